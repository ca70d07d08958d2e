/*
 * Binds group_profile_warning_item_layout, a FrameLayout holding one TextView with id item_button,
 * to a holder object. inflate creates the tree and defers to bind. When the id is missing, bind
 * throws a NullPointerException naming that id rather than returning a partly filled holder.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class GroupProfileWarningItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemButton;

  private GroupProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProfileWarningItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupProfileWarningItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned root is always the inflated FrameLayout itself rather
    // than the parent, and the cast in bind relies on that. Attachment is then done by hand only
    // when asked.
    View root = inflater.inflate(R.layout.group_profile_warning_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_button;
      TextView itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout, so passing any other root to
      // bind throws ClassCastException here.
      return new GroupProfileWarningItemLayoutBinding((FrameLayout) rootView, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
