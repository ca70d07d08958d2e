/*
 * Holds typed references to the child views of the story_chat_layout resource, so callers can
 * reach each view without repeated lookups. Both inflate overloads inflate that resource and pass
 * the root to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only after all of them are found, so each instance has every field set. If any view
 * is absent, bind throws and no partial binding is returned. Callers keep the instance and use
 * getRoot to place the tree on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.CollapsibleFloatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputStoryView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.StoryMessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView;

/**
 * Instances cannot change: every view field is final and assigned once by the constructor, so a
 * binding stays tied to the one view tree it was built from, and another tree needs a fresh
 * inflate or bind.
 */
public final class StoryChatLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the passed root to this type, so the
   * layout's top element must be a RelativeLayout or bind fails with ClassCastException.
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
  public final InputStoryView chatInputLayout;

  @NonNull
  public final StoryMessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final FrameLayout chatTopExtensionLayout;

  @NonNull
  public final CollapsibleFloatView collapsibleFloatView;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final FrameLayout flInputFloat;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final LinearLayout forwardMergeButton;

  @NonNull
  public final LinearLayout forwardOneByOneButton;

  @NonNull
  public final GroupPinnedView groupPinnedMessageView;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final ImageView pageTitleLeftIcon;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout shortcutContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvJiemian;

  @NonNull
  public final TextView tvRoomStatusTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView voiceCountDownTv;

  @NonNull
  public final LinearLayout voiceRecordingView;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has returned a
   * non-null view, which is what makes the NonNull markings on the public fields hold.
   */
  private StoryChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView chatBackgroundView, @NonNull NoticeLayout chatGroupApplyLayout,
      @NonNull InputStoryView chatInputLayout, @NonNull StoryMessageRecyclerView chatMessageLayout,
      @NonNull NoticeLayout chatNoticeLayout, @NonNull FrameLayout chatTopExtensionLayout,
      @NonNull CollapsibleFloatView collapsibleFloatView, @NonNull FrameLayout customLayout,
      @NonNull LinearLayout deleteButton, @NonNull FrameLayout flInputFloat,
      @NonNull LinearLayout forwardLayout, @NonNull LinearLayout forwardMergeButton,
      @NonNull LinearLayout forwardOneByOneButton,
      @NonNull GroupPinnedView groupPinnedMessageView, @NonNull ImageView ivTime,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull ImageView pageTitleLeftIcon, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull ImageView rightIcon,
      @NonNull FrameLayout shortcutContainer, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvJiemian, @NonNull TextView tvRoomStatusTips, @NonNull TextView tvTime,
      @NonNull TextView voiceCountDownTv, @NonNull LinearLayout voiceRecordingView) {
    // Plain field copies; no view is configured here, so listeners and content are left to the
    // caller.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatBackgroundView = chatBackgroundView;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTopExtensionLayout = chatTopExtensionLayout;
    this.collapsibleFloatView = collapsibleFloatView;
    this.customLayout = customLayout;
    this.deleteButton = deleteButton;
    this.flInputFloat = flInputFloat;
    this.forwardLayout = forwardLayout;
    this.forwardMergeButton = forwardMergeButton;
    this.forwardOneByOneButton = forwardOneByOneButton;
    this.groupPinnedMessageView = groupPinnedMessageView;
    this.ivTime = ivTime;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.pageTitleLeftIcon = pageTitleLeftIcon;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.rightIcon = rightIcon;
    this.shortcutContainer = shortcutContainer;
    this.titleLayout = titleLayout;
    this.tvJiemian = tvJiemian;
    this.tvRoomStatusTips = tvRoomStatusTips;
    this.tvTime = tvTime;
    this.voiceCountDownTv = voiceCountDownTv;
    this.voiceRecordingView = voiceRecordingView;
  }

  /**
   * Returns the same top-level RelativeLayout that was given to bind, which is the view a caller
   * places on screen or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root
   * element's layout_ attributes are dropped; use the three-argument form when those matter.
   */
  @NonNull
  public static StoryChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater still uses
    // parent to build the root's layout params but returns the root itself rather than parent; the
    // add is then done by hand below, keeping root as the value handed to bind.
    View root = inflater.inflate(R.layout.story_chat_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception comes after root has
    // already been placed in parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, for example one inflated elsewhere; it
   * neither inflates nor attaches anything.
   */
  @NonNull
  public static StoryChatLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup below sets id first, then breaks out of this block on a null result; the block
    // ends in a return, so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.arrow_icon;
      // findChildViewById searches the views below rootView; the cast assumes the element with
      // this id has the matching class, and a different class throws ClassCastException instead of
      // being reported as missing.
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_background_view;
      ImageView chatBackgroundView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatBackgroundView == null) {
        break missingId;
      }

      // NoticeLayout is used for both chatGroupApplyLayout and chatNoticeLayout and the two differ
      // only by id, so swapping those ids in the layout would bind each field to the other view
      // with no error.
      id = R.id.chat_group_apply_layout;
      NoticeLayout chatGroupApplyLayout = (NoticeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      // The cast ties this id to the InputStoryView class; declaring a plain view or another
      // widget under this id in the layout makes bind fail here.
      InputStoryView chatInputLayout = (InputStoryView) ViewBindings.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      StoryMessageRecyclerView chatMessageLayout = (StoryMessageRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      NoticeLayout chatNoticeLayout = (NoticeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_top_extension_layout;
      FrameLayout chatTopExtensionLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatTopExtensionLayout == null) {
        break missingId;
      }

      id = R.id.collapsible_float_view;
      CollapsibleFloatView collapsibleFloatView = (CollapsibleFloatView) ViewBindings.findChildViewById(rootView, id);
      if (collapsibleFloatView == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      FrameLayout customLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      LinearLayout deleteButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fl_input_float;
      FrameLayout flInputFloat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flInputFloat == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forward_merge_button;
      LinearLayout forwardMergeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardMergeButton == null) {
        break missingId;
      }

      id = R.id.forward_one_by_one_button;
      LinearLayout forwardOneByOneButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (forwardOneByOneButton == null) {
        break missingId;
      }

      id = R.id.group_pinned_message_view;
      GroupPinnedView groupPinnedMessageView = (GroupPinnedView) ViewBindings.findChildViewById(rootView, id);
      if (groupPinnedMessageView == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.page_title_left_icon;
      ImageView pageTitleLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLeftIcon == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.shortcut_container;
      FrameLayout shortcutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortcutContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_jiemian;
      TextView tvJiemian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJiemian == null) {
        break missingId;
      }

      id = R.id.tv_room_status_tips;
      TextView tvRoomStatusTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.voice_count_down_tv;
      TextView voiceCountDownTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceCountDownTv == null) {
        break missingId;
      }

      // Last of the lookups; because bind stops at the first null, the order of checks only
      // decides which id is named when several views are missing.
      id = R.id.voice_recording_view;
      LinearLayout voiceRecordingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; rootView itself is cast here, not
      // looked up.
      return new StoryChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatBackgroundView,
          chatGroupApplyLayout, chatInputLayout, chatMessageLayout, chatNoticeLayout,
          chatTopExtensionLayout, collapsibleFloatView, customLayout, deleteButton, flInputFloat,
          forwardLayout, forwardMergeButton, forwardOneByOneButton, groupPinnedMessageView, ivTime,
          jumpMessageContent, jumpMessageLayout, pageTitleLeftIcon, recordingIcon, recordingTips,
          rightIcon, shortcutContainer, titleLayout, tvJiemian, tvRoomStatusTips, tvTime,
          voiceCountDownTv, voiceRecordingView);
    }
    // Turns the failing id into its full resource name, in package:type/entry form; for example,
    // if the layout lacks chat_notice_layout, the first five lookups succeed, id holds
    // R.id.chat_notice_layout at the break, and the name ends with id/chat_notice_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so callers learn which view the layout lacks rather than
    // receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
