/*
 * Binds the forward chat screen layout: a RelativeLayout root holding a MessageRecyclerView for
 * the messages, a TitleBarLayout and a plain divider View. Callers inflate or bind once, then
 * reach these views through the final fields. bind checks the three children in a fixed order and
 * throws on the first one it cannot find, so no binding is ever built with a null field.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public final class ForwardChatLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MessageRecyclerView chatMessageLayout;

    @NonNull
    public final TitleBarLayout chatTitleBar;

    @NonNull
    public final View viewLine;

    private ForwardChatLayoutBinding(@NonNull RelativeLayout rootView,
                                     @NonNull MessageRecyclerView chatMessageLayout,
                                     @NonNull TitleBarLayout chatTitleBar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.chatMessageLayout = chatMessageLayout;
        this.chatTitleBar = chatTitleBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is called with attachToRoot false so the RelativeLayout root comes back, not the
        // parent; the parent only supplies LayoutParams until addView attaches the root.
        View root = inflater.inflate(R.layout.forward_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardChatLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the block is left early it still holds the ID
        // that failed. For example, a missing title bar leaves id as R.id.chat_title_bar, and the
        // view_line lookup never runs.
        int id;
        missingId: {
            id = R.id.chat_message_layout;
            MessageRecyclerView chatMessageLayout = (MessageRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatMessageLayout == null) {
                break missingId;
            }

            id = R.id.chat_title_bar;
            TitleBarLayout chatTitleBar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatTitleBar == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast is needed here because the field is typed as plain View, so a view of any
            // class with this ID is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed; only the three children
            // were checked above.
            return new ForwardChatLayoutBinding((RelativeLayout) rootView, chatMessageLayout, chatTitleBar,
                    viewLine);
        }
        // A view missing from the layout shows up here as a NullPointerException that carries the
        // ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
