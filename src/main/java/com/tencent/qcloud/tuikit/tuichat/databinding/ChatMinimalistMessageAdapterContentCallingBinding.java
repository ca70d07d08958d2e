/*
 * Binds the chat_minimalist_message_adapter_content_calling layout: inflate builds the tree and
 * bind collects three child views by id. The root serves both as rootView and as callingLayout, so
 * those two references always point to the same LinearLayout. The first view that cannot be found
 * ends bind with an exception naming its id.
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

public final class ChatMinimalistMessageAdapterContentCallingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callingLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TimeInLineTextLayout textMessageLayout;

  private ChatMinimalistMessageAdapterContentCallingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callingLayout, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TimeInLineTextLayout textMessageLayout) {
    this.rootView = rootView;
    this.callingLayout = callingLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.chat_minimalist_message_adapter_content_calling, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMinimalistMessageAdapterContentCallingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Taken from the root by cast rather than searched for; a root that is not a LinearLayout
      // throws ClassCastException before any lookup runs.
      LinearLayout callingLayout = (LinearLayout) rootView;

      // Lookups run in order, and each sets id first, so a break leaves id on the view that was
      // absent.
      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_message_layout;
      TimeInLineTextLayout textMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (textMessageLayout == null) {
        break missingId;
      }

      return new ChatMinimalistMessageAdapterContentCallingBinding((LinearLayout) rootView,
          callingLayout, leftIcon, rightIcon, textMessageLayout);
    }
    // If left_icon is found but right_icon is missing, id still holds R.id.right_icon and the
    // message names it; text_message_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
