/*
 * Gives typed access to the four child views of the item_diamond_price layout: two icons and two
 * text views. The inflate overloads inflate the layout and then delegate to bind. bind resolves
 * every child by id before the constructor runs, so a constructed binding never holds a null
 * field. Callers that already have the inflated view can call bind directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemDiamondPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivZuanshi;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvPrice;

  private ItemDiamondPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivZuanshi, @NonNull TextView tvCnt, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivZuanshi = ivZuanshi;
    this.tvCnt = tvCnt;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and the view is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the view is returned and can be bound first;
    // addView below is the only attach path, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diamond_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Views are looked up in field order, and the first one missing ends the search. If both
      // iv_zuanshi and tvPrice are absent, only iv_zuanshi is named in the exception.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_zuanshi;
      ImageView ivZuanshi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZuanshi == null) {
        break missingId;
      }

      id = R.id.tvCnt;
      TextView tvCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemDiamondPriceBinding((LinearLayout) rootView, ivIcon, ivZuanshi, tvCnt,
          tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; the failure surfaces as a NullPointerException, not a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
