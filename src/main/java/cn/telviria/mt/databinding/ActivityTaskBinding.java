/*
 * Binds the activity_task layout to typed references for its root ConstraintLayout, a
 * MagicIndicator, a LinearLayout and a ViewPager. Both inflate overloads inflate without attaching
 * through the inflater and then go through bind, which finds the three children by id in order. It
 * returns a binding only when all three exist and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.telviria.mt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tlTabs;

  /**
   * Typed as a LinearLayout, while ActivitySuperBinding binds the same top_layout id as a
   * ConstraintLayout; the cast in bind throws if this layout's view has another type.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator tlTabs,
      @NonNull LinearLayout topLayout, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tlTabs = tlTabs;
    this.topLayout = topLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id is set before each search, so a failure reports the view being searched; for example, if
    // tlTabs and top_layout are found but vp is absent, the message names R.id.vp.
    missingId: {
      id = R.id.tlTabs;
      MagicIndicator tlTabs = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ActivityTaskBinding((ConstraintLayout) rootView, tlTabs, topLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
