/*
 * Binds the activity_statement_square layout to typed references for its root ConstraintLayout and
 * three child views. A caller either inflates the layout through one of the inflate overloads,
 * both of which end in bind, or passes an already inflated tree to bind directly. bind looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws, so a
 * returned instance never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStatementSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackNavBarImageView ivBarBack;

  @NonNull
  public final MagicIndicator tlTabs;

  @NonNull
  public final ViewPager vpSquare;

  private ActivityStatementSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackNavBarImageView ivBarBack, @NonNull MagicIndicator tlTabs,
      @NonNull ViewPager vpSquare) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.tlTabs = tlTabs;
    this.vpSquare = vpSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params here, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_statement_square, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementSquareBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each step stores its id in id before searching, so a failed lookup breaks out with id still
    // naming that view; for example, if tlTabs is absent, id holds R.id.tlTabs and the exception
    // names that resource.
    missingId: {
      id = R.id.iv_bar_back;
      BackNavBarImageView ivBarBack = (BackNavBarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tlTabs;
      MagicIndicator tlTabs = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vpSquare;
      ViewPager vpSquare = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpSquare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ActivityStatementSquareBinding((ConstraintLayout) rootView, ivBarBack, tlTabs,
          vpSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
