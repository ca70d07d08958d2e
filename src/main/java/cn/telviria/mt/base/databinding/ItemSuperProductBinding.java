/*
 * Binds the item_super_product layout, a ConstraintLayout with a nested content container, a price
 * row and several text labels for name, discount and prices. inflate creates the tree and bind
 * finds all eight children by id in a fixed order. It stops at the first one absent and names it
 * in the exception. Callers then fill the labels through the public final fields, and getRoot
 * gives the outer layout for adding to a list or parent.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

public final class ItemSuperProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llPriceAverage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceAverage;

  @NonNull
  public final TextView tvPriceAverageUnit;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvPriceTop;

  /**
   * Private; only bind constructs, after each of the eight lookups has returned a view, so no
   * field is ever null.
   */
  private ItemSuperProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llPriceAverage,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvPriceAverage,
      @NonNull TextView tvPriceAverageUnit, @NonNull TextView tvPriceOrigin,
      @NonNull TextView tvPriceTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llPriceAverage = llPriceAverage;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPriceAverage = tvPriceAverage;
    this.tvPriceAverageUnit = tvPriceAverageUnit;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvPriceTop = tvPriceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of parent, while parent,
    // when given, still supplies layout params. The manual addView below handles attaching.
    View root = inflater.inflate(R.layout.item_super_product, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id that failed; if
      // tvDiscount is missing, for example, the message names tvDiscount even if later views are
      // present too.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llPriceAverage;
      // findChildViewById returns the type of the variable it is assigned to, so a view with this
      // id that is not a LinearLayout would fail with ClassCastException rather than return null.
      LinearLayout llPriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAverage == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The price views are checked in the same order as the fields, so the first absent one
      // decides the message.
      id = R.id.tvPriceAverage;
      TextView tvPriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAverage == null) {
        break missingId;
      }

      id = R.id.tvPriceAverageUnit;
      TextView tvPriceAverageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAverageUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceOrigin;
      TextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tvPriceTop;
      TextView tvPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTop == null) {
        break missingId;
      }

      // The cast expects the outer root to be a ConstraintLayout, distinct from the nested
      // clContent found above.
      return new ItemSuperProductBinding((ConstraintLayout) rootView, clContent, llPriceAverage,
          tvDiscount, tvName, tvPriceAverage, tvPriceAverageUnit, tvPriceOrigin, tvPriceTop);
    }
    // getResourceName converts the int id into its package:type/entry name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
