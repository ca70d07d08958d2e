/*
 * Binds the warning item layout, whose FrameLayout root holds one required TextView. inflate
 * inflates the layout without attaching it, adds it to the parent when asked (which then must be
 * non-null), and calls bind. bind finds item_button, or throws a NullPointerException naming that
 * id.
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

public final class ContactFriendProfileWarningItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemButton;

  private ContactFriendProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ContactFriendProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFriendProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.contact_friend_profile_warning_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFriendProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if the layout lacks item_button, the break leaves id set to it for the
      // error message.
      id = R.id.item_button;
      TextView itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ContactFriendProfileWarningItemLayoutBinding((FrameLayout) rootView, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
