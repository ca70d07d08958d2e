/*
 * Binds the attitude-card item layout: a ConstraintLayout root with six ImageViews (answer, type,
 * and image and tag views for me and other) and two TextViews for the answer and title. bind looks
 * up the eight children in order and builds the binding only if every one exists. The inflate
 * overloads inflate the layout, optionally attach it and end in bind.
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

public final class ItemMatchAttitudeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView meImage;

  @NonNull
  public final ImageView meImageTag;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final ImageView otherImageTag;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six ImageView parameters sit in a row, and their order must match the call in bind, since
   * swapped arguments would still compile.
   */
  private ItemMatchAttitudeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivType, @NonNull ImageView meImage,
      @NonNull ImageView meImageTag, @NonNull ImageView otherImage,
      @NonNull ImageView otherImageTag, @NonNull TextView tvAnswer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivType = ivType;
    this.meImage = meImage;
    this.meImageTag = meImageTag;
    this.otherImage = otherImage;
    this.otherImageTag = otherImageTag;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAttitudeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAttitudeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only informs the layout params. Attaching is done by
    // addView afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_attitude_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAttitudeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The lookup ids keep the layout's underscored spelling, while the fields are camelCase; for
      // example, the ivAnswer field comes from R.id.iv_answer. Search the layout by the id
      // spelling, not the field name.
      id = R.id.iv_answer;
      ImageView ivAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.me_image;
      ImageView meImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meImage == null) {
        break missingId;
      }

      id = R.id.me_image_tag;
      ImageView meImageTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meImageTag == null) {
        break missingId;
      }

      id = R.id.other_image;
      ImageView otherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.other_image_tag;
      ImageView otherImageTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherImageTag == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type fails here
      // with ClassCastException.
      return new ItemMatchAttitudeCardBinding((ConstraintLayout) rootView, ivAnswer, ivType,
          meImage, meImageTag, otherImage, otherImageTag, tvAnswer, tvTitle);
    }
    // If, say, me_image resolves but me_image_tag does not, id still holds R.id.me_image_tag and
    // the message names it. other_image and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
