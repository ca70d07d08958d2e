/*
 * Binds the item_attitude_question layout to typed fields so callers read its views directly
 * instead of looking them up each time. Both inflate overloads build the view tree from the layout
 * resource and always finish in bind. bind finds the six required children by ID and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. If any child is absent, bind
 * throws before an object exists, so every field of a built binding is set.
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
import cn.telviria.mt.ui.view.CustomTextView;

public final class ItemAttitudeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivRightMore;

  /**
   * 问题类型图标
   */
  @NonNull
  public final ImageView ivType;

  /**
   * 回答
   */
  @NonNull
  public final TextView tvAnswer;

  /**
   * 子类型
   */
  @NonNull
  public final CustomTextView tvSubType;

  /**
   * 问题标题
   */
  @NonNull
  public final TextView tvTitle;

  private ItemAttitudeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivRightMore, @NonNull ImageView ivType,
      @NonNull TextView tvAnswer, @NonNull CustomTextView tvSubType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivRightMore = ivRightMore;
    this.ivType = ivType;
    this.tvAnswer = tvAnswer;
    this.tvSubType = tvSubType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the inflater has no parent to build layout params for
    // the root, and the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the addView below, so bind always gets the inflated root and never the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_attitude_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.iv_answer;
      // Lookups run in field order and stop at the first absence. For example, if iv_answer is
      // found but iv_right_more is not, id still holds R.id.iv_right_more at the break, and that
      // is the ID reported.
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

      // rootView must itself be a ConstraintLayout. Any other root class fails this cast with
      // ClassCastException instead of the NullPointerException below.
      return new ItemAttitudeQuestionBinding((ConstraintLayout) rootView, ivAnswer, ivRightMore,
          ivType, tvAnswer, tvSubType, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
