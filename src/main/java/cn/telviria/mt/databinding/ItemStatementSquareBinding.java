/*
 * Binds the item_statement_square layout to typed fields for its three image views, two text views
 * and the card root. inflate builds the view tree and always ends in bind. bind looks up each
 * required child in a fixed order and either builds the holder or throws, naming the first missing
 * id. The holder keeps only final references, so its fields stay fixed for its lifetime.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.view.CustomTextView;

public final class ItemStatementSquareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the same CardView as rootView, which gives callers public access to the root that
   * getRoot also returns.
   */
  @NonNull
  public final CardView mRootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final CustomTextView tvSubType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, once all six lookups have
   * succeeded.
   */
  private ItemStatementSquareBinding(@NonNull CardView rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivRightMore, @NonNull ImageView ivType, @NonNull CardView mRootView,
      @NonNull TextView tvAnswer, @NonNull CustomTextView tvSubType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivRightMore = ivRightMore;
    this.ivType = ivType;
    this.mRootView = mRootView;
    this.tvAnswer = tvAnswer;
    this.tvSubType = tvSubType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the parent can supply layout params for the
    // root. The addView call below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statement_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for error reports. If iv_answer and iv_right_more exist but iv_type does not,
    // id holds iv_type when the block breaks, and the exception names iv_type.
    missingId: {
        id = R.id.iv_answer;
      ImageView ivAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

        id = R.id.iv_right_more;
      ImageView ivRightMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightMore == null) {
        break missingId;
      }

        id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is not searched for. It is cast straight to CardView, so a layout whose root is
      // another class throws ClassCastException at this point.
      CardView mRootView = (CardView) rootView;

        id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

        id = R.id.tv_sub_type;
      CustomTextView tvSubType = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

        id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view; the cast root fills both rootView
      // and mRootView.
      return new ItemStatementSquareBinding((CardView) rootView, ivAnswer, ivRightMore, ivType,
          mRootView, tvAnswer, tvSubType, tvTitle);
    }
    // The id still holds the value assigned just before the failed lookup, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
