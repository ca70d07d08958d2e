/*
 * Binds the fragment_tab_rec layout's TabLayout and ViewPager2 to fields through the same
 * inflate-then-bind path. inflate loads the layout, and bind checks each id in turn, throwing on
 * the first absent one.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTabRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tl and vp are found separately, and this class does not connect the tabs to the pager, so the
   * caller must link them.
   */
  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager2 vp;

  private FragmentTabRecBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tl,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. parent, when given, only shapes the
    // LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_tab_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentTabRecBinding((ConstraintLayout) rootView, tl, vp);
    }
    // id still holds R.id.tl or R.id.vp, whichever lookup broke out, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
