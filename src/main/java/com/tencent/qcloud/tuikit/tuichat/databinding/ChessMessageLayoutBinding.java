/*
 * Binds the chess message item layout, giving message code direct access to a small board preview
 * and its cover title and status texts under a FrameLayout root. An instance exists only after
 * bind has found all three children; either inflate overload ends in bind, so a layout missing one
 * of them fails at inflation time rather than later.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardMiniView;

/**
 * This class is responsible for holding value from R.layout.chess_message_layout.
 */
public final class ChessMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChessBoardMiniView chessMiniBoard;

  @NonNull
  public final TextView tvChessCoverStatus;

  @NonNull
  public final TextView tvChessCoverTitle;

  private ChessMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChessBoardMiniView chessMiniBoard, @NonNull TextView tvChessCoverStatus,
      @NonNull TextView tvChessCoverTitle) {
    this.rootView = rootView;
    this.chessMiniBoard = chessMiniBoard;
    this.tvChessCoverStatus = tvChessCoverStatus;
    this.tvChessCoverTitle = tvChessCoverTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is supplied; parent only shapes the root's
    // LayoutParams, and attachment happens below if requested.
    View root = inflater.inflate(R.layout.chess_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both the mini board and a cover text reports
      // chess_mini_board.
      id = R.id.chess_mini_board;
      ChessBoardMiniView chessMiniBoard = ViewBindings.findChildViewById(rootView, id);
      if (chessMiniBoard == null) {
        break missingId;
      }

      id = R.id.tv_chess_cover_status;
      TextView tvChessCoverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChessCoverStatus == null) {
        break missingId;
      }

      id = R.id.tv_chess_cover_title;
      TextView tvChessCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChessCoverTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this holder to a layout whose root is a FrameLayout; getRoot
      // returns that same object.
      return new ChessMessageLayoutBinding((FrameLayout) rootView, chessMiniBoard, tvChessCoverStatus,
          tvChessCoverTitle);
    }
    // Reached only through a break, with id naming the first child not found; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
