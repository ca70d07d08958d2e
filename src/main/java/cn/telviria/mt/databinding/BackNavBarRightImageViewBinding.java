/*
 * Binds the back_nav_bar_right_image_view layout, a FrameLayout root holding one ImageView,
 * ivAction. inflate builds the tree, and bind finds the single child by ID. When that child is
 * absent, bind throws NullPointerException carrying its resource name.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class BackNavBarRightImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAction;

  private BackNavBarRightImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarRightImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackNavBarRightImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine while attachToParent is false; with true, the addView call below needs
    // a real parent.
    View root = inflater.inflate(R.layout.back_nav_bar_right_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackNavBarRightImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With only one lookup, a break here always leaves id as R.id.iv_action.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      return new BackNavBarRightImageViewBinding((FrameLayout) rootView, ivAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
