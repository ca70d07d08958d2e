/*
 * Binds the diamond item layout: a ConstraintLayout root and two TextViews, tvCnt and tvPrice.
 * Both inflate overloads end in bind, and bind can also be called on an already inflated view.
 * tvCnt is checked before tvPrice, and bind throws on the first one absent, so a returned binding
 * always has both fields set.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

public final class ItemDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvPrice;

  private ItemDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCnt,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCnt = tvCnt;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes the layout params here. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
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

      // The root is cast only after both children resolve. A root that is not a ConstraintLayout
      // but has both ids therefore fails here with ClassCastException.
      return new ItemDiamondBinding((ConstraintLayout) rootView, tvCnt, tvPrice);
    }
    // If both TextViews are absent, only tvCnt is named, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
