/*
 * Binds the views of the minimalist_contact_friend_profile_layout resource to typed fields, so
 * callers can reach them without repeated findViewById calls. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up twenty-one child views by id in a fixed order and stops at the
 * first one that is absent. If all are found, it hands them to the private constructor. Once
 * built, the binding only holds references: it keeps no other state and does no further lookups.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.ShadeImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Every public field is final and is set once by the constructor, so a binding keeps the views it
 * found at bind time. Binding a different root means calling bind again and getting a new
 * instance.
 */
public final class MinimalistContactFriendProfileLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout there, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.add_friend_account. Like every field here, it is non-null, because bind
     * throws before construction when any required view is absent.
     */
    @NonNull
    public final TextView addFriendAccount;

    @NonNull
    public final TextView addFriendAccountTag;

    @NonNull
    public final LinearLayout addFriendArea;

    @NonNull
    public final TextView addFriendButton;

    @NonNull
    public final RoundCornerImageView addFriendIcon;

    @NonNull
    public final TextView addFriendNickName;

    /**
     * One of several MinimalistLineControllerView rows. Each is found by its own id, so the lookup
     * fails only if that id is absent, not if the rows are reordered in the layout.
     */
    @NonNull
    public final MinimalistLineControllerView blackList;

    @NonNull
    public final MinimalistLineControllerView btnDelete;

    @NonNull
    public final MinimalistLineControllerView chatBackground;

    @NonNull
    public final MinimalistLineControllerView chatToTop;

    @NonNull
    public final MinimalistLineControllerView clearChatHistory;

    @NonNull
    public final TextView friendAccount;

    @NonNull
    public final TextView friendAccountTag;

    /**
     * Looked up as a ScrollView. If the view with id friend_area is some other type, the typed
     * assignment in bind fails with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public final ScrollView friendArea;

    @NonNull
    public final ShadeImageView friendIcon;

    @NonNull
    public final TextView friendNickName;

    @NonNull
    public final MinimalistTitleBar friendTitleBar;

    @NonNull
    public final MinimalistLineControllerView msgRevOpt;

    /**
     * Nothing in this class sets an adapter or layout manager on this RecyclerView; it is handed
     * over exactly as inflated.
     */
    @NonNull
    public final RecyclerView profileItemContainer;

    @NonNull
    public final MinimalistLineControllerView remark;

    @NonNull
    public final LinearLayout warningExtensionList;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The constructor itself checks nothing.
     */
    private MinimalistContactFriendProfileLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addFriendAccount, @NonNull TextView addFriendAccountTag,
            @NonNull LinearLayout addFriendArea,
            @NonNull TextView addFriendButton, @NonNull RoundCornerImageView addFriendIcon,
            @NonNull TextView addFriendNickName, @NonNull MinimalistLineControllerView blackList,
            @NonNull MinimalistLineControllerView btnDelete,
            @NonNull MinimalistLineControllerView chatBackground,
            @NonNull MinimalistLineControllerView chatToTop,
            @NonNull MinimalistLineControllerView clearChatHistory, @NonNull TextView friendAccount,
            @NonNull TextView friendAccountTag, @NonNull ScrollView friendArea,
            @NonNull ShadeImageView friendIcon, @NonNull TextView friendNickName,
            @NonNull MinimalistTitleBar friendTitleBar, @NonNull MinimalistLineControllerView msgRevOpt,
            @NonNull RecyclerView profileItemContainer, @NonNull MinimalistLineControllerView remark,
            @NonNull LinearLayout warningExtensionList) {
        // Assignments match the parameters one to one. Adding a view means adding a field, a
        // parameter here, a lookup in bind and an argument at the final constructor call, each in
        // matching order.
        this.rootView = rootView;
        this.addFriendAccount = addFriendAccount;
        this.addFriendAccountTag = addFriendAccountTag;
        this.addFriendArea = addFriendArea;
        this.addFriendButton = addFriendButton;
        this.addFriendIcon = addFriendIcon;
        this.addFriendNickName = addFriendNickName;
        this.blackList = blackList;
        this.btnDelete = btnDelete;
        this.chatBackground = chatBackground;
        this.chatToTop = chatToTop;
        this.clearChatHistory = clearChatHistory;
        this.friendAccount = friendAccount;
        this.friendAccountTag = friendAccountTag;
        this.friendArea = friendArea;
        this.friendIcon = friendIcon;
        this.friendNickName = friendNickName;
        this.friendTitleBar = friendTitleBar;
        this.msgRevOpt = msgRevOpt;
        this.profileItemContainer = profileItemContainer;
        this.remark = remark;
        this.warningExtensionList = warningExtensionList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received, typed as LinearLayout instead of the plain
        // View of the ViewBinding interface.
        return rootView;
    }

    @NonNull
    public static MinimalistContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root from;
        // the caller sets them when adding the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistContactFriendProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attachToRoot false, so the inflater can derive layout params
        // from it, while the choice to attach is made just below.
        View root = inflater.inflate(R.layout.minimalist_contact_friend_profile_layout, parent, false);
        if (attachToParent) {
            // Added only on request. The lookups in bind search below the root, so they find the
            // same views whether or not the root is attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistContactFriendProfileLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out to the throw below, with id still holding
        // the id that failed. Reaching the return means all twenty-one views exist.
        missingId: {
            // Lookups run in field order, so when several views are absent only the first in this
            // sequence is reported. For example, if both add_friend_area and remark were absent,
            // the message names add_friend_area.
            id = R.id.add_friend_account;
            TextView addFriendAccount = ViewBindings.findChildViewById(rootView, id);
            if (addFriendAccount == null) {
                break missingId;
            }

            id = R.id.add_friend_account_tag;
            TextView addFriendAccountTag = ViewBindings.findChildViewById(rootView, id);
            if (addFriendAccountTag == null) {
                break missingId;
            }

            id = R.id.add_friend_area;
            LinearLayout addFriendArea = ViewBindings.findChildViewById(rootView, id);
            if (addFriendArea == null) {
                break missingId;
            }

            id = R.id.add_friend_button;
            TextView addFriendButton = ViewBindings.findChildViewById(rootView, id);
            if (addFriendButton == null) {
                break missingId;
            }

            id = R.id.add_friend_icon;
            RoundCornerImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
            if (addFriendIcon == null) {
                break missingId;
            }

            id = R.id.add_friend_nick_name;
            TextView addFriendNickName = ViewBindings.findChildViewById(rootView, id);
            if (addFriendNickName == null) {
                break missingId;
            }

            id = R.id.blackList;
            MinimalistLineControllerView blackList = ViewBindings.findChildViewById(rootView, id);
            if (blackList == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            MinimalistLineControllerView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.chat_background;
            MinimalistLineControllerView chatBackground = ViewBindings.findChildViewById(rootView, id);
            if (chatBackground == null) {
                break missingId;
            }

            id = R.id.chat_to_top;
            MinimalistLineControllerView chatToTop = ViewBindings.findChildViewById(rootView, id);
            if (chatToTop == null) {
                break missingId;
            }

            id = R.id.clear_chat_history;
            MinimalistLineControllerView clearChatHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearChatHistory == null) {
                break missingId;
            }

            id = R.id.friend_account;
            TextView friendAccount = ViewBindings.findChildViewById(rootView, id);
            if (friendAccount == null) {
                break missingId;
            }

            id = R.id.friend_account_tag;
            TextView friendAccountTag = ViewBindings.findChildViewById(rootView, id);
            if (friendAccountTag == null) {
                break missingId;
            }

            id = R.id.friend_area;
            // As with friend_area's field, a view of the wrong class here throws
            // ClassCastException at this assignment, before the null check runs.
            ScrollView friendArea = ViewBindings.findChildViewById(rootView, id);
            if (friendArea == null) {
                break missingId;
            }

            id = R.id.friend_icon;
            ShadeImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
            if (friendIcon == null) {
                break missingId;
            }

            id = R.id.friend_nick_name;
            TextView friendNickName = ViewBindings.findChildViewById(rootView, id);
            if (friendNickName == null) {
                break missingId;
            }

            id = R.id.friend_title_bar;
            MinimalistTitleBar friendTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (friendTitleBar == null) {
                break missingId;
            }

            id = R.id.msg_rev_opt;
            MinimalistLineControllerView msgRevOpt = ViewBindings.findChildViewById(rootView, id);
            if (msgRevOpt == null) {
                break missingId;
            }

            id = R.id.profile_item_container;
            // The view is typed as RecyclerView by the assignment, so the layout must use that
            // class or a subclass at this id.
            RecyclerView profileItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileItemContainer == null) {
                break missingId;
            }

            id = R.id.remark;
            MinimalistLineControllerView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.warning_extension_list;
            LinearLayout warningExtensionList = ViewBindings.findChildViewById(rootView, id);
            if (warningExtensionList == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches only below the
            // root. A root of any other type makes this cast throw ClassCastException.
            return new MinimalistContactFriendProfileLayoutBinding((LinearLayout) rootView, addFriendAccount,
                    addFriendAccountTag, addFriendArea, addFriendButton, addFriendIcon, addFriendNickName, blackList,
                    btnDelete, chatBackground, chatToTop, clearChatHistory, friendAccount, friendAccountTag, friendArea,
                    friendIcon, friendNickName, friendTitleBar, msgRevOpt, profileItemContainer, remark,
                    warningExtensionList);
        }
        // Reached only through a break, so id names the first missing view; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the missing view even though nothing null was
        // dereferenced. Callers that catch it get a message naming the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
