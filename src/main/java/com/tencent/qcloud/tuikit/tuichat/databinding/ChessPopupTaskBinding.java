/*
 * Binds the task popup layout, exposing its done button and the task description, number and
 * player texts under a FrameLayout root. Either inflate overload inflates the layout and hands the
 * root to bind, which resolves four children in order and builds the holder only if none is
 * missing.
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
 * This class is responsible for holding value from R.layout.chess_popup_task.
 */
public final class ChessPopupTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnPopupDone;

  @NonNull
  public final TextView tvPopupTaskDesc;

  @NonNull
  public final TextView tvPopupTaskNumber;

  @NonNull
  public final TextView tvPopupTaskPlayer;

  private ChessPopupTaskBinding(@NonNull FrameLayout rootView, @NonNull TextView btnPopupDone,
      @NonNull TextView tvPopupTaskDesc, @NonNull TextView tvPopupTaskNumber,
      @NonNull TextView tvPopupTaskPlayer) {
    this.rootView = rootView;
    this.btnPopupDone = btnPopupDone;
    this.tvPopupTaskDesc = tvPopupTaskDesc;
    this.tvPopupTaskNumber = tvPopupTaskNumber;
    this.tvPopupTaskPlayer = tvPopupTaskPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessPopupTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes produce no LayoutParams until the
    // caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessPopupTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false; attachment, if asked for, is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.chess_popup_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessPopupTaskBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call; after any break, id is the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.btn_popup_done;
      TextView btnPopupDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupDone == null) {
        break missingId;
      }

      id = R.id.tv_popup_task_desc;
      TextView tvPopupTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_popup_task_number;
      TextView tvPopupTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTaskNumber == null) {
        break missingId;
      }

      // Last lookup; getting past it means all four children exist, which the NonNull annotations
      // on the fields rely on.
      id = R.id.tv_popup_task_player;
      TextView tvPopupTaskPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTaskPlayer == null) {
        break missingId;
      }

      return new ChessPopupTaskBinding((FrameLayout) rootView, btnPopupDone, tvPopupTaskDesc,
          tvPopupTaskNumber, tvPopupTaskPlayer);
    }
    // Converts the numeric id into its package:id/entry name, for example one ending in
    // tv_popup_task_number when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
