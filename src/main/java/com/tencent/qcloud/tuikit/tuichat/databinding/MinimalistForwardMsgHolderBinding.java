/*
 * Binds the minimalist_forward_msg_holder layout. Its ConstraintLayout root holds a title, a
 * record label, a content LinearLayout, a TimeInLineTextLayout and three included line layouts.
 * For each included line, bind finds its container by id and then calls
 * ChatForwardMsgContentLineLayoutBinding.bind on it, so the three lines are already bound when
 * this binding is built. The root is stored twice, as rootView and as forwardMsgLayout. Exceptions
 * from the nested bind calls are not caught here and pass straight to the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistForwardMsgHolderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chatRecordTv;

    /**
     * Holds the nested binding built from the view at first_line, not that view itself; secondLine
     * and thirdLine follow the same pattern.
     */
    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding firstLine;

    @NonNull
    public final LinearLayout forwardMsgContent;

    /**
     * Same object as rootView, the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout forwardMsgLayout;

    @NonNull
    public final TimeInLineTextLayout mergeMsgTimeInLineText;

    @NonNull
    public final TextView msgForwardTitle;

    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding secondLine;

    @NonNull
    public final ChatForwardMsgContentLineLayoutBinding thirdLine;

    /**
     * Takes the nested bindings for the three lines, so their views were resolved before this
     * object exists.
     */
    private MinimalistForwardMsgHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatRecordTv,
            @NonNull ChatForwardMsgContentLineLayoutBinding firstLine,
            @NonNull LinearLayout forwardMsgContent, @NonNull ConstraintLayout forwardMsgLayout,
            @NonNull TimeInLineTextLayout mergeMsgTimeInLineText, @NonNull TextView msgForwardTitle,
            @NonNull ChatForwardMsgContentLineLayoutBinding secondLine,
            @NonNull ChatForwardMsgContentLineLayoutBinding thirdLine) {
        this.rootView = rootView;
        this.chatRecordTv = chatRecordTv;
        this.firstLine = firstLine;
        this.forwardMsgContent = forwardMsgContent;
        this.forwardMsgLayout = forwardMsgLayout;
        this.mergeMsgTimeInLineText = mergeMsgTimeInLineText;
        this.msgForwardTitle = msgForwardTitle;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimalistForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimalistForwardMsgHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.minimalist_forward_msg_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimalistForwardMsgHolderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labelled block: a break jumps to the throw with id set to the failed lookup, and the
        // nested binds inside it run in the same top-down order.
        missingId: {
            id = R.id.chat_record_tv;
            TextView chatRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (chatRecordTv == null) {
                break missingId;
            }

            id = R.id.first_line;
            // Looked up as plain View, since only its presence matters here; its children are
            // bound by the next statement.
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so first_line is bound even if a later id such as
            // third_line is missing and this binding is never built.
            ChatForwardMsgContentLineLayoutBinding binding_firstLine = ChatForwardMsgContentLineLayoutBinding.bind(firstLine);

            id = R.id.forward_msg_content;
            LinearLayout forwardMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (forwardMsgContent == null) {
                break missingId;
            }

            // Taken by cast, not searched for, since findChildViewById looks only below the root.
            // id still holds forward_msg_content here, which has no effect because this step
            // cannot break out.
            ConstraintLayout forwardMsgLayout = (ConstraintLayout) rootView;

            id = R.id.merge_msg_time_in_line_text;
            TimeInLineTextLayout mergeMsgTimeInLineText = ViewBindings.findChildViewById(rootView, id);
            if (mergeMsgTimeInLineText == null) {
                break missingId;
            }

            id = R.id.msg_forward_title;
            TextView msgForwardTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgForwardTitle == null) {
                break missingId;
            }

            id = R.id.second_line;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }
            ChatForwardMsgContentLineLayoutBinding binding_secondLine = ChatForwardMsgContentLineLayoutBinding.bind(secondLine);

            id = R.id.third_line;
            View thirdLine = ViewBindings.findChildViewById(rootView, id);
            if (thirdLine == null) {
                break missingId;
            }
            // The last nested bind. If it throws, its exception reaches the caller instead of this
            // class's missing-view message.
            ChatForwardMsgContentLineLayoutBinding binding_thirdLine = ChatForwardMsgContentLineLayoutBinding.bind(thirdLine);

            // The fields receive the nested bindings, not the raw line views.
            return new MinimalistForwardMsgHolderBinding((ConstraintLayout) rootView, chatRecordTv, binding_firstLine,
                    forwardMsgContent, forwardMsgLayout, mergeMsgTimeInLineText, msgForwardTitle, binding_secondLine,
                    binding_thirdLine);
        }
        // Names only ids this class looks up directly; failures inside a nested bind come from
        // that call instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
