/*
 * Wraps the minimalist profile warning item layout: a FrameLayout root with a single
 * MinimalistLineControllerView child. inflate turns chat_minimalist_profile_warning_item_layout
 * into views and passes the root to bind, which either fills in the one field or throws.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistProfileWarningItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nothing in this binding configures it; it is stored exactly as found in the layout.
     */
    @NonNull
    public final MinimalistLineControllerView itemButton;

    private ChatMinimalistProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull MinimalistLineControllerView itemButton) {
        this.rootView = rootView;
        this.itemButton = itemButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that the root is returned rather than the parent, then adds
     * it to parent only when attachToParent is true. If attachToParent is true and parent is null,
     * addView throws a NullPointerException.
     */
    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_minimalist_profile_warning_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // There is only one required view. If ViewBindings.findChildViewById returns null for it, control falls to
        // the throw with id set to item_button.
        missingId: {
            id = R.id.item_button;
            MinimalistLineControllerView itemButton = (MinimalistLineControllerView) ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the lookup succeeds, so a root of another
            // type throws a ClassCastException rather than the missing-view error.
            return new ChatMinimalistProfileWarningItemLayoutBinding((FrameLayout) rootView, itemButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
