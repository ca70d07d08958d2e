/*
 * Binds the activity_statement layout: a background ImageView and a ViewPager2, held in bgMain and
 * viewPager2. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * bg_main before viewPager2, throws with the name of the first id it cannot find, and otherwise
 * builds the binding through the private constructor.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

public final class ActivityStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityStatementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so layout_ attributes on the XML root are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The background is checked first, so when both views are missing the error names bg_main
      // and viewPager2 is never searched.
      id = R.id.bg_main;
      ImageView bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityStatementBinding((ConstraintLayout) rootView, bgMain, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
