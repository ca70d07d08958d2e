/*
 * Binds the chat pop-up menu layout, whose LinearLayout root also serves as the menu content
 * layout, alongside a chat_pop_menu_content_view RecyclerView and a react_frame FrameLayout found
 * by ID. inflate builds chat_pop_menu_layout and passes its root to bind. bind returns a binding
 * only when both looked-up children exist, and rootView and menuContentLayout always refer to the
 * same object.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatPopMenuContentView;

    /**
     * This is not a separate child view. bind sets it to the same LinearLayout that getRoot
     * returns, so changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout menuContentLayout;

    @NonNull
    public final FrameLayout reactFrame;

    private ChatPopMenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView chatPopMenuContentView,
            @NonNull LinearLayout menuContentLayout, @NonNull FrameLayout reactFrame) {
        this.rootView = rootView;
        this.chatPopMenuContentView = chatPopMenuContentView;
        this.menuContentLayout = menuContentLayout;
        this.reactFrame = reactFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false in the inflate call, so bind receives the LinearLayout root. addView
     * then attaches it only on request and needs a non-null parent.
     */
    @NonNull
    public static ChatPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPopMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Only chat_pop_menu_content_view and react_frame are looked up. A null from
        // ViewBindings.findChildViewById for either one throws with that ID's name.
        missingId: {
            id = R.id.chat_pop_menu_content_view;
            RecyclerView chatPopMenuContentView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatPopMenuContentView == null) {
                break missingId;
            }

            // The root view itself is the menu content layout.
            LinearLayout menuContentLayout = (LinearLayout) rootView;

            // The cast of the root runs before react_frame is looked up. So a root that is not a
            // LinearLayout throws a ClassCastException even when react_frame is also missing.
            id = R.id.react_frame;
            FrameLayout reactFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactFrame == null) {
                break missingId;
            }

            return new ChatPopMenuLayoutBinding((LinearLayout) rootView, chatPopMenuContentView,
                    menuContentLayout, reactFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
