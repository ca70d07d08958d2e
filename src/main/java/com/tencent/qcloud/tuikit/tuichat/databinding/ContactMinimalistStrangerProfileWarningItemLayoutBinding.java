/*
 * Binds the minimalist stranger profile warning item, a FrameLayout root holding one TextView.
 * inflate inflates the layout detached, adds it to the parent only when asked, and calls bind.
 * bind resolves item_button or throws a NullPointerException naming the missing id. getRoot then
 * returns the FrameLayout to place on screen.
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

public final class ContactMinimalistStrangerProfileWarningItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemButton;

  private ContactMinimalistStrangerProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ContactMinimalistStrangerProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMinimalistStrangerProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent is used for
    // layout params and is joined later by addView.
    View root = inflater.inflate(R.layout.contact_minimalist_stranger_profile_warning_item_layout, parent, false);
    // A true flag with a null parent fails here, because parent is dereferenced unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMinimalistStrangerProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; when absent, id keeps this value for the message below.
      id = R.id.item_button;
      TextView itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the layout must use that as its top view.
      return new ContactMinimalistStrangerProfileWarningItemLayoutBinding((FrameLayout) rootView,
          itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
