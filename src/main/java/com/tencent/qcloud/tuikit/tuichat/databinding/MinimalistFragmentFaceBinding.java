/*
 * Binds the minimalist_fragment_face layout, whose LinearLayout root holds a RecyclerView, a
 * ViewPager2 and a TextView. inflate builds the view tree and passes it to bind, which checks the
 * three ids in order and throws naming the first absent one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistFragmentFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView faceViewGroup;

    /**
     * Nothing in this class sets an adapter on this ViewPager2; it is exposed exactly as inflated.
     */
    @NonNull
    public final ViewPager2 faceViewPager;

    @NonNull
    public final TextView sendBtn;

    private MinimalistFragmentFaceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView faceViewGroup,
            @NonNull ViewPager2 faceViewPager, @NonNull TextView sendBtn) {
        this.rootView = rootView;
        this.faceViewGroup = faceViewGroup;
        this.faceViewPager = faceViewPager;
        this.sendBtn = sendBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistFragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistFragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the view is attached below, and only when
        // requested.
        View root = inflater.inflate(R.layout.minimalist_fragment_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistFragmentFaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // If face_viewPager is absent, the send_btn lookup never runs, and the error names
        // face_viewPager even when send_btn is absent too.
        missingId: {
            id = R.id.face_view_group;
            RecyclerView faceViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (faceViewGroup == null) {
                break missingId;
            }

            id = R.id.face_viewPager;
            // Assigned as ViewPager2, so a different view class at this id throws
            // ClassCastException here rather than reporting a missing view.
            ViewPager2 faceViewPager = ViewBindings.findChildViewById(rootView, id);
            if (faceViewPager == null) {
                break missingId;
            }

            id = R.id.send_btn;
            TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException here
            // instead of the missing-view exception.
            return new MinimalistFragmentFaceBinding((LinearLayout) rootView, faceViewGroup, faceViewPager, sendBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of whichever of the three ids failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
