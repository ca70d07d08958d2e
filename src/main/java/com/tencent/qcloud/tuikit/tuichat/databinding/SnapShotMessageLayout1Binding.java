/*
 * Binds the snap_shot_message_layout1 layout, a LinearLayout root holding one required ImageView,
 * snapItemIv. inflate builds the layout and passes its root to bind, which looks the ImageView up
 * by ID and throws with its resource name if it is missing.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class SnapShotMessageLayout1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView snapItemIv;

    private SnapShotMessageLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView snapItemIv) {
        this.rootView = rootView;
        this.snapItemIv = snapItemIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnapShotMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnapShotMessageLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false so the layout root is returned; the optional addView below attaches
        // it and needs a non-null parent.
        View root = inflater.inflate(R.layout.snap_shot_message_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnapShotMessageLayout1Binding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed: the one null check throws
        // directly.
        int id = R.id.snap_item_iv;
        ImageView snapItemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (snapItemIv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new SnapShotMessageLayout1Binding((LinearLayout) rootView, snapItemIv);
    }
}
