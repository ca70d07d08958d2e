/*
 * Binds the chat_minimalist_message_adapter_content_chatbot_placeholder layout: inflate builds the
 * tree and bind finds an image view and a TimeInLineTextLayout by id. The root LinearLayout is
 * also exposed as textFrame, so textFrame and getRoot() return the same object. A missing view
 * makes bind throw with that view's resource name.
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

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  @NonNull
  public final LinearLayout textFrame;

  @NonNull
  public final TimeInLineTextLayout textMessageLayout;

  private ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView contentImageIv,
      @NonNull LinearLayout textFrame, @NonNull TimeInLineTextLayout textMessageLayout) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.textFrame = textFrame;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_chatbot_placeholder, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a layout whose root is not a LinearLayout and
      // that lacks content_image_iv reports the missing view instead of a ClassCastException.
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      // textFrame is the root itself rather than a searched child, so no id is set for it.
      LinearLayout textFrame = (LinearLayout) rootView;

      id = R.id.text_message_layout;
      TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      return new ChatMinimalistMessageAdapterContentChatbotPlaceholderBinding(
          (LinearLayout) rootView, contentImageIv, textFrame, textMessageLayout);
    }
    // id holds whichever of the two lookups broke out, for example R.id.text_message_layout when
    // only the image view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
