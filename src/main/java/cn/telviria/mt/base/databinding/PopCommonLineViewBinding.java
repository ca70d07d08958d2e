/*
 * Binds the single ShapeRelativeLayout of the pop_common_line_view layout to a typed field. It is
 * reached either through inflate, which builds the layout and passes its root to bind, or through
 * bind on an existing root. The root must be a ConstraintLayout and must contain a view with id
 * pop_common_line_view, or bind throws.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

public final class PopCommonLineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout popCommonLineView;

  private PopCommonLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout popCommonLineView) {
    this.rootView = rootView;
    this.popCommonLineView = popCommonLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. Attaching happens through
    // addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_common_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonLineViewBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a missing view throws at once,
    // naming the id through its resource name.
    int id = R.id.pop_common_line_view;
    ShapeRelativeLayout popCommonLineView = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (popCommonLineView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopCommonLineViewBinding((ConstraintLayout) rootView, popCommonLineView);
  }
}
