/*
 * Binds the activity_teen layout to typed references for its root LinearLayout and its single
 * AppCompatButton, inflating through the inflate overloads and resolving the button in bind, which
 * throws if the button is absent.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityTeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  private ActivityTeenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_teen, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; a failed lookup throws directly, with the
    // same message format as the other bindings.
    int id = R.id.btn;
    AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
    if (btn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
    return new ActivityTeenBinding((LinearLayout) rootView, btn);
  }
}
