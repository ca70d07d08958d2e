/*
 * Binds the views of R.layout.back_nav_bar_back_image_view, whose root is a FrameLayout holding
 * one BackNavBarImageView. Both inflate overloads end in bind, which looks the child up by id
 * under the root and returns a binding holding root and child, or throws naming the absent id. The
 * constructor is private, so the static factories are the only way to build one.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

public final class BackNavBarBackImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BackNavBarImageView ivBackNavBarBack;

  private BackNavBarBackImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull BackNavBarImageView ivBackNavBarBack) {
    this.rootView = rootView;
    this.ivBackNavBarBack = ivBackNavBarBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarBackImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackNavBarBackImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. The root is then added by hand only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.back_nav_bar_back_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackNavBarBackImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back_nav_bar_back;
      BackNavBarImageView ivBackNavBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNavBarBack == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root given to bind fails
      // here with ClassCastException.
      return new BackNavBarBackImageViewBinding((FrameLayout) rootView, ivBackNavBarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
