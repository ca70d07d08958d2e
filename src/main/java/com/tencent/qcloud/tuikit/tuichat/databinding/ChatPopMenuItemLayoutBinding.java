/*
 * Binds one entry of the chat pop-up menu: a LinearLayout root with a menu_icon ImageView and a
 * menu_title TextView. inflate builds chat_pop_menu_item_layout and passes the root to bind. bind
 * finds both children in order and returns a binding holding them, or throws, naming the first one
 * absent.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuTitle;

    private ChatPopMenuItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView menuIcon, @NonNull TextView menuTitle) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attachToRoot, so the item root reaches bind rather than the
     * parent. Adding to parent happens separately and fails with a NullPointerException if parent
     * is null.
     */
    @NonNull
    public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_pop_menu_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPopMenuItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If menu_icon is missing, id still equals R.id.menu_icon at the break and menu_title is
        // never looked up. If only menu_title is missing, the message names menu_title.
        missingId: {
            id = R.id.menu_icon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menu_title;
            TextView menuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTitle == null) {
                break missingId;
            }

            return new ChatPopMenuItemLayoutBinding((LinearLayout) rootView, menuIcon,
                    menuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
