/*
 * Exposes the chess board dialog's child views as final fields so dialog code can reach the board,
 * its buttons, text areas and popup container directly. Instances come from either inflate
 * overload or from bind on an existing root; bind resolves nine child ids in a fixed order and
 * stops at the first one missing.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardView;

/**
 * This class is responsible for holding value from R.layout.chess_board_dialog_layout.
 */
public final class ChessBoardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCallTa;

  @NonNull
  public final TextView btnChangeTask;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ChessBoardView chessBoardView;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final TextView tvChessStatus;

  @NonNull
  public final TextView tvChessTask;

  @NonNull
  public final TextView tvChessTitle;

  @NonNull
  public final TextView tvDiceResult;

  private ChessBoardDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCallTa,
      @NonNull TextView btnChangeTask, @NonNull ImageView btnClose,
      @NonNull ChessBoardView chessBoardView, @NonNull FrameLayout popupContainer,
      @NonNull TextView tvChessStatus, @NonNull TextView tvChessTask, @NonNull TextView tvChessTitle,
      @NonNull TextView tvDiceResult) {
    this.rootView = rootView;
    this.btnCallTa = btnCallTa;
    this.btnChangeTask = btnChangeTask;
    this.btnClose = btnClose;
    this.chessBoardView = chessBoardView;
    this.popupContainer = popupContainer;
    this.tvChessStatus = tvChessStatus;
    this.tvChessTask = tvChessTask;
    this.tvChessTitle = tvChessTitle;
    this.tvDiceResult = tvDiceResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessBoardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessBoardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflated root gets LayoutParams of the right type; the attach
    // flag stays false so the returned View is the layout root rather than parent.
    View root = inflater.inflate(R.layout.chess_board_dialog_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, a null parent makes
    // this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessBoardDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any failed lookup breaks out with id still set to
    // that view's id, skipping construction and landing on the error path below.
    missingId: {
      // Lookups run in declaration order, so only the first absent view is reported; if both
      // btn_call_ta and tv_dice_result were missing, the message names btn_call_ta alone.
      id = R.id.btn_call_ta;
      TextView btnCallTa = ViewBindings.findChildViewById(rootView, id);
      if (btnCallTa == null) {
        break missingId;
      }

      id = R.id.btn_change_task;
      TextView btnChangeTask = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTask == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chess_board_view;
      // The found view is assigned to the declared type through a generic cast, so a view with
      // this id but of another class throws ClassCastException here rather than yielding null.
      ChessBoardView chessBoardView = ViewBindings.findChildViewById(rootView, id);
      if (chessBoardView == null) {
        break missingId;
      }

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.tv_chess_status;
      TextView tvChessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChessStatus == null) {
        break missingId;
      }

      id = R.id.tv_chess_task;
      TextView tvChessTask = ViewBindings.findChildViewById(rootView, id);
      if (tvChessTask == null) {
        break missingId;
      }

      id = R.id.tv_chess_title;
      TextView tvChessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChessTitle == null) {
        break missingId;
      }

      id = R.id.tv_dice_result;
      TextView tvDiceResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDiceResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, which is what lets every public field be
      // marked NonNull.
      return new ChessBoardDialogLayoutBinding((FrameLayout) rootView, btnCallTa, btnChangeTask,
          btnClose, chessBoardView, popupContainer, tvChessStatus, tvChessTask, tvChessTitle,
          tvDiceResult);
    }
    // getResourceName yields the full package:type/entry name; for example, a missing
    // tv_chess_title gives a message ending in :id/tv_chess_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
