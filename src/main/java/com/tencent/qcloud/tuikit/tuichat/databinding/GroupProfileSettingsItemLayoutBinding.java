/*
 * Holds the view tree of group_profile_settings_item_layout: a FrameLayout root plus the
 * LineControllerView with id line_controller_view. Callers either inflate through the overloads or
 * pass an already inflated root to bind. The id lookup happens once inside bind, so later code
 * reads the fields directly.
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

import com.tencent.qcloud.tuikit.timcommon.component.LineControllerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupProfileSettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineControllerView lineControllerView;

  private GroupProfileSettingsItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LineControllerView lineControllerView) {
    this.rootView = rootView;
    this.lineControllerView = lineControllerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileSettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupProfileSettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_profile_settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileSettingsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_controller_view;
      // The lookup searches the views below rootView. A null result jumps past the constructor to
      // the exception, which reports the resource name of line_controller_view.
      LineControllerView lineControllerView = ViewBindings.findChildViewById(rootView, id);
      if (lineControllerView == null) {
        break missingId;
      }

      return new GroupProfileSettingsItemLayoutBinding((FrameLayout) rootView, lineControllerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
