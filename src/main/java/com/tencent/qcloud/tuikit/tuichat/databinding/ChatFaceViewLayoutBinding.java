/*
 * Binds the face view layout to typed fields: a LinearLayout holding a divider, a ViewPager2 for
 * the pages and a TabLayout for the tabs. inflate hands the root to bind, which checks the three
 * ids in order and throws with the first missing one's name. A returned binding therefore has all
 * three fields set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatFaceViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ViewPager2 emojiGroupPages;

  @NonNull
  public final TabLayout emojiGroupTabs;

  private ChatFaceViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
      @NonNull ViewPager2 emojiGroupPages, @NonNull TabLayout emojiGroupTabs) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.emojiGroupPages = emojiGroupPages;
    this.emojiGroupTabs = emojiGroupTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFaceViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only provides layout params; pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_face_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFaceViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.divide_line;
      // Taken as a plain View without a cast, so any view type with this id is accepted, unlike
      // the two casts below.
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.emoji_group_pages;
      ViewPager2 emojiGroupPages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (emojiGroupPages == null) {
        break missingId;
      }

      id = R.id.emoji_group_tabs;
      TabLayout emojiGroupTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (emojiGroupTabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatFaceViewLayoutBinding((LinearLayout) rootView, divideLine, emojiGroupPages,
          emojiGroupTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
