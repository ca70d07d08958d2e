/*
 * Binds the views R.layout.back_nav_bar_right_image_view adds to a parent and exposes one
 * BackNavBarImageView as ivRight. inflate attaches into parent and binds parent, so getRoot
 * returns the caller's container. bind throws naming iv_right when no descendant carries that id.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

public final class BackNavBarRightImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BackNavBarImageView ivRight;

  private BackNavBarRightImageViewBinding(@NonNull View rootView,
      @NonNull BackNavBarImageView ivRight) {
    this.rootView = rootView;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarRightImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views at once and returns parent. Calling this
    // twice on one container therefore adds a second copy of the layout's views.
    inflater.inflate(R.layout.back_nav_bar_right_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BackNavBarRightImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_right;
      BackNavBarImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      return new BackNavBarRightImageViewBinding(rootView, ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
