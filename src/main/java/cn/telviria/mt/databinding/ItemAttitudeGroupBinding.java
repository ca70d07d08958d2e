/*
 * Binds the six child views of the item_attitude_group layout to public final fields and keeps the
 * ConstraintLayout root private behind getRoot. Callers either inflate, which builds the tree and
 * then calls bind, or call bind on a tree they already hold. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. A returned binding therefore never has a
 * null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemAttitudeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivDecor;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vRight;

  /**
   * Private, so bind is the only caller, and it runs only after all six lookups have succeeded.
   */
  private ItemAttitudeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivDecor, @NonNull LinearLayout ll,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vRight) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivDecor = ivDecor;
    this.ll = ll;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; addView below attaches
    // only on request. With attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_attitude_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labelled block sends any failed lookup straight to the error path after it. Falling
    // through to the return means every child was found.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivDecor;
      ImageView ivDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAttitudeGroupBinding((ConstraintLayout) rootView, clTop, ivDecor, ll,
          tvSubTitle, tvTitle, vRight);
    }
    // Converts the numeric id into its resource name so the message names the missing view. For
    // example, if tvTitle is absent, its name is reported instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
