/*
 * Gives typed access to the views of the minimalist chat screen layout, which has a RelativeLayout
 * at its root. Callers either inflate the layout resource through one of the two inflate overloads
 * or pass an already inflated tree to bind. Both routes end in bind, which looks up every required
 * child by ID and builds one instance holding a final reference to each. No state is shared
 * between instances, and a binding cannot exist unless all twenty child views were found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.MessageRecyclerView;

/**
 * Each instance is built once by bind and never changes, because every view reference is final and
 * set only in the private constructor.
 */
public final class TuichatChatMinimalistLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers reach the root view only through the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView chatBackgroundView;

  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  /**
   * Typed as the project's MessageRecyclerView, so the view with this ID in the layout must be
   * that class or a subclass for the lookup to give a usable reference.
   */
  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final CardView forwardArea;

  @NonNull
  public final TextView forwardCancelBtn;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final TextView forwardSelectText;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final CardView jumpViewLayout;

  @NonNull
  public final TextView recordingTips;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  private TuichatChatMinimalistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView chatBackgroundView,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull FrameLayout chatTopExtensionLayout, @NonNull FrameLayout customLayout,
      @NonNull ImageView deleteImage, @NonNull CardView forwardArea,
      @NonNull TextView forwardCancelBtn, @NonNull ImageView forwardImage,
      @NonNull TextView forwardSelectText, @NonNull GroupPinnedView groupPinnedMessageView,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull CardView jumpViewLayout, @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.customLayout = customLayout;
    this.deleteImage = deleteImage;
    this.forwardArea = forwardArea;
    this.forwardCancelBtn = forwardCancelBtn;
    this.forwardImage = forwardImage;
    this.forwardSelectText = forwardSelectText;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.jumpViewLayout = jumpViewLayout;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this matches the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
   * attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatMinimalistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true; the parent still
    // supplies layout params, and attaching is done separately so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.tuichat_chat_minimalist_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout; the lookups search the views
   * below it, and the final cast fails on any other root type.
   */
  @NonNull
  public static TuichatChatMinimalistLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // set to the lookup that failed. For example, if chat_notice_layout is absent, the first five
    // lookups succeed, id is left as R.id.chat_notice_layout, and the exception names that ID.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_background_view;
      ImageView chatBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (chatBackgroundView == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_top_extension_layout;
      FrameLayout chatTopExtensionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTopExtensionLayout == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.forward_area;
      CardView forwardArea = ViewBindings.findChildViewById(rootView, id);
      if (forwardArea == null) {
        break missingId;
      }

      id = R.id.forward_cancel_btn;
      TextView forwardCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardCancelBtn == null) {
        break missingId;
      }

      id = R.id.forward_image;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.forward_select_text;
      TextView forwardSelectText = ViewBindings.findChildViewById(rootView, id);
      if (forwardSelectText == null) {
        break missingId;
      }

      id = R.id.group_pinned_message_view;
      GroupPinnedView groupPinnedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (groupPinnedMessageView == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.jump_view_layout;
      CardView jumpViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpViewLayout == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast is where a root of another type
      // would fail.
      return new TuichatChatMinimalistLayoutBinding((RelativeLayout) rootView, arrowIcon,
          chatBackgroundView, chatGroupApplyLayout, chatInputLayout, chatMessageLayout,
          chatNoticeLayout, chatTopExtensionLayout, customLayout, deleteImage, forwardArea,
          forwardCancelBtn, forwardImage, forwardSelectText, groupPinnedMessageView,
          jumpMessageContent, jumpMessageLayout, jumpViewLayout, recordingTips, viewLine,
          voiceRecordingView);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when the binding is created, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
