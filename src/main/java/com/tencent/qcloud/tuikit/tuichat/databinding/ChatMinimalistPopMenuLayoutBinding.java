/*
 * Holds typed references to the views of the minimalist pop-up menu layout, whose root is a
 * FrameLayout. inflate builds the view tree from chat_minimalist_pop_menu_layout and hands it to
 * bind. bind looks up seven child views by ID and either returns a binding holding all of them or
 * throws, naming the first one it could not find. The fields are final and set only by the private
 * constructor, so a binding exists only when every view was found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistPopMenuLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout only after all seven lookups
     * succeed, so a root of any other type fails at that point with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout actionArea;

    /**
     * This binding sets no adapter or layout manager on it; the view is stored exactly as found in
     * the layout.
     */
    @NonNull
    public final RecyclerView chatPopMenuActionView;

    @NonNull
    public final RelativeLayout dialogContentLayout;

    @NonNull
    public final FrameLayout messageFrame;

    @NonNull
    public final LinearLayout moreBtn;

    @NonNull
    public final FrameLayout reactionArea;

    @NonNull
    public final ScrollView scrollContainer;

    private ChatMinimalistPopMenuLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout actionArea, @NonNull RecyclerView chatPopMenuActionView,
            @NonNull RelativeLayout dialogContentLayout, @NonNull FrameLayout messageFrame,
            @NonNull LinearLayout moreBtn, @NonNull FrameLayout reactionArea,
            @NonNull ScrollView scrollContainer) {
        this.rootView = rootView;
        this.actionArea = actionArea;
        this.chatPopMenuActionView = chatPopMenuActionView;
        this.dialogContentLayout = dialogContentLayout;
        this.messageFrame = messageFrame;
        this.moreBtn = moreBtn;
        this.reactionArea = reactionArea;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no layout params derived from a parent and is not
     * attached.
     */
    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToRoot as false, and attaching is done separately with
     * addView. That way bind receives the inflated root rather than the parent.
     */
    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_minimalist_pop_menu_layout, parent, false);
        // Passing attachToParent as true with a null parent throws a NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistPopMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in field order. The first null from ViewBindings.findChildViewById stops the lookup,
        // and id still holds that view's ID for the error message.
        missingId: {
            // For example, if the layout lacks more_btn, the first four lookups succeed and id
            // then holds R.id.more_btn, so the exception message carries that resource name.
            // reaction_area and scroll_container are never checked.
            id = R.id.action_area;
            LinearLayout actionArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionArea == null) {
                break missingId;
            }

            id = R.id.chat_pop_menu_action_view;
            RecyclerView chatPopMenuActionView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatPopMenuActionView == null) {
                break missingId;
            }

            id = R.id.dialog_content_layout;
            RelativeLayout dialogContentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContentLayout == null) {
                break missingId;
            }

            id = R.id.message_frame;
            FrameLayout messageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageFrame == null) {
                break missingId;
            }

            id = R.id.more_btn;
            LinearLayout moreBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.reaction_area;
            FrameLayout reactionArea = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reactionArea == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            return new ChatMinimalistPopMenuLayoutBinding((FrameLayout) rootView, actionArea,
                    chatPopMenuActionView, dialogContentLayout, messageFrame, moreBtn, reactionArea,
                    scrollContainer);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
