/*
 * Binds the item_other_attitude_question layout, whose root is a LinearLayout, and exposes seven
 * ImageViews plus one TextView. Field names are camel-case forms of the layout's snake_case IDs,
 * such as meImageTag for R.id.me_image_tag. Both inflate paths funnel into bind, the sole caller
 * of the constructor.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemOtherAttitudeQuestionBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout, so callers can use LinearLayout methods without
   * casting; bind's cast enforces that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivType;

  /**
   * meImage, meImageTag, otherImage and otherImageTag are four separate views, each looked up and
   * null-checked on its own.
   */
  @NonNull
  public final ImageView meImage;

  @NonNull
  public final ImageView meImageTag;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final ImageView otherImageTag;

  @NonNull
  public final TextView tvTitle;

  private ItemOtherAttitudeQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction, @NonNull ImageView ivChat, @NonNull ImageView ivType,
      @NonNull ImageView meImage, @NonNull ImageView meImageTag, @NonNull ImageView otherImage,
      @NonNull ImageView otherImageTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivChat = ivChat;
    this.ivType = ivType;
    this.meImage = meImage;
    this.meImageTag = meImageTag;
    this.otherImage = otherImage;
    this.otherImageTag = otherImageTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherAttitudeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherAttitudeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the LinearLayout root LayoutParams suited to
    // parent, while inflate still returns that root itself.
    View root = inflater.inflate(R.layout.item_other_attitude_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherAttitudeQuestionBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw with id unchanged, so the message names only the
    // first absent view. For example, if me_image and tv_title are both missing, only me_image is
    // reported.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's top element changes type, this cast throws ClassCastException even though
      // all children were found.
      return new ItemOtherAttitudeQuestionBinding((LinearLayout) rootView, ivAction, ivChat, ivType,
          meImage, meImageTag, otherImage, otherImageTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
