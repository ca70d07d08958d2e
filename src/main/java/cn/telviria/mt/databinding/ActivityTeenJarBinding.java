/*
 * Binds the activity_teen_jar layout to typed references for its root LinearLayout, a TextView and
 * a FragmentContainerView. The inflate overloads inflate without letting the inflater attach,
 * optionally add the root to a parent, and pass it to bind. bind looks up both children in order,
 * returning a binding only when both exist and otherwise throwing a NullPointerException naming
 * the first missing id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityTeenJarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView; the cast in bind accepts any TextView subclass with id btnClose.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final FragmentContainerView fcv;

  private ActivityTeenJarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull FragmentContainerView fcv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fcv = fcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenJarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenJarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_teen_jar, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenJarBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id is updated before each search, so if btnClose is found but fcv is not, the break leaves
    // id at R.id.fcv and the message names that resource.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityTeenJarBinding((LinearLayout) rootView, btnClose, fcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
