/*
 * Binds the forwarded-message bubble layout: a LinearLayout root with a title TextView and three
 * included content lines, each exposed as its own ChatForwardMsgContentLineLayoutBinding. bind
 * resolves the views in the order first line, title, second line, third line. Each included line
 * is found as a plain View and immediately wrapped by the nested binding's bind. forwardMsgLayout
 * is taken by casting the root instead of calling findChildViewById, because that lookup searches
 * only below the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardMsgHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds a nested binding rather than a view; callers reach the line's own children
     * through it, and its root is the view found under R.id.first_line.
     */
    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding firstLine;

    @NonNull
    public final LinearLayout forwardMsgLayout;

    @NonNull
    public final TextView msgForwardTitle;

    /**
     * This field has the same nested binding type as firstLine, so the three lines can be filled
     * in by the same code.
     */
    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding secondLine;

    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding thirdLine;

    private ForwardMsgHolderBinding(@NonNull LinearLayout rootView, @NonNull ChatForwardMsgContentLineLayoutBinding firstLine,
                                    @NonNull LinearLayout forwardMsgLayout, @NonNull TextView msgForwardTitle,
                                    @NonNull ChatForwardMsgContentLineLayoutBinding secondLine,
                                    @NonNull ChatForwardMsgContentLineLayoutBinding thirdLine) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.forwardMsgLayout = forwardMsgLayout;
        this.msgForwardTitle = msgForwardTitle;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The call passes attachToRoot as false so that bind receives the LinearLayout root and
        // not the parent. The parent still supplies LayoutParams, and addView attaches the root
        // when asked.
        View root = inflater.inflate(R.layout.forward_msg_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardMsgHolderBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress across both the plain views and the included lines. If
        // the title is missing, the first line has already been found and wrapped, and id is
        // R.id.msg_forward_title at the break.
        int id;
        missingId: {
            id = R.id.first_line;
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }
            // The included view is wrapped as soon as it is found, before the title is checked. If
            // a later lookup fails, this nested binding is simply discarded when the outer call
            // throws.
            ChatForwardMsgContentLineLayoutBinding binding_firstLine = ChatForwardMsgContentLineLayoutBinding.bind(
                    firstLine);

            // The root view itself is the forward message layout.
            LinearLayout forwardMsgLayout = (LinearLayout) rootView;

            id = R.id.msg_forward_title;
            TextView msgForwardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (msgForwardTitle == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }
            ChatForwardMsgContentLineLayoutBinding binding_secondLine = ChatForwardMsgContentLineLayoutBinding.bind(
                    secondLine);

            id = R.id.third_line;
            View thirdLine = ViewBindings.findChildViewById(rootView, id);
            if (thirdLine == null) {
                break missingId;
            }
            // The third line is the last lookup, so wrapping it means every required view has been
            // found.
            ChatForwardMsgContentLineLayoutBinding binding_thirdLine = ChatForwardMsgContentLineLayoutBinding.bind(
                    thirdLine);

            // The nested bindings are passed in place of the raw line views. The first argument
            // and forwardMsgLayout are the same LinearLayout, cast twice.
            return new ForwardMsgHolderBinding((LinearLayout) rootView, binding_firstLine, forwardMsgLayout,
                    msgForwardTitle, binding_secondLine, binding_thirdLine);
        }
        // This line is reached only through a break, and it reports the outer layout's missing ID
        // by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
