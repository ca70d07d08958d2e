/*
 * Binds the group_minimalist_profile_settings_item_layout layout, a FrameLayout root holding one
 * MinimalistLineControllerView, to typed references. Either inflate overload builds the tree and
 * hands it to bind, which finds the line_controller_view child and wraps both views in a new
 * binding. If that child is absent, bind throws a NullPointerException naming its id instead of
 * returning.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupMinimalistProfileSettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MinimalistLineControllerView lineControllerView;

  /**
   * Private, so instances are built only by bind once the child view is known to exist.
   */
  private GroupMinimalistProfileSettingsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MinimalistLineControllerView lineControllerView) {
    this.rootView = rootView;
    this.lineControllerView = lineControllerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMinimalistProfileSettingsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMinimalistProfileSettingsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.group_minimalist_profile_settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMinimalistProfileSettingsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_controller_view;
      // The lookup searches beneath rootView; a view of another class under this id fails with
      // ClassCastException at this assignment.
      MinimalistLineControllerView lineControllerView = ViewBindings.findChildViewById(rootView, id);
      if (lineControllerView == null) {
        break missingId;
      }

      // Reached only after a successful lookup; the root must be a FrameLayout for this cast to
      // succeed.
      return new GroupMinimalistProfileSettingsItemLayoutBinding((FrameLayout) rootView,
          lineControllerView);
    }
    // Only one lookup exists, so id is always line_controller_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
