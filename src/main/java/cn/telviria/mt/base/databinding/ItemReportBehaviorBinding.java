/*
 * Wraps the item_report_behavior layout, whose root is itself a TextView, so the holder has no
 * child fields and getRoot returns that text view directly.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.base.R;

public final class ItemReportBehaviorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemReportBehaviorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the TextView itself as the returned view; parent, if any, only provides layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.item_report_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBehaviorBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the root. A null root throws with the bare
    // message rootView, and a root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReportBehaviorBinding((TextView) rootView);
  }
}
