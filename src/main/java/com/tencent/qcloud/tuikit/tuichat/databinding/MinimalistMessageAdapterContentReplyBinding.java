/*
 * Binds a reply message body from minimalist_message_adapter_content_reply: a ConstraintLayout
 * root holding the quoted message's abstract layout, a quote frame, a reply line view, a sender
 * text and an inline time layout. bind makes five child lookups plus one root cast for the
 * replyContainer alias, placed between the second and third lookups. A missing child stops bind
 * with a NullPointerException naming the first absent id, before any later view is looked up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMessageAdapterContentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout originMsgAbsLayout;

  @NonNull
  public final FrameLayout quoteFrameLayout;

  /**
   * This is the root ConstraintLayout under a second name, so replyContainer and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout replyContainer;

  /**
   * Kept as a plain View, so any view class at reply_line is accepted without a cast.
   */
  @NonNull
  public final View replyLine;

  @NonNull
  public final TextView senderTv;

  @NonNull
  public final TimeInLineTextLayout timeInLineText;

  private MinimalistMessageAdapterContentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout originMsgAbsLayout, @NonNull FrameLayout quoteFrameLayout,
      @NonNull ConstraintLayout replyContainer, @NonNull View replyLine, @NonNull TextView senderTv,
      @NonNull TimeInLineTextLayout timeInLineText) {
    this.rootView = rootView;
    this.originMsgAbsLayout = originMsgAbsLayout;
    this.quoteFrameLayout = quoteFrameLayout;
    this.replyContainer = replyContainer;
    this.replyLine = replyLine;
    this.senderTv = senderTv;
    this.timeInLineText = timeInLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.origin_msg_abs_layout;
      LinearLayout originMsgAbsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (originMsgAbsLayout == null) {
        break missingId;
      }

      id = R.id.quote_frame_layout;
      FrameLayout quoteFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (quoteFrameLayout == null) {
        break missingId;
      }

      // This is a root cast, not a lookup, so id stays at quote_frame_layout. A ClassCastException
      // here carries no view name.
      ConstraintLayout replyContainer = (ConstraintLayout) rootView;

      id = R.id.reply_line;
      // No cast is needed because the field type is View, so the null check is the only
      // requirement.
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.sender_tv;
      TextView senderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderTv == null) {
        break missingId;
      }

      id = R.id.time_in_line_text;
      TimeInLineTextLayout timeInLineText = (TimeInLineTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeInLineText == null) {
        break missingId;
      }

      return new MinimalistMessageAdapterContentReplyBinding((ConstraintLayout) rootView,
          originMsgAbsLayout, quoteFrameLayout, replyContainer, replyLine, senderTv,
          timeInLineText);
    }
    // For example, a layout lacking sender_tv breaks after reply_line was found, so id is
    // sender_tv. The message then reads Missing required view with ID: followed by its
    // package:id/sender_tv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
