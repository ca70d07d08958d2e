/*
 * Wraps the views of the chat_input_layout_actoin layout so callers reach them through typed
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up six child views by id in a fixed order and either builds the object with all of
 * them or throws naming the first id it could not find. The root must be a RelativeLayout, and
 * every field is set once in the constructor and never changed.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatInputLayoutActoinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView aiFreeIv;

    @NonNull
    public final TextView aiOpenTv;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout itemCenterMoreLl;

    @NonNull
    public final ImageView moreLockIcon;

    @NonNull
    public final TextView textView;

    private ChatInputLayoutActoinBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView aiFreeIv, @NonNull TextView aiOpenTv, @NonNull ImageView imageView,
            @NonNull LinearLayout itemCenterMoreLl, @NonNull ImageView moreLockIcon,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.aiFreeIv = aiFreeIv;
        this.aiOpenTv = aiOpenTv;
        this.imageView = imageView;
        this.itemCenterMoreLl = itemCenterMoreLl;
        this.moreLockIcon = moreLockIcon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputLayoutActoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater uses it only to build
        // layout params for the root; attaching is done separately below. A null parent is allowed
        // only when attachToParent is false, since otherwise addView is called on null.
        View root = inflater.inflate(R.layout.chat_input_layout_actoin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputLayoutActoinBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id holding the first missing view. For example, if imageView and textView are both
        // absent, the message names R.id.imageView and textView is never searched.
        missingId: {
            id = R.id.aiFreeIv;
            ImageView aiFreeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiFreeIv == null) {
                break missingId;
            }

            id = R.id.aiOpenTv;
            TextView aiOpenTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiOpenTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_center_more_ll;
            LinearLayout itemCenterMoreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemCenterMoreLl == null) {
                break missingId;
            }

            id = R.id.more_lock_icon;
            ImageView moreLockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreLockIcon == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a RelativeLayout; any other root type throws
            // ClassCastException here rather than the NullPointerException below.
            return new ChatInputLayoutActoinBinding((RelativeLayout) rootView, aiFreeIv, aiOpenTv,
                    imageView, itemCenterMoreLl, moreLockIcon, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
