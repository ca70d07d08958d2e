/*
 * Wraps the item_jar_post_media layout: its root container, an inner container, and three image
 * views become typed fields. inflate creates the tree and passes it to bind. bind takes the root
 * directly and looks up each child in a fixed order. It stops at the first missing child and
 * throws a NullPointerException carrying that child's resource name.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemJarPostMediaBinding implements ViewBinding {
  /**
   * itemJarMainCl refers to this same object, because bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root itself rather than a child, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemJarMainCl;

  @NonNull
  public final ConstraintLayout itemJarMediaInnerCl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDel;

  private ItemJarPostMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemJarMainCl, @NonNull ConstraintLayout itemJarMediaInnerCl,
      @NonNull ImageView iv, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivDel) {
    this.rootView = rootView;
    this.itemJarMainCl = itemJarMainCl;
    this.itemJarMediaInnerCl = itemJarMediaInnerCl;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarPostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the optional attach follows
    // separately.
    View root = inflater.inflate(R.layout.item_jar_post_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarPostMediaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById only searches children, so it
      // would never match the root.
      ConstraintLayout itemJarMainCl = (ConstraintLayout) rootView;

      // Lookups run itemJarMediaInnerCl, iv, ivAdd, then ivDel; if ivAdd is absent, `id` is left
      // at R.id.ivAdd and ivDel is never searched.
      id = R.id.itemJarMediaInnerCl;
      ConstraintLayout itemJarMediaInnerCl = ViewBindings.findChildViewById(rootView, id);
      if (itemJarMediaInnerCl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDel;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as itemJarMainCl.
      return new ItemJarPostMediaBinding((ConstraintLayout) rootView, itemJarMainCl,
          itemJarMediaInnerCl, iv, ivAdd, ivDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
