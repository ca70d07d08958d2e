/*
 * Binds the seven views of the xj_video_play_controller layout to typed final fields, among them a
 * ControlDragSeekBar and two TextViews. inflate builds the layout, adds it to a parent if asked,
 * and passes the root to bind; bind can also be called on a root inflated elsewhere. bind checks
 * each id in a fixed order and creates the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is cast to ConstraintLayout, so a
 * layout with a different root type fails in bind.
 */
package cn.telviria.mt.base.databinding;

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

import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.ControlDragSeekBar;

public final class XjVideoPlayControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBottomPlay;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ControlDragSeekBar seekBar;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  private XjVideoPlayControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerStart, @NonNull ImageView image, @NonNull ImageView ivBottomPlay,
      @NonNull ImageView ivMute, @NonNull ControlDragSeekBar seekBar, @NonNull TextView tvAllTime,
      @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.centerStart = centerStart;
    this.image = image;
    this.ivBottomPlay = ivBottomPlay;
    this.ivMute = ivMute;
    this.seekBar = seekBar;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XjVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XjVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.xj_video_play_controller, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XjVideoPlayControllerBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed is still available after a break.
    int id;
    missingId: {
      id = R.id.center_start;
      ImageView centerStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerStart == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bottom_play;
      ImageView ivBottomPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomPlay == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      // Suppose every earlier view is found but seekBar is not. The break then leaves id at
      // R.id.seekBar, so the exception names that id, and tv_all_time and tv_current_time are
      // never looked up.
      id = R.id.seekBar;
      ControlDragSeekBar seekBar = (ControlDragSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XjVideoPlayControllerBinding((ConstraintLayout) rootView, centerStart, image,
          ivBottomPlay, ivMute, seekBar, tvAllTime, tvCurrentTime);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
