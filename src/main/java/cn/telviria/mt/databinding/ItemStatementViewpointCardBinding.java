/*
 * Binds the item_statement_viewpoint_card layout to typed fields covering its images, its sign-in
 * row, its text views and the card root. Each inflate overload builds the tree and then calls
 * bind. bind resolves ten required children in a fixed order; if any lookup returns null, it
 * throws, naming that id. A returned holder has every field non-null and never changes them
 * afterward.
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

public final class ItemStatementViewpointCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAgree;

  /**
   * Typed as ImageView here, so bind casts the view found under iv_refuse to ImageView. The layout
   * must match that type at this id.
   */
  @NonNull
  public final ImageView ivRefuse;

  @NonNull
  public final ImageView ivType;

  /**
   * Same object as rootView, because bind passes the cast root for both. Callers can use either
   * this field or getRoot.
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
   * Private, so construction happens only in bind, after each child view has been found.
   */
  private ItemStatementViewpointCardBinding(@NonNull CardView rootView, @NonNull ImageView ivAgree,
      @NonNull ImageView ivRefuse, @NonNull ImageView ivType, @NonNull CardView mRootView,
      @NonNull LinearLayout signinLayout, @NonNull TextView tvJoinCount,
      @NonNull CustomTextView tvSubType, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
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
  public static ItemStatementViewpointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementViewpointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the parent supply layout params for the root. The
    // view is only added to parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statement_viewpoint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementViewpointCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view. For
    // example, with iv_agree, iv_refuse and iv_type present but signin_layout absent, the
    // exception names signin_layout.
    missingId: {
        id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

        id = R.id.iv_refuse;
      ImageView ivRefuse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

        id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is taken as mRootView by a direct cast, with no search by id. A root that is not
      // a CardView raises ClassCastException here.
      CardView mRootView = (CardView) rootView;

        id = R.id.signin_layout;
      LinearLayout signinLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signinLayout == null) {
        break missingId;
      }

        id = R.id.tv_join_count;
      TextView tvJoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

        id = R.id.tv_sub_type;
      CustomTextView tvSubType = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubType == null) {
        break missingId;
      }

        id = R.id.tv_text1;
      TextView tvText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

        id = R.id.tv_text2;
      TextView tvText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

        id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for the private
      // rootView field.
      return new ItemStatementViewpointCardBinding((CardView) rootView, ivAgree, ivRefuse, ivType,
          mRootView, signinLayout, tvJoinCount, tvSubType, tvText1, tvText2, tvTitle);
    }
    // Resolves the last assigned id to its resource name, so the thrown message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
