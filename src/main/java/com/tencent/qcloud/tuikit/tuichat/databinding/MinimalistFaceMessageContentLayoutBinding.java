/*
 * Binds the minimalist_face_message_content_layout resource: an ImageView and a
 * TimeInLineTextLayout found below the root, plus the LinearLayout root itself, exposed again as a
 * public field. inflate builds the view tree and calls bind. bind either returns a complete
 * binding or throws naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFaceMessageContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView faceImage;

    /**
     * Refers to the same object as rootView. It gives callers the root under this name; getRoot
     * returns the same view.
     */
    @NonNull
    public final LinearLayout faceMessageContentLayout;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    private MinimalistFaceMessageContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceImage,
            @NonNull LinearLayout faceMessageContentLayout, @NonNull TimeInLineTextLayout timeInLineText) {
        this.rootView = rootView;
        this.faceImage = faceImage;
        this.faceMessageContentLayout = faceMessageContentLayout;
        this.timeInLineText = timeInLineText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root; attaching happens separately, just
        // below.
        View root = inflater.inflate(R.layout.minimalist_face_message_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFaceMessageContentLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break leaves this block with id set to the lookup that failed. Only face_image and
        // time_in_line_text can cause one.
        missingId: {
            id = R.id.face_image;
            ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
            if (faceImage == null) {
                break missingId;
            }

            // Not looked up: this is the root itself, and findChildViewById searches only below
            // it, so the root is taken by cast. This step cannot fail, so id is not updated before
            // it.
            LinearLayout faceMessageContentLayout = (LinearLayout) rootView;

            id = R.id.time_in_line_text;
            TimeInLineTextLayout timeInLineText = ViewBindings.findChildViewById(rootView, id);
            if (timeInLineText == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as
            // faceMessageContentLayout.
            return new MinimalistFaceMessageContentLayoutBinding((LinearLayout) rootView, faceImage,
                    faceMessageContentLayout, timeInLineText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout lacking time_in_line_text yields a message ending in that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
