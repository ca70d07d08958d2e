/*
 * Turns the chat_group_minimalist_info_layout resource into one object holding typed references to
 * its LinearLayout root and 28 descendant views, so callers reach each view through a field
 * instead of repeated findViewById calls. Either inflate overload creates the view tree and passes
 * it to bind. bind looks up every required id under the root and builds the instance through the
 * private constructor, and it can also be called on a tree inflated elsewhere. Lookups run in a
 * fixed order, and the first id that cannot be found stops binding with a NullPointerException
 * naming that resource, so no instance ever exists with an unset field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupMinimalistInfoLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to LinearLayout, so the
   * layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the view bind found under the matching R.id, such as
   * chatBackground under chat_background. All are final and set once, and none can be null because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final MinimalistLineControllerView chatBackground;

  @NonNull
  public final MinimalistLineControllerView chatToTopSwitch;

  @NonNull
  public final ImageView editGroupName;

  @NonNull
  public final LinearLayout extensionSettingsContainer;

  @NonNull
  public final View foldBottomLine;

  @NonNull
  public final MinimalistLineControllerView foldGroupChat;

  @NonNull
  public final View foldTopLine;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final TextView groupAccountTag;

  @NonNull
  public final MinimalistLineControllerView groupClearMsgButton;

  @NonNull
  public final MinimalistLineControllerView groupDissolveButton;

  @NonNull
  public final ShadeImageView groupIcon;

  @NonNull
  public final MinimalistTitleBar groupInfoTitleBar;

  @NonNull
  public final MinimalistLineControllerView groupMemberBar;

  @NonNull
  public final FrameLayout groupMemberListContainer;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout groupNotice;

  @NonNull
  public final TextView groupNoticeText;

  @NonNull
  public final LinearLayout groupProfileBottomExtensionList;

  @NonNull
  public final MinimalistLineControllerView groupTypeBar;

  @NonNull
  public final MinimalistLineControllerView inviteTypeBar;

  @NonNull
  public final MinimalistLineControllerView joinTypeBar;

  @NonNull
  public final RelativeLayout layoutFold;

  @NonNull
  public final View leftLine;

  @NonNull
  public final MinimalistLineControllerView msgRevOption;

  @NonNull
  public final RecyclerView profileItemContainer;

  @NonNull
  public final MinimalistLineControllerView selfNicknameBar;

  @NonNull
  public final LinearLayout warningExtensionList;

  /**
   * Private, so every instance comes from bind after all 28 lookups succeeded. The parameter list
   * follows the same order as the lookups in bind, and arguments must be passed in that order.
   */
  private ChatGroupMinimalistInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MinimalistLineControllerView chatBackground,
      @NonNull MinimalistLineControllerView chatToTopSwitch, @NonNull ImageView editGroupName,
      @NonNull LinearLayout extensionSettingsContainer, @NonNull View foldBottomLine,
      @NonNull MinimalistLineControllerView foldGroupChat, @NonNull View foldTopLine,
      @NonNull TextView groupAccount, @NonNull TextView groupAccountTag,
      @NonNull MinimalistLineControllerView groupClearMsgButton,
      @NonNull MinimalistLineControllerView groupDissolveButton,
      @NonNull ShadeImageView groupIcon, @NonNull MinimalistTitleBar groupInfoTitleBar,
      @NonNull MinimalistLineControllerView groupMemberBar,
      @NonNull FrameLayout groupMemberListContainer, @NonNull TextView groupName,
      @NonNull LinearLayout groupNotice, @NonNull TextView groupNoticeText,
      @NonNull LinearLayout groupProfileBottomExtensionList,
      @NonNull MinimalistLineControllerView groupTypeBar,
      @NonNull MinimalistLineControllerView inviteTypeBar,
      @NonNull MinimalistLineControllerView joinTypeBar, @NonNull RelativeLayout layoutFold,
      @NonNull View leftLine, @NonNull MinimalistLineControllerView msgRevOption,
      @NonNull RecyclerView profileItemContainer,
      @NonNull MinimalistLineControllerView selfNicknameBar,
      @NonNull LinearLayout warningExtensionList) {
    this.rootView = rootView;
    this.chatBackground = chatBackground;
    this.chatToTopSwitch = chatToTopSwitch;
    this.editGroupName = editGroupName;
    this.extensionSettingsContainer = extensionSettingsContainer;
    this.foldBottomLine = foldBottomLine;
    this.foldGroupChat = foldGroupChat;
    this.foldTopLine = foldTopLine;
    this.groupAccount = groupAccount;
    this.groupAccountTag = groupAccountTag;
    this.groupClearMsgButton = groupClearMsgButton;
    this.groupDissolveButton = groupDissolveButton;
    this.groupIcon = groupIcon;
    this.groupInfoTitleBar = groupInfoTitleBar;
    this.groupMemberBar = groupMemberBar;
    this.groupMemberListContainer = groupMemberListContainer;
    this.groupName = groupName;
    this.groupNotice = groupNotice;
    this.groupNoticeText = groupNoticeText;
    this.groupProfileBottomExtensionList = groupProfileBottomExtensionList;
    this.groupTypeBar = groupTypeBar;
    this.inviteTypeBar = inviteTypeBar;
    this.joinTypeBar = joinTypeBar;
    this.layoutFold = layoutFold;
    this.leftLine = leftLine;
    this.msgRevOption = msgRevOption;
    this.profileItemContainer = profileItemContainer;
    this.selfNicknameBar = selfNicknameBar;
    this.warningExtensionList = warningExtensionList;
  }

  /**
   * Returns the LinearLayout root rather than a plain View; this is the view a caller attaches or
   * displays, and every bound field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Because no parent is given, the layout_*
    // attributes on the layout's root element are not turned into LayoutParams, so the caller sets
    // layout params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the root. Passing parent still
    // lets its type build the root's LayoutParams.
    View root = inflater.inflate(R.layout.chat_group_minimalist_info_layout, parent, false);
    // The root is added by hand only on request. parent must then be non-null, since a null parent
    // with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or throws.
    // When attaching, the root is already in parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 28 ids, for example the root produced by inflate;
   * each lookup searches under rootView.
   */
  @NonNull
  public static ChatGroupMinimalistInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a lookup returns null and the break
      // runs, id still names that view. Example: if group_icon, the twelfth lookup, is absent, the
      // first eleven succeed, id is R.id.group_icon at the break, and the exception reports that
      // name.
      id = R.id.chat_background;
      MinimalistLineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBackground == null) {
        break missingId;
      }

      id = R.id.chat_to_top_switch;
      MinimalistLineControllerView chatToTopSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatToTopSwitch == null) {
        break missingId;
      }

      id = R.id.edit_group_name;
      ImageView editGroupName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupName == null) {
        break missingId;
      }

      id = R.id.extension_settings_container;
      LinearLayout extensionSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionSettingsContainer == null) {
        break missingId;
      }

      id = R.id.fold_bottom_line;
      View foldBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (foldBottomLine == null) {
        break missingId;
      }

      id = R.id.fold_group_chat;
      MinimalistLineControllerView foldGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (foldGroupChat == null) {
        break missingId;
      }

      id = R.id.fold_top_line;
      View foldTopLine = ViewBindings.findChildViewById(rootView, id);
      if (foldTopLine == null) {
        break missingId;
      }

      id = R.id.group_account;
      TextView groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.group_account_tag;
      TextView groupAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (groupAccountTag == null) {
        break missingId;
      }

      id = R.id.group_clear_msg_button;
      MinimalistLineControllerView groupClearMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (groupClearMsgButton == null) {
        break missingId;
      }

      id = R.id.group_dissolve_button;
      MinimalistLineControllerView groupDissolveButton = ViewBindings.findChildViewById(rootView, id);
      if (groupDissolveButton == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ShadeImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_info_title_bar;
      MinimalistTitleBar groupInfoTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTitleBar == null) {
        break missingId;
      }

      id = R.id.group_member_bar;
      MinimalistLineControllerView groupMemberBar = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberBar == null) {
        break missingId;
      }

      id = R.id.group_member_list_container;
      FrameLayout groupMemberListContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberListContainer == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_notice;
      LinearLayout groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.group_notice_text;
      TextView groupNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (groupNoticeText == null) {
        break missingId;
      }

      id = R.id.group_profile_bottom_extension_list;
      LinearLayout groupProfileBottomExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (groupProfileBottomExtensionList == null) {
        break missingId;
      }

      id = R.id.group_type_bar;
      MinimalistLineControllerView groupTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeBar == null) {
        break missingId;
      }

      id = R.id.invite_type_bar;
      MinimalistLineControllerView inviteTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteTypeBar == null) {
        break missingId;
      }

      id = R.id.join_type_bar;
      MinimalistLineControllerView joinTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (joinTypeBar == null) {
        break missingId;
      }

      id = R.id.layout_fold;
      RelativeLayout layoutFold = ViewBindings.findChildViewById(rootView, id);
      if (layoutFold == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.msg_rev_option;
      MinimalistLineControllerView msgRevOption = ViewBindings.findChildViewById(rootView, id);
      if (msgRevOption == null) {
        break missingId;
      }

      id = R.id.profile_item_container;
      RecyclerView profileItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileItemContainer == null) {
        break missingId;
      }

      id = R.id.self_nickname_bar;
      MinimalistLineControllerView selfNicknameBar = ViewBindings.findChildViewById(rootView, id);
      if (selfNicknameBar == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.warning_extension_list;
      LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
      if (warningExtensionList == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found, so a root of another type
      // surfaces here as a ClassCastException instead of the missing-view error.
      return new ChatGroupMinimalistInfoLayoutBinding((LinearLayout) rootView, chatBackground,
          chatToTopSwitch, editGroupName, extensionSettingsContainer, foldBottomLine,
          foldGroupChat, foldTopLine, groupAccount, groupAccountTag, groupClearMsgButton,
          groupDissolveButton, groupIcon, groupInfoTitleBar, groupMemberBar,
          groupMemberListContainer, groupName, groupNotice, groupNoticeText,
          groupProfileBottomExtensionList, groupTypeBar, inviteTypeBar, joinTypeBar, layoutFold,
          leftLine, msgRevOption, profileItemContainer, selfNicknameBar, warningExtensionList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller wrapping bind or inflate
    // sees this message at bind time instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
