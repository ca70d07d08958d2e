/*
 * Binds a FrameLayout root and three descendants of it (a LinearLayout, an ImageView and a
 * TextView) to final fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the views in field order and stops at the first absent id, reporting it through a
 * NullPointerException. A caller that already holds an inflated tree can call bind directly, which
 * skips inflation.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistGroupProfileItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout friendProfileItem;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ChatMinimalistGroupProfileItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout friendProfileItem, @NonNull ImageView itemImage,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.friendProfileItem = friendProfileItem;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload returns a detached view tree inflated without a parent, so the caller is
    // responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the value passed to bind is always the
    // layout root. Requesting attachment with a null parent causes addView to throw.
    View root = inflater.inflate(R.layout.chat_minimalist_group_profile_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistGroupProfileItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order friend_profile_item, item_image, item_text. If both item_image and
    // item_text are missing, the error names only item_image, because the first failure breaks out
    // before later ids are checked.
    missingId: {
      id = R.id.friend_profile_item;
      LinearLayout friendProfileItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (friendProfileItem == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast unchecked, so any root type other than FrameLayout throws a
      // ClassCastException here.
      return new ChatMinimalistGroupProfileItemLayoutBinding((FrameLayout) rootView,
          friendProfileItem, itemImage, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
