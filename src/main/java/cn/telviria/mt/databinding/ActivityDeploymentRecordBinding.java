/*
 * Inflates a layout whose root is a ConstraintLayout and holds typed references to a
 * MagicIndicator tab strip, a LinearLayout and a ViewPager inside it. Both inflate overloads end
 * in bind, which finds each child by id and passes them to the private constructor, so a built
 * instance holds no null view.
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

public final class ActivityDeploymentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator tlTabs;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ViewPager vp;

  private ActivityDeploymentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator tlTabs, @NonNull LinearLayout topLayout, @NonNull ViewPager vp) {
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
  public static ActivityDeploymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeploymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done separately so the
    // inflater returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_deployment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeploymentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tlTabs;
      // The three lookups run in field order, so when several views are absent the error names
      // tlTabs first.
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

      // Casting the root assumes the layout's top view is a ConstraintLayout; another type fails
      // here with ClassCastException.
      return new ActivityDeploymentRecordBinding((ConstraintLayout) rootView, tlTabs, topLayout,
          vp);
    }
    // id still holds the last id tried, so if only vp is absent the message carries the resource
    // name of R.id.vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
