/*
 * Binds the minimalist reply-details item layout: a RelativeLayout root holding a bottom content
 * container, a message content frame, a time-in-line text layout and a user icon. inflate builds
 * chat_minimalist_reply_details_item_layout and passes the root to bind. bind looks up the four
 * children in a fixed order and either returns a binding that holds them all or throws, naming the
 * first one missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistReplyDetailsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as MaxWidthFrameLayout from the common component package, so the cast in bind fails if
     * the layout declares a plain FrameLayout under this ID.
     */
    @NonNull
    public final MaxWidthFrameLayout bottomContentFl;

    @NonNull
    public final FrameLayout msgContent;

    @NonNull
    public final TimeInLineTextLayout timeInLineText;

    @NonNull
    public final RoundCornerImageView userIcon;

    private ChatMinimalistReplyDetailsItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull MaxWidthFrameLayout bottomContentFl, @NonNull FrameLayout msgContent,
            @NonNull TimeInLineTextLayout timeInLineText, @NonNull RoundCornerImageView userIcon) {
        this.rootView = rootView;
        this.bottomContentFl = bottomContentFl;
        this.msgContent = msgContent;
        this.timeInLineText = timeInLineText;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot as false, so it returns the inflated root. Attaching happens
     * afterwards and only when asked for, and then parent must not be null.
     */
    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_minimalist_reply_details_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistReplyDetailsItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bottom_content_fl, msg_content, time_in_line_text, user_icon,
        // and id is reassigned before each one. So if msg_content is missing, id holds
        // R.id.msg_content when the block is left, and the last two are never searched.
        missingId: {
            id = R.id.bottom_content_fl;
            MaxWidthFrameLayout bottomContentFl = (MaxWidthFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContentFl == null) {
                break missingId;
            }

            id = R.id.msg_content;
            FrameLayout msgContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgContent == null) {
                break missingId;
            }

            id = R.id.time_in_line_text;
            TimeInLineTextLayout timeInLineText = (TimeInLineTextLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeInLineText == null) {
                break missingId;
            }

            id = R.id.user_icon;
            RoundCornerImageView userIcon = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            return new ChatMinimalistReplyDetailsItemLayoutBinding((RelativeLayout) rootView,
                    bottomContentFl, msgContent, timeInLineText, userIcon);
        }
        // Reached only through a break; the resource name of the ID that failed goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
