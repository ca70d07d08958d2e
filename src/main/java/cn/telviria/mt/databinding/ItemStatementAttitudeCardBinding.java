/*
 * Binds the item_statement_attitude_card layout, a CardView root holding an image, a RecyclerView,
 * a LinearLayout, a CustomTextView and four TextViews. inflate builds the tree and passes its root
 * to bind, which looks up each child by ID in a fixed order and throws on the first missing one.
 * mRootView is the root itself, the same object getRoot returns. Callers fill the card through the
 * public fields after one inflate or bind call.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.view.CustomTextView;

public final class ItemStatementAttitudeCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivType;

  /**
   * Holds the root CardView again, under a second name, rather than a separate child.
   */
  @NonNull
  public final CardView mRootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout signinLayout;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final CustomTextView tvSubType;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared after the public fields, but the constructor assigns it first; field order has no
   * effect on the result.
   */
  @NonNull
  private final CardView rootView;

  private ItemStatementAttitudeCardBinding(@NonNull CardView rootView, @NonNull ImageView ivType,
      @NonNull CardView mRootView, @NonNull RecyclerView rv, @NonNull LinearLayout signinLayout,
      @NonNull TextView tvJoinCount, @NonNull CustomTextView tvSubType, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.mRootView = mRootView;
    this.rv = rv;
    this.signinLayout = signinLayout;
    this.tvJoinCount = tvJoinCount;
    this.tvSubType = tvSubType;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementAttitudeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the card detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementAttitudeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and addView below attaches
    // on request. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_statement_attitude_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementAttitudeCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_type, rv, signin_layout, tv_join_count, tv_sub_type, tv_text1,
    // tv_text2, tv_title. Each step sets id first, so a break reports the earliest missing view.
    // For example, a layout missing both rv and tv_title reports rv.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is cast after iv_type was found. A root that is not a CardView throws
      // ClassCastException here, before the remaining lookups.
      CardView mRootView = (CardView) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.signin_layout;
      LinearLayout signinLayout = ViewBindings.findChildViewById(rootView, id);
      if (signinLayout == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_type;
      // findChildViewById is generic, so the cast to CustomTextView happens on assignment. A view
      // with this ID of another class throws ClassCastException, not the missing-view exception.
      CustomTextView tvSubType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through mRootView, so both fields
      // refer to the same CardView.
      return new ItemStatementAttitudeCardBinding((CardView) rootView, ivType, mRootView, rv,
          signinLayout, tvJoinCount, tvSubType, tvText1, tvText2, tvTitle);
    }
    // id still holds the ID of the lookup that returned null; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
