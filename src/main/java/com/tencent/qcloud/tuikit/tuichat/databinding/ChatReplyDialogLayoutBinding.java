/*
 * Holds typed references to the views of the reply dialog layout: title, cancel button, divider,
 * message content frame, scroll view and the ReplyDetailsView list. Creation runs inflate, then
 * bind. bind checks each id in order and returns a holder only when all six views are found;
 * otherwise it throws with the missing id's resource name.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.reply.ReplyDetailsView;

/**
 * The root is a LinearLayout; bind casts the given view to it, so binding any other root type
 * fails with ClassCastException.
 */
public final class ChatReplyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View divideLine;

  @NonNull
  public final FrameLayout messageContent;

  @NonNull
  public final ReplyDetailsView repliesList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  private ChatReplyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull View divideLine, @NonNull FrameLayout messageContent,
      @NonNull ReplyDetailsView repliesList, @NonNull NestedScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.divideLine = divideLine;
    this.messageContent = messageContent;
    this.repliesList = repliesList;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere, so the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachment is asked for, it happens next through
    // addView, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.chat_reply_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplyDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run cancel_btn, divide_line, message_content, replies_list, scroll_view, then
      // title; the first one that returns null decides which id the exception names.
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.message_content;
      FrameLayout messageContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.replies_list;
      ReplyDetailsView repliesList = (ReplyDetailsView) ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup has succeeded.
      return new ChatReplyDialogLayoutBinding((LinearLayout) rootView, cancelBtn, divideLine,
          messageContent, repliesList, scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
