/*
 * Inflates or wraps the tui_item_icebreaker layout and exposes its ConstraintLayout root and
 * sixteen child views as final typed fields. Both inflate overloads end in bind, which is also the
 * entry point for a view that is already inflated. bind looks up each child by id in a fixed order
 * and passes them all to the private constructor. If any lookup returns null, no instance is made
 * and a NullPointerException names the first absent id. An instance holds nothing but these view
 * references.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TuiItemIcebreakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttitude;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clProp;

  @NonNull
  public final LinearLayout flMatch;

  @NonNull
  public final FrameLayout flMatchEntry;

  @NonNull
  public final ImageView ivAttitudeDecor;

  @NonNull
  public final ImageView ivAvatarMe;

  @NonNull
  public final ImageView ivAvatarOther;

  @NonNull
  public final ImageView ivPropDecor;

  @NonNull
  public final TextView tvAttitudeContent;

  @NonNull
  public final TextView tvAttitudeTitle;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchEntry;

  /**
   * Typed ImageView, the same type bind requests for R.id.tvOtherHome.
   */
  @NonNull
  public final ImageView tvOtherHome;

  @NonNull
  public final TextView tvPropContent;

  @NonNull
  public final TextView tvPropTitle;

  /**
   * Private, so bind is the only way to build an instance. Arguments are matched by position, and
   * many share a type: three ConstraintLayout children, six TextViews and five ImageViews.
   * Reordering them at the call in bind would still compile but would wire views to the wrong
   * fields.
   */
  private TuiItemIcebreakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttitude, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clProp, @NonNull LinearLayout flMatch,
      @NonNull FrameLayout flMatchEntry, @NonNull ImageView ivAttitudeDecor,
      @NonNull ImageView ivAvatarMe, @NonNull ImageView ivAvatarOther,
      @NonNull ImageView ivPropDecor, @NonNull TextView tvAttitudeContent,
      @NonNull TextView tvAttitudeTitle, @NonNull TextView tvMatch, @NonNull TextView tvMatchEntry,
      @NonNull ImageView tvOtherHome, @NonNull TextView tvPropContent,
      @NonNull TextView tvPropTitle) {
    this.rootView = rootView;
    this.clAttitude = clAttitude;
    this.clEmpty = clEmpty;
    this.clProp = clProp;
    this.flMatch = flMatch;
    this.flMatchEntry = flMatchEntry;
    this.ivAttitudeDecor = ivAttitudeDecor;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.ivPropDecor = ivPropDecor;
    this.tvAttitudeContent = tvAttitudeContent;
    this.tvAttitudeTitle = tvAttitudeTitle;
    this.tvMatch = tvMatch;
    this.tvMatchEntry = tvMatchEntry;
    this.tvOtherHome = tvOtherHome;
    this.tvPropContent = tvPropContent;
    this.tvPropTitle = tvPropTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout parameters and the view is left detached.
   */
  @NonNull
  public static TuiItemIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiItemIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the layout root itself, which bind needs,
    // rather than the parent; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.tui_item_icebreaker, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a ConstraintLayout root; any other root type fails at the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static TuiItemIcebreakerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in field-name order and stop at the first null. For example, if both clProp and
    // tvMatch are absent, only clProp is reached and reported.
    missingId: {
      id = R.id.clAttitude;
      ConstraintLayout clAttitude = ViewBindings.findChildViewById(rootView, id);
      if (clAttitude == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clProp;
      ConstraintLayout clProp = ViewBindings.findChildViewById(rootView, id);
      if (clProp == null) {
        break missingId;
      }

      id = R.id.flMatch;
      LinearLayout flMatch = ViewBindings.findChildViewById(rootView, id);
      if (flMatch == null) {
        break missingId;
      }

      id = R.id.flMatchEntry;
      FrameLayout flMatchEntry = ViewBindings.findChildViewById(rootView, id);
      if (flMatchEntry == null) {
        break missingId;
      }

      id = R.id.ivAttitudeDecor;
      ImageView ivAttitudeDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeDecor == null) {
        break missingId;
      }

      id = R.id.ivAvatarMe;
      ImageView ivAvatarMe = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMe == null) {
        break missingId;
      }

      id = R.id.ivAvatarOther;
      ImageView ivAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.ivPropDecor;
      ImageView ivPropDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivPropDecor == null) {
        break missingId;
      }

      id = R.id.tvAttitudeContent;
      TextView tvAttitudeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeContent == null) {
        break missingId;
      }

      id = R.id.tvAttitudeTitle;
      TextView tvAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvMatchEntry;
      TextView tvMatchEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEntry == null) {
        break missingId;
      }

      id = R.id.tvOtherHome;
      // Assigning the generic lookup result to an ImageView local casts it, so a view of another
      // class under this id throws ClassCastException instead of taking the break.
      ImageView tvOtherHome = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHome == null) {
        break missingId;
      }

      id = R.id.tvPropContent;
      TextView tvPropContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPropContent == null) {
        break missingId;
      }

      id = R.id.tvPropTitle;
      TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the argument order must mirror the
      // constructor's parameter list.
      return new TuiItemIcebreakerBinding((ConstraintLayout) rootView, clAttitude, clEmpty, clProp,
          flMatch, flMatchEntry, ivAttitudeDecor, ivAvatarMe, ivAvatarOther, ivPropDecor, tvAttitudeContent, tvAttitudeTitle, tvMatch, tvMatchEntry, tvOtherHome, tvPropContent, tvPropTitle);
    }
    // getResourceName yields the full package:id/name form, so the message carries the id as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see partly filled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
