/*
 * Binds the item_statement_daily_shot_card layout, a CardView root holding six ImageViews, a
 * LinearLayout, a CustomTextView and four TextViews. inflate builds the tree and passes its root
 * to bind. bind looks up the twelve children by ID in a fixed order and throws naming the first
 * one missing. The root is kept both as rootView for getRoot and as mRootView, one object. Callers
 * fill the card through the public fields after one inflate or bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.view.CustomTextView;

public final class ItemStatementDailyShotCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBtnPicture;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the root CardView itself, not a child, so changes through it affect the whole card.
   */
  @NonNull
  public final CardView mRootView;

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
   * Assigned first in the constructor despite being declared last; declaration order does not
   * matter.
   */
  @NonNull
  private final CardView rootView;

  private ItemStatementDailyShotCardBinding(@NonNull CardView rootView, @NonNull ImageView ivAgree,
      @NonNull ImageView ivBtnPicture, @NonNull ImageView ivCamera, @NonNull ImageView ivPicture,
      @NonNull ImageView ivRefuse, @NonNull ImageView ivType, @NonNull CardView mRootView,
      @NonNull LinearLayout signinLayout, @NonNull TextView tvJoinCount,
      @NonNull CustomTextView tvSubType, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivBtnPicture = ivBtnPicture;
    this.ivCamera = ivCamera;
    this.ivPicture = ivPicture;
    this.ivRefuse = ivRefuse;
    this.ivType = ivType;
    this.mRootView = mRootView;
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
  public static ItemStatementDailyShotCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached card without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementDailyShotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; addView below
    // attaches the card and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statement_daily_shot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementDailyShotCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view. The
    // order is iv_agree, iv_btn_picture, iv_camera, iv_picture, iv_refuse, iv_type, then
    // signin_layout, tv_join_count, tv_sub_type, tv_text1, tv_text2, tv_title. For example, a
    // layout without iv_camera or tv_title reports iv_camera.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_btn_picture;
      ImageView ivBtnPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPicture == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_refuse;
      ImageView ivRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root cast comes after the six image lookups. A non-CardView root with all six images
      // present throws ClassCastException here, before the text lookups run.
      CardView mRootView = (CardView) rootView;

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
      // The generic lookup is cast to CustomTextView on assignment. A view of another class under
      // tv_sub_type raises ClassCastException rather than the missing-view exception.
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

      // The root appears twice, as the cast rootView and as mRootView, so both fields hold the
      // same CardView.
      return new ItemStatementDailyShotCardBinding((CardView) rootView, ivAgree, ivBtnPicture,
          ivCamera, ivPicture, ivRefuse, ivType, mRootView, signinLayout, tvJoinCount, tvSubType,
          tvText1, tvText2, tvTitle);
    }
    // Reached by any break above; the message uses the package:type/entry name of the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
