/*
 * Binds the dialog_bottom_double layout, rooted at a LinearLayout, to two required children: a
 * confirm button and a PAGImageView. inflate fills the layout and calls bind. bind builds the
 * binding only when both ids are found below the root; otherwise it throws a NullPointerException
 * naming the missing one.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

import org.libpag.PAGImageView;

public final class DialogBottomDoubleBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type, and the cast in bind fails with a
   * ClassCastException if the layout root is anything else.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final PAGImageView pag;

  private DialogBottomDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull PAGImageView pag) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.pag = pag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btnConfirm is looked up before pag, so when both are missing the message names btnConfirm.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      return new DialogBottomDoubleBinding((LinearLayout) rootView, btnConfirm, pag);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
