/*
 * Binds the gomoku_popup_gameover layout to typed view references. Either inflate overload builds
 * the view tree from that layout and passes it to bind, which finds the replay button and the win
 * title text and returns a binding only when both exist. Callers reach the FrameLayout root
 * through getRoot and the two TextViews through public fields that bind guarantees are non-null.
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

public final class GomokuPopupGameoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGomokuReplay;

  @NonNull
  public final TextView tvGomokuWinTitle;

  private GomokuPopupGameoverBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnGomokuReplay, @NonNull TextView tvGomokuWinTitle) {
    this.rootView = rootView;
    this.btnGomokuReplay = btnGomokuReplay;
    this.tvGomokuWinTitle = tvGomokuWinTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GomokuPopupGameoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GomokuPopupGameoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout params
    // for the root; the root is attached in a separate step below, and bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.gomoku_popup_gameover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GomokuPopupGameoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw, where id still
    // holds the lookup that failed; for example, if only tv_gomoku_win_title is absent, the
    // message names that id in package:id/entry form.
    missingId: {
      id = R.id.btn_gomoku_replay;
      TextView btnGomokuReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnGomokuReplay == null) {
        break missingId;
      }

      id = R.id.tv_gomoku_win_title;
      TextView tvGomokuWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGomokuWinTitle == null) {
        break missingId;
      }

      return new GomokuPopupGameoverBinding((FrameLayout) rootView, btnGomokuReplay,
          tvGomokuWinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
