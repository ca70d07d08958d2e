/*
 * Holds typed references into the item_purpose layout. inflate creates the tree and passes its
 * root to bind, which resolves four required children by id. Only then does the private
 * constructor store them beside the ConstraintLayout root.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts whatever view carries R.id.bg_select without a cast.
   */
  @NonNull
  public final View bgSelect;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Also a plain View: any view type under R.id.iv_color satisfies bind.
   */
  @NonNull
  public final View ivColor;

  @NonNull
  public final AppCompatTextView tv;

  private ItemPurposeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSelect,
      @NonNull AppCompatImageView iv, @NonNull View ivColor, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.iv = iv;
    this.ivColor = ivColor;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params; attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg_select, iv, iv_color, tv, and the first one that returns null
    // breaks out with id still set to it.
    missingId: {
      id = R.id.bg_select;
      View bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_color;
      View ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ItemPurposeBinding((ConstraintLayout) rootView, bgSelect, iv, ivColor, tv);
    }
    // getResourceName turns the int id into its package:id/entry name, so a missing iv_color gives
    // a message ending in id/iv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
