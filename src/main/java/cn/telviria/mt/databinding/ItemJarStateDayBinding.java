/*
 * Wraps the item_jar_state_day layout by resolving five child views (a FrameLayout, two ImageViews
 * and two TextViews) under a ConstraintLayout root. The inflate methods produce the view tree and
 * delegate to bind. bind checks each child in declaration order and builds the object only when
 * all are found. Otherwise it throws, naming the first ID it could not find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemJarStateDayBinding implements ViewBinding {
  /**
   * getRoot hands back this view; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCnt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCnt;

  private ItemJarStateDayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCnt,
      @NonNull ImageView iv, @NonNull ImageView ivBg, @NonNull TextView tv,
      @NonNull TextView tvCnt) {
    this.rootView = rootView;
    this.flCnt = flCnt;
    this.iv = iv;
    this.ivBg = ivBg;
    this.tv = tv;
    this.tvCnt = tvCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarStateDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form equal to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarStateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_jar_state_day, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarStateDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with both flCnt and tvCnt missing, the message names
      // flCnt because the search stops at the first gap.
      id = R.id.flCnt;
      FrameLayout flCnt = ViewBindings.findChildViewById(rootView, id);
      if (flCnt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means all five lookups returned non-null.
      id = R.id.tvCnt;
      TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      return new ItemJarStateDayBinding((ConstraintLayout) rootView, flCnt, iv, ivBg, tv, tvCnt);
    }
    // Only reachable through a break, when `id` holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
