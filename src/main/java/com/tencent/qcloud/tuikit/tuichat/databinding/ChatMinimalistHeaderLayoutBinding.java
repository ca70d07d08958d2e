/*
 * Binds nine views of a layout rooted in a LinearLayout to final fields: an avatar
 * SynthesizedImageView, two ImageViews, two TextViews, nested LinearLayouts, a
 * HorizontalScrollView, and the root itself as chatHeader. The inflate overloads inflate the
 * layout and then call bind, which can also be used on a tree the caller already has. bind
 * resolves the ids one at a time and builds the object only when all of them are found. The first
 * id that is missing ends the process with a NullPointerException naming it.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SynthesizedImageView avatarImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView chatDescription;

  @NonNull
  public final LinearLayout chatHeader;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView clearMessageButton;

  @NonNull
  public final LinearLayout extensionArea;

  @NonNull
  public final HorizontalScrollView extensionScrollArea;

  @NonNull
  public final LinearLayout userNameArea;

  private ChatMinimalistHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SynthesizedImageView avatarImg, @NonNull ImageView backBtn,
      @NonNull TextView chatDescription, @NonNull LinearLayout chatHeader,
      @NonNull TextView chatName, @NonNull ImageView clearMessageButton,
      @NonNull LinearLayout extensionArea, @NonNull HorizontalScrollView extensionScrollArea,
      @NonNull LinearLayout userNameArea) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.backBtn = backBtn;
    this.chatDescription = chatDescription;
    this.chatHeader = chatHeader;
    this.chatName = chatName;
    this.clearMessageButton = clearMessageButton;
    this.extensionArea = extensionArea;
    this.extensionScrollArea = extensionScrollArea;
    this.userNameArea = userNameArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller receives a detached
    // header tree to add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and attachment is done manually afterwards, so bind sees
    // the header root and not the parent. A null parent combined with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.chat_minimalist_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order: avatar_img, back_btn, chat_description, chat_name,
    // clear_message_button, extension_area, extension_scroll_area, user_name_area. If, for
    // example, both chat_name and user_name_area are absent, the exception names chat_name,
    // because the break happens at the first failure.
    missingId: {
      id = R.id.avatar_img;
      SynthesizedImageView avatarImg = (SynthesizedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_description;
      TextView chatDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatDescription == null) {
        break missingId;
      }

      // chatHeader is the root view, cast rather than searched for, because the lookups cover only
      // descendants of the root. It needs no null check and leaves id unchanged.
      LinearLayout chatHeader = (LinearLayout) rootView;

      id = R.id.chat_name;
      TextView chatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.clear_message_button;
      ImageView clearMessageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearMessageButton == null) {
        break missingId;
      }

      id = R.id.extension_area;
      LinearLayout extensionArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extensionArea == null) {
        break missingId;
      }

      id = R.id.extension_scroll_area;
      // Each cast is unchecked. A view of a different class under one of these ids throws a
      // ClassCastException here, not the missing-view exception.
      HorizontalScrollView extensionScrollArea = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (extensionScrollArea == null) {
        break missingId;
      }

      id = R.id.user_name_area;
      LinearLayout userNameArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNameArea == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as chatHeader, so both refer to one view object.
      return new ChatMinimalistHeaderLayoutBinding((LinearLayout) rootView, avatarImg, backBtn,
          chatDescription, chatHeader, chatName, clearMessageButton, extensionArea,
          extensionScrollArea, userNameArea);
    }
    // By this point id holds the last id that was assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
