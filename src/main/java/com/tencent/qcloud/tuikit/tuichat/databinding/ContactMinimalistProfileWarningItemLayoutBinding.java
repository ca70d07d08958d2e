/*
 * Binds the minimalist profile warning item, whose FrameLayout root holds one
 * MinimalistLineControllerView. inflate inflates the layout detached, adds it to the parent when
 * asked, and passes the root to bind. bind resolves item_button or throws a NullPointerException
 * naming it. The result exposes that control and the root through getRoot.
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

public final class ContactMinimalistProfileWarningItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MinimalistLineControllerView itemButton;

  private ContactMinimalistProfileWarningItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MinimalistLineControllerView itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMinimalistProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMinimalistProfileWarningItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back, which bind needs;
    // attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.contact_minimalist_profile_warning_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMinimalistProfileWarningItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The declared type is the line controller view. If the view with this id is of another
      // class, the assignment from the generic lookup fails with ClassCastException rather than
      // returning null.
      id = R.id.item_button;
      MinimalistLineControllerView itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ContactMinimalistProfileWarningItemLayoutBinding((FrameLayout) rootView, itemButton
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
