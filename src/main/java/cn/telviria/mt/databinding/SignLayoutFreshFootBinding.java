/*
 * Binds sign_layout_fresh_foot, whose bound view has no child views referenced by ID, so each
 * instance holds only the ConstraintLayout root returned by getRoot.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

public final class SignLayoutFreshFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SignLayoutFreshFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutFreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutFreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_layout_fresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutFreshFootBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new SignLayoutFreshFootBinding((ConstraintLayout) rootView);
  }
}
