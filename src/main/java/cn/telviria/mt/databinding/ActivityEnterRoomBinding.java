/*
 * Holds typed references to the nine ID'd child views of R.layout.activity_enter_room, plus its
 * ConstraintLayout root. inflate turns the layout into a tree and passes it to bind. bind looks up
 * each ID in turn and throws, naming the first ID it cannot find. Otherwise it hands all the views
 * to the private constructor, whose final fields do not change afterwards.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * Instances come only from bind or the inflate methods, since the constructor is private.
 */
public final class ActivityEnterRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTicketCount;

  private ActivityEnterRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull TextView tvPlay,
      @NonNull TextView tvPrologue, @NonNull TextView tvRole, @NonNull TextView tvStory,
      @NonNull TextView tvTarget, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvPlay = tvPlay;
    this.tvPrologue = tvPrologue;
    this.tvRole = tvRole;
    this.tvStory = tvStory;
    this.tvTarget = tvTarget;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the new root: the inflater is told not to attach.
   * Attaching is done by hand before binding, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, never rootView itself, and casts to the field's
   * type. A type mismatch gives a ClassCastException; a missing ID gives the NullPointerException
   * below.
   */
  @NonNull
  public static ActivityEnterRoomBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block to the throw, with id still set to the ID just
    // tried. Lookups run top to bottom, so if tv_role and tv_target are both absent, tv_role is
    // reported.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_prologue;
      TextView tvPrologue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrologue == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast without a check, so a layout
      // whose root is not a ConstraintLayout throws ClassCastException here.
      return new ActivityEnterRoomBinding((ConstraintLayout) rootView, bgMain, ivAvatar, ivBack,
          tvPlay, tvPrologue, tvRole, tvStory, tvTarget, tvTicketCount);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
