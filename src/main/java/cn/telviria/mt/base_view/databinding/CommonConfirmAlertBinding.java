/*
 * Binds R.layout.common_confirm_alert, a ConstraintLayout-rooted layout, to eleven typed views:
 * three CommonButtons, an AppCompatEditText, an ImageView, an AppCompatImageView, a
 * StrokeTextView, a MaxHeightScrollView, a TextView, a MaxLengthTextView and a plain View. inflate
 * produces the detached root, optionally adds it to a parent, and hands it to bind. bind resolves
 * every id in a fixed order and either returns a binding holding all of them or throws naming the
 * first absent id. The fields are public and final, so callers read views straight off the binding
 * after one successful bind.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.dialog.migrate.CommonButton;
import cn.telviria.mt.base_view.dialog.migrate.MaxHeightScrollView;
import cn.telviria.mt.base_view.dialog.migrate.MaxLengthTextView;
import cn.telviria.mt.base_view.dialog.migrate.StrokeTextView;

public final class CommonConfirmAlertBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot gives callers the concrete root class without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton cbLeft;

  @NonNull
  public final CommonButton cbMain;

  @NonNull
  public final CommonButton cbRight;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWarn;

  @NonNull
  public final StrokeTextView stvTitle;

  @NonNull
  public final MaxHeightScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MaxLengthTextView tvLimitNum;

  /**
   * Declared as a plain View, so a view of any class carrying the vTopSpace id satisfies the
   * lookup.
   */
  @NonNull
  public final View vTopSpace;

  private CommonConfirmAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton cbLeft, @NonNull CommonButton cbMain, @NonNull CommonButton cbRight,
      @NonNull AppCompatEditText etContent, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivWarn, @NonNull StrokeTextView stvTitle,
      @NonNull MaxHeightScrollView svContent, @NonNull TextView tvContent,
      @NonNull MaxLengthTextView tvLimitNum, @NonNull View vTopSpace) {
    this.rootView = rootView;
    this.cbLeft = cbLeft;
    this.cbMain = cbMain;
    this.cbRight = cbRight;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.stvTitle = stvTitle;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvLimitNum = tvLimitNum;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, the root gets layout params built from it but is never attached
    // here. Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_confirm_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from cbLeft through vTopSpace. If, say, ivClose and tvContent are both absent,
    // the three buttons and etContent are found first and the exception names ivClose.
    missingId: {
      id = R.id.cbLeft;
      CommonButton cbLeft = ViewBindings.findChildViewById(rootView, id);
      if (cbLeft == null) {
        break missingId;
      }

      id = R.id.cbMain;
      CommonButton cbMain = ViewBindings.findChildViewById(rootView, id);
      if (cbMain == null) {
        break missingId;
      }

      id = R.id.cbRight;
      CommonButton cbRight = ViewBindings.findChildViewById(rootView, id);
      if (cbRight == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is iv_warn, so the resource name in any error for it ends
      // in id/iv_warn.
      id = R.id.iv_warn;
      AppCompatImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.stvTitle;
      StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.svContent;
      MaxHeightScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLimitNum;
      MaxLengthTextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.vTopSpace;
      View vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // The cast holds only for a ConstraintLayout root. Every other argument has already passed
      // its null check, so the binding never holds a null view.
      return new CommonConfirmAlertBinding((ConstraintLayout) rootView, cbLeft, cbMain, cbRight,
          etContent, ivClose, ivWarn, stvTitle, svContent, tvContent, tvLimitNum, vTopSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
