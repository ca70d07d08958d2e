/*
 * Binds the gomoku chat message layout, a FrameLayout root holding a GomokuBoardMiniView and a
 * cover status TextView. Message display code inflates or binds it once, then updates the mini
 * board and status text through the fields. bind finds both children in order and returns a
 * binding only when both exist; otherwise it throws an exception that names the missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardMiniView;

public final class GomokuMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GomokuBoardMiniView gomokuMiniBoard;

    @NonNull
    public final TextView tvGomokuCoverStatus;

    private GomokuMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull GomokuBoardMiniView gomokuMiniBoard,
                                       @NonNull TextView tvGomokuCoverStatus) {
        this.rootView = rootView;
        this.gomokuMiniBoard = gomokuMiniBoard;
        this.tvGomokuCoverStatus = tvGomokuCoverStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GomokuMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent, so the root has no container LayoutParams and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GomokuMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The call passes attachToRoot as false so the FrameLayout root comes back for bind; when
        // requested, the explicit addView attaches it to the parent.
        View root = inflater.inflate(R.layout.gomoku_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GomokuMessageLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup, so a missing cover status leaves it at
        // R.id.tv_gomoku_cover_status after the mini board was found.
        int id;
        missingId: {
            id = R.id.gomoku_mini_board;
            // The cast to GomokuBoardMiniView happens before the null check, so a view of another
            // type under this ID throws ClassCastException.
            GomokuBoardMiniView gomokuMiniBoard = (GomokuBoardMiniView) ViewBindings.findChildViewById(rootView, id);
            if (gomokuMiniBoard == null) {
                break missingId;
            }

            id = R.id.tv_gomoku_cover_status;
            TextView tvGomokuCoverStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGomokuCoverStatus == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; any other root type fails here after both children
            // were found.
            return new GomokuMessageLayoutBinding((FrameLayout) rootView, gomokuMiniBoard, tvGomokuCoverStatus);
        }
        // The ID is resolved to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
