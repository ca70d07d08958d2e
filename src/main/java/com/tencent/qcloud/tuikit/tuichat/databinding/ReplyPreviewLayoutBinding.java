/*
 * Binds the reply_preview_layout layout: a RelativeLayout root with an ImageView replyCloseBtn and
 * a TextView replyText. inflate builds the layout and forwards its root to bind. bind finds both
 * children by ID and constructs the binding, or throws with the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ReplyPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView replyCloseBtn;

    @NonNull
    public final TextView replyText;

    private ReplyPreviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView replyCloseBtn,
            @NonNull TextView replyText) {
        this.rootView = rootView;
        this.replyCloseBtn = replyCloseBtn;
        this.replyText = replyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false here so the layout root, not the parent, is returned. The separate
        // addView below performs the attach and requires a non-null parent.
        View root = inflater.inflate(R.layout.reply_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyPreviewLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // reply_close_btn is checked first; if it and reply_text are both absent, only
        // reply_close_btn is named in the exception.
        missingId: {
            id = R.id.reply_close_btn;
            ImageView replyCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (replyCloseBtn == null) {
                break missingId;
            }

            id = R.id.reply_text;
            TextView replyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ReplyPreviewLayoutBinding((RelativeLayout) rootView, replyCloseBtn, replyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
