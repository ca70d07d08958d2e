/*
 * Wraps the minimalist title extension item layout: a FrameLayout root around one ImageView with
 * the ID extension_item. inflate builds chat_minimalist_title_extension_item_layout and passes the
 * root to bind, which looks up that single view and either returns the binding or throws.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistTitleExtensionItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Stored exactly as found; this binding sets no image on it.
     */
    @NonNull
    public final ImageView extensionItem;

    private ChatMinimalistTitleExtensionItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView extensionItem) {
        this.rootView = rootView;
        this.extensionItem = extensionItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the inflated root. That root is added to
     * parent afterwards only when attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_minimalist_title_extension_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistTitleExtensionItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A null from ViewBindings.findChildViewById for extension_item leaves the block and throws with that ID's
        // name.
        missingId: {
            id = R.id.extension_item;
            ImageView extensionItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (extensionItem == null) {
                break missingId;
            }

            // The FrameLayout cast comes after the lookup, so a wrong root type shows up as a
            // ClassCastException, not as the missing-view exception.
            return new ChatMinimalistTitleExtensionItemLayoutBinding((FrameLayout) rootView, extensionItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
