/*
 * Holds the views of the message reply detail screen: a divider, a message list, a reply details
 * panel, an input area and a title, all under a LinearLayout root. Both inflate overloads inflate
 * activity_message_reply_detail and pass the result to bind, which is the only place instances are
 * built. bind resolves the five children in a fixed order and stops at the first one it cannot
 * find, so a returned binding never holds a null view. getRoot hands back the same root the
 * children were found under.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.reply.ReplyDetailsView;

public final class ActivityMessageReplyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class carrying this id in the layout is accepted.
     */
    @NonNull
    public final View divideLine;

    @NonNull
    public final MessageRecyclerView messageView;

    @NonNull
    public final ReplyDetailsView repliesDetail;

    @NonNull
    public final InputView replyInputLayout;

    @NonNull
    public final TitleBarLayout replyTitle;

    private ActivityMessageReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull View divideLine,
            @NonNull MessageRecyclerView messageView, @NonNull ReplyDetailsView repliesDetail,
            @NonNull InputView replyInputLayout, @NonNull TitleBarLayout replyTitle) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.messageView = messageView;
        this.repliesDetail = repliesDetail;
        this.replyInputLayout = replyInputLayout;
        this.replyTitle = replyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the detached case: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps attaching under this method's control; the
        // inflater still reads layout params from parent when one is given.
        View root = inflater.inflate(R.layout.activity_message_reply_detail, parent, false);
        // parent has to be non-null in this branch, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageReplyDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        // Lookups run divide_line, message_view, replies_detail, reply_input_layout, reply_title.
        // If both message_view and reply_title are missing, only message_view is reported, because
        // the block is left at the first miss.
        missingId: {
            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageRecyclerView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.replies_detail;
            ReplyDetailsView repliesDetail = ViewBindings.findChildViewById(rootView, id);
            if (repliesDetail == null) {
                break missingId;
            }

            id = R.id.reply_input_layout;
            InputView replyInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyInputLayout == null) {
                break missingId;
            }

            id = R.id.reply_title;
            TitleBarLayout replyTitle = ViewBindings.findChildViewById(rootView, id);
            if (replyTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityMessageReplyDetailBinding((LinearLayout) rootView, divideLine, messageView,
                    repliesDetail, replyInputLayout, replyTitle);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
