/*
 * Binds R.layout.back_nav_bar, which is inflated straight into a caller-supplied parent and
 * exposes seven views: a ConstraintLayout container, the flCustomView frame, two ImageViews, the
 * leftBox and rightBox frames, and a BackNavBarShadowView. inflate attaches the layout to parent
 * and then binds parent, so the binding's root is the caller's container. bind looks up each view
 * in a fixed order and stops at the first id it cannot find.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarShadowView;

public final class BackNavBarBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout flBackNavBarContainer;

  @NonNull
  public final FrameLayout flCustomView;

  @NonNull
  public final ImageView ivBackNavBarBg;

  @NonNull
  public final ImageView ivBackNavBarStatusBar;

  @NonNull
  public final FrameLayout leftBox;

  @NonNull
  public final FrameLayout rightBox;

  @NonNull
  public final BackNavBarShadowView shadowLine;

  private BackNavBarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout flBackNavBarContainer, @NonNull FrameLayout flCustomView,
      @NonNull ImageView ivBackNavBarBg, @NonNull ImageView ivBackNavBarStatusBar,
      @NonNull FrameLayout leftBox, @NonNull FrameLayout rightBox,
      @NonNull BackNavBarShadowView shadowLine) {
    this.rootView = rootView;
    this.flBackNavBarContainer = flBackNavBarContainer;
    this.flCustomView = flCustomView;
    this.ivBackNavBarBg = ivBackNavBarBg;
    this.ivBackNavBarStatusBar = ivBackNavBarStatusBar;
    this.leftBox = leftBox;
    this.rightBox = rightBox;
    this.shadowLine = shadowLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the layout's views to parent
    // and returns parent. That is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.back_nav_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BackNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both left_box and right_box are
    // absent, the exception names left_box because it is checked first.
    missingId: {
      id = R.id.fl_back_nav_bar_container;
      ConstraintLayout flBackNavBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBackNavBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_custom_view;
      FrameLayout flCustomView = ViewBindings.findChildViewById(rootView, id);
      if (flCustomView == null) {
        break missingId;
      }

      id = R.id.iv_back_nav_bar_bg;
      ImageView ivBackNavBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNavBarBg == null) {
        break missingId;
      }

      id = R.id.iv_back_nav_bar_status_bar;
      ImageView ivBackNavBarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNavBarStatusBar == null) {
        break missingId;
      }

      id = R.id.left_box;
      FrameLayout leftBox = ViewBindings.findChildViewById(rootView, id);
      if (leftBox == null) {
        break missingId;
      }

      id = R.id.right_box;
      FrameLayout rightBox = ViewBindings.findChildViewById(rootView, id);
      if (rightBox == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      BackNavBarShadowView shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      return new BackNavBarBinding(rootView, flBackNavBarContainer, flCustomView, ivBackNavBarBg,
          ivBackNavBarStatusBar, leftBox, rightBox, shadowLine);
    }
    // getResourceName yields the full package:id/name form. When only the shadow line is absent,
    // for example, the message ends in id/shadow_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
