/*
 * Binds the item_home_tab layout to typed fields, so callers reach its six child views without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves every child by id and builds the instance through the private constructor. Callers may
 * also call bind on a view they inflated themselves. All fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

import org.libpag.PAGImageView;

public final class ItemHomeTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final PAGImageView ivPag;

  @NonNull
  public final ShapeRelativeLayout redRl;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tvRed;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull AppCompatImageView iv, @NonNull PAGImageView ivPag,
      @NonNull ShapeRelativeLayout redRl, @NonNull AppCompatTextView tv, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.iv = iv;
    this.ivPag = ivPag;
    this.redRl = redRl;
    this.tv = tv;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent instead of the layout root. The root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivPag;
      // Example: if flIcon and iv are found but ivPag is not, id still holds R.id.ivPag at the
      // break, so the message ends with a name such as cn.telviria.mt:id/ivPag.
      PAGImageView ivPag = ViewBindings.findChildViewById(rootView, id);
      if (ivPag == null) {
        break missingId;
      }

      id = R.id.redRl;
      ShapeRelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((ConstraintLayout) rootView, flIcon, iv, ivPag, redRl, tv,
          tvRed);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
