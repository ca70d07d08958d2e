/*
 * Binds the item_statement_lifestyle_card layout to typed fields, so callers reach each child view
 * without looking it up by id. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required child in a fixed order. It either returns a holder with all
 * fields set or throws, naming the first id it could not find. Instances only keep final
 * references into one view tree, which the caller owns and may attach to a parent.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.view.CustomTextView;

public final class ItemStatementLifestyleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivAgree;

  /**
   * bind casts the view found under iv_refuse to TextView. The layout must therefore put a
   * TextView, or a subclass of it, under that id, or the cast fails.
   */
  @NonNull
  public final TextView ivRefuse;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. This makes the
   * card, which the private field hides, reachable as a public field.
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
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ItemStatementLifestyleCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText etContent, @NonNull ImageView ivAgree, @NonNull TextView ivRefuse,
      @NonNull ImageView ivType, @NonNull CardView mRootView, @NonNull LinearLayout signinLayout,
      @NonNull TextView tvJoinCount, @NonNull CustomTextView tvSubType, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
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

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemStatementLifestyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementLifestyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that it can supply layout params for the root, but never attaches
    // here. Attaching is left to addView below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_statement_lifestyle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order written below. For example, if et_content is found but iv_agree
   * is absent, the block breaks with id set to iv_agree, and the exception names that resource.
   */
  @NonNull
  public static ItemStatementLifestyleCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
        id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

        id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

        id = R.id.iv_refuse;
      TextView ivRefuse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefuse == null) {
        break missingId;
      }

        id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root is used directly as mRootView rather than being searched for. This cast needs the
      // layout root to be a CardView; otherwise it throws ClassCastException before the remaining
      // lookups run.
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

      // Reached only when all nine child lookups returned non-null views.
      return new ItemStatementLifestyleCardBinding((CardView) rootView, etContent, ivAgree, ivRefuse,
          ivType, mRootView, signinLayout, tvJoinCount, tvSubType, tvText1, tvText2, tvTitle);
    }
    // Converts the numeric id into its package:type/name form, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
