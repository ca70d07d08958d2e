/*
 * Binds the item_notifier_reward layout, exposing its ConstraintLayout root, one ImageView and one
 * TextView. inflate builds the tree and hands it to bind, which constructs the binding only when
 * both children exist and otherwise throws, naming the missing one.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemNotifierRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCnt;

  private ItemNotifierRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCnt) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCnt = tvCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifierRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot to a container and supplies its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifierRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notifier_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifierRewardBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Two lookups give three outcomes: iv missing reports R.id.iv; iv present but tvCnt missing
    // reports R.id.tvCnt; both present returns the binding.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCnt;
      TextView tvCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      // The unchecked root cast requires the layout's outermost element to be a ConstraintLayout.
      return new ItemNotifierRewardBinding((ConstraintLayout) rootView, iv, tvCnt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
