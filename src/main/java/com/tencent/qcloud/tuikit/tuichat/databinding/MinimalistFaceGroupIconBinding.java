/*
 * Binds the two children of the minimalist_face_group_icon layout, an ImageView and a plain View,
 * under a FrameLayout root. Both inflate overloads inflate the resource and pass the result to
 * bind, which looks up both ids in order and either builds the binding or throws naming the first
 * absent id.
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

public final class MinimalistFaceGroupIconBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView faceGroupTabIcon;

    /**
     * Typed as plain View, so a view of any class at select_border passes the lookup without a
     * cast error.
     */
    @NonNull
    public final View selectBorder;

    private MinimalistFaceGroupIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceGroupTabIcon,
            @NonNull View selectBorder) {
        this.rootView = rootView;
        this.faceGroupTabIcon = faceGroupTabIcon;
        this.selectBorder = selectBorder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFaceGroupIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFaceGroupIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent only to get layout params from it; the view is attached
        // below, and only when asked.
        View root = inflater.inflate(R.layout.minimalist_face_group_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFaceGroupIconBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Both lookups must succeed. With face_group_tab_icon present but select_border absent, id
        // ends as select_border, and that name goes into the exception.
        missingId: {
            id = R.id.face_group_tab_icon;
            ImageView faceGroupTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (faceGroupTabIcon == null) {
                break missingId;
            }

            id = R.id.select_border;
            View selectBorder = ViewBindings.findChildViewById(rootView, id);
            if (selectBorder == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new MinimalistFaceGroupIconBinding((FrameLayout) rootView, faceGroupTabIcon, selectBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resource name of the first id that was not found below the root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
