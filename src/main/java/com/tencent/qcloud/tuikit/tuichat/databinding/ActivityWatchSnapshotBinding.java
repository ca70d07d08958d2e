/*
 * Binds the snapshot viewing layout, a ConstraintLayout root with a close image, a media container
 * frame and a countdown text, to typed final fields. Inflating through either inflate overload and
 * binding an existing view both finish in bind. bind checks three ids in turn and throws an
 * exception naming the first missing one. The private constructor is reached only once all three
 * views are found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityWatchSnapshotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mediaClose;

    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * Found by the camel-case id tvCountDown, unlike the underscore ids of the other two views;
     * the lookup in bind must use that exact name.
     */
    @NonNull
    public final TextView tvCountDown;

    private ActivityWatchSnapshotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mediaClose,
            @NonNull FrameLayout mediaContainer, @NonNull TextView tvCountDown) {
        this.rootView = rootView;
        this.mediaClose = mediaClose;
        this.mediaContainer = mediaContainer;
        this.tvCountDown = tvCountDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatchSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When parent is non-null it supplies layout params. The view is added to it only below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_watch_snapshot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchSnapshotBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.media_close;
            ImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
            if (mediaClose == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root type in
            // activity_watch_snapshot fails here with ClassCastException.
            return new ActivityWatchSnapshotBinding((ConstraintLayout) rootView, mediaClose, mediaContainer,
                    tvCountDown);
        }
        // For example, in a layout lacking media_container the first lookup passes and the second
        // breaks. id stays R.id.media_container, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
