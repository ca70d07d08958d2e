/*
 * Wraps the item_interest layout, whose root view is itself a TextView, so the binding has no
 * children to look up.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvInterest;

  private ItemInterestBinding(@NonNull TextView rootView, @NonNull TextView tvInterest) {
    this.rootView = rootView;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    // This bind has no child lookup that would fail on a null root, so this explicit check is what
    // rejects one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvInterest, so both fields refer to the same view. A root that is not a
    // TextView fails this cast with ClassCastException.
    TextView tvInterest = (TextView) rootView;

    return new ItemInterestBinding((TextView) rootView, tvInterest);
  }
}
