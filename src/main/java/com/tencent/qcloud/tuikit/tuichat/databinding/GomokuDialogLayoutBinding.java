/*
 * Binds the gomoku game dialog layout: a FrameLayout root holding a close ImageView, a
 * GomokuBoardView, the gomokuPopupContainer FrameLayout, and status and title TextViews. bind
 * looks up the five children in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws an exception that names the first ID it failed on. Callers then
 * drive the board, the texts and the close action through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardView;

public final class GomokuDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnGomokuClose;

    @NonNull
    public final GomokuBoardView gomokuBoardView;

    @NonNull
    public final FrameLayout gomokuPopupContainer;

    @NonNull
    public final TextView tvGomokuStatus;

    @NonNull
    public final TextView tvGomokuTitle;

    private GomokuDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnGomokuClose,
                                      @NonNull GomokuBoardView gomokuBoardView,
                                      @NonNull FrameLayout gomokuPopupContainer, @NonNull TextView tvGomokuStatus,
                                      @NonNull TextView tvGomokuTitle) {
        this.rootView = rootView;
        this.btnGomokuClose = btnGomokuClose;
        this.gomokuBoardView = gomokuBoardView;
        this.gomokuPopupContainer = gomokuPopupContainer;
        this.tvGomokuStatus = tvGomokuStatus;
        this.tvGomokuTitle = tvGomokuTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GomokuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container LayoutParams and left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GomokuDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The call inflates with attachToRoot false so the FrameLayout root is what bind receives.
        // The optional addView below attaches it, and the parent's LayoutParams are still applied.
        View root = inflater.inflate(R.layout.gomoku_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GomokuDialogLayoutBinding bind(@NonNull View rootView) {
        // id always equals the ID being searched, so it names the failure at a break. For example,
        // if gomoku_popup_container is absent, the close button and board have already been found,
        // id is R.id.gomoku_popup_container at the break, and the status and title lookups never
        // run.
        int id;
        missingId: {
            id = R.id.btn_gomoku_close;
            ImageView btnGomokuClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnGomokuClose == null) {
                break missingId;
            }

            id = R.id.gomoku_board_view;
            // The cast runs before the null check, so a view under this ID that is not a
            // GomokuBoardView throws ClassCastException rather than the missing-view error.
            GomokuBoardView gomokuBoardView = (GomokuBoardView) ViewBindings.findChildViewById(rootView, id);
            if (gomokuBoardView == null) {
                break missingId;
            }

            id = R.id.gomoku_popup_container;
            FrameLayout gomokuPopupContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (gomokuPopupContainer == null) {
                break missingId;
            }

            id = R.id.tv_gomoku_status;
            TextView tvGomokuStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGomokuStatus == null) {
                break missingId;
            }

            id = R.id.tv_gomoku_title;
            TextView tvGomokuTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGomokuTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout; all five children are known to be non-null by this
            // point.
            return new GomokuDialogLayoutBinding((FrameLayout) rootView, btnGomokuClose, gomokuBoardView,
                    gomokuPopupContainer, tvGomokuStatus, tvGomokuTitle);
        }
        // This line is reached only through a break, so the message always names an ID from the
        // five lookups above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
