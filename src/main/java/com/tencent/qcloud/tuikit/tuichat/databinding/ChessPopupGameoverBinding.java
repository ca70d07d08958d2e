/*
 * Binds the game-over popup layout, exposing its replay button and win-title text beside the
 * FrameLayout root. Creation goes through inflate or bind, and bind throws instead of returning a
 * partly filled holder.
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

/**
 * This class is responsible for holding value from R.layout.chess_popup_gameover.
 */
public final class ChessPopupGameoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPopupReplay;

  @NonNull
  public final TextView tvPopupWinTitle;

  private ChessPopupGameoverBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnPopupReplay, @NonNull TextView tvPopupWinTitle) {
    this.rootView = rootView;
    this.btnPopupReplay = btnPopupReplay;
    this.tvPopupWinTitle = tvPopupWinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessPopupGameoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessPopupGameoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still naming parent keeps the returned View the layout root and still
    // gives it parent-typed LayoutParams.
    View root = inflater.inflate(R.layout.chess_popup_gameover, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessPopupGameoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the shared error path name the view that
      // failed.
      id = R.id.btn_popup_replay;
      TextView btnPopupReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupReplay == null) {
        break missingId;
      }

      id = R.id.tv_popup_win_title;
      TextView tvPopupWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupWinTitle == null) {
        break missingId;
      }

      return new ChessPopupGameoverBinding((FrameLayout) rootView, btnPopupReplay, tvPopupWinTitle);
    }
    // For example, with tv_popup_win_title absent, id holds its value here and the message reads
    // Missing required view with ID: followed by its package:id/tv_popup_win_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
