/*
 * Binds the snapshot video layout: a ConstraintLayout root holding a close image, a media
 * container and a SnapshotVideoPlayer. It matches the image snapshot binding except that the third
 * view is the player instead of a countdown text. Both inflate overloads produce the root and
 * delegate to bind. bind resolves the ids media_close, media_container and video_player in that
 * order and throws on the first absent one, so the constructor only ever receives non-null views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.SnapshotVideoPlayer;

public final class ActivityWatchSnapshotVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mediaClose;

    @NonNull
    public final FrameLayout mediaContainer;

    /**
     * Declared as SnapshotVideoPlayer, so the view under video_player must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final SnapshotVideoPlayer videoPlayer;

    private ActivityWatchSnapshotVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mediaClose,
            @NonNull FrameLayout mediaContainer, @NonNull SnapshotVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.mediaClose = mediaClose;
        this.mediaContainer = mediaContainer;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatchSnapshotVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchSnapshotVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. Attachment, if requested, is the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_watch_snapshot_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchSnapshotVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.media_close;
            // All lookups search under the root passed in, whether it came from inflate or from a
            // caller's own view.
            ImageView mediaClose = ViewBindings.findChildViewById(rootView, id);
            if (mediaClose == null) {
                break missingId;
            }

            id = R.id.media_container;
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.video_player;
            SnapshotVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; other root types throw ClassCastException.
            return new ActivityWatchSnapshotVideoBinding((ConstraintLayout) rootView, mediaClose, mediaContainer,
                    videoPlayer);
        }
        // For example, with the player missing, id is R.id.video_player and the exception message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
