/*
 * Binds the group_info_fragment layout, whose root is a LinearLayout, to its single
 * GroupInfoLayout child. Either inflate overload creates the tree and passes it to bind, which
 * throws at once if that child is absent. The resulting object exposes the root through getRoot
 * and the child through a public field that is never null once the object exists.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.profile.GroupInfoLayout;

/**
 * A view binding for the group_info_fragment layout.
 */
public final class GroupInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GroupInfoLayout groupInfoLayout;

  private GroupInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GroupInfoLayout groupInfoLayout) {
    this.rootView = rootView;
    this.groupInfoLayout = groupInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take its layout params from parent without being
    // attached; attachment happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.group_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupInfoFragmentBinding bind(@NonNull View rootView) {
    // The lookup searches the views beneath rootView. A missing child throws a
    // NullPointerException naming the id, and a root that is not a LinearLayout fails at the cast
    // below with ClassCastException.
    int id = R.id.group_info_layout;
    GroupInfoLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
    if (groupInfoLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GroupInfoFragmentBinding((LinearLayout) rootView, groupInfoLayout);
  }
}
