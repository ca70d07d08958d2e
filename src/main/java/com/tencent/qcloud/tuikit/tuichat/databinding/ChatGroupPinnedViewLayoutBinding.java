/*
 * Binds chat_group_pinned_view_layout to its LinearLayout root and a single ImageView,
 * more_items_button. inflate creates the tree and hands it to bind. bind returns a binding only
 * when that view is found under the root, and otherwise throws a NullPointerException naming the
 * id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreItemsButton;

  private ChatGroupPinnedViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreItemsButton) {
    this.rootView = rootView;
    this.moreItemsButton = moreItemsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_pinned_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the missing-id check is done inline rather than through a
    // labelled block, and it produces the same error message.
    int id = R.id.more_items_button;
    ImageView moreItemsButton = ViewBindings.findChildViewById(rootView, id);
    if (moreItemsButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout fails here.
    return new ChatGroupPinnedViewLayoutBinding((LinearLayout) rootView, moreItemsButton);
  }
}
