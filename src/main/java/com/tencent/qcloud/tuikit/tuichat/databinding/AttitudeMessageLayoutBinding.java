/*
 * Binds the attitude message layout: a MaxWidthLinearLayout root containing a type icon, a title
 * text and a subtitle text. Instances come only from bind, reached directly or through either
 * inflate overload. The inflate overloads inflate attitude_message_layout detached and optionally
 * add it to a parent. bind looks up iv_type, tv_sub_type and tv_title in that order and throws an
 * exception naming the first absent id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class AttitudeMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvSubType;

    @NonNull
    public final TextView tvTitle;

    private AttitudeMessageLayoutBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull ImageView ivType,
            @NonNull TextView tvSubType, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvSubType = tvSubType;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttitudeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttitudeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent, layout params come from it, but the view is attached only by the addView
        // below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.attitude_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttitudeMessageLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // Lookup order decides which id is reported: with both tv_sub_type and tv_title missing,
        // the message names tv_sub_type.
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.tv_sub_type;
            TextView tvSubType = ViewBindings.findChildViewById(rootView, id);
            if (tvSubType == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a MaxWidthLinearLayout, or this cast throws ClassCastException.
            return new AttitudeMessageLayoutBinding((MaxWidthLinearLayout) rootView, ivType, tvSubType, tvTitle);
        }
        // When this line runs, id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
