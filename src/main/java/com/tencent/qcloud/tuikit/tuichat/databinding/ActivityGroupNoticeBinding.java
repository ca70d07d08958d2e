/*
 * Wraps the group notice screen layout, whose LinearLayout root holds an editable notice text
 * field and a title bar, and exposes those views as final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * routes end in bind, which looks up each child by id and throws if any is absent, so a
 * constructed binding always holds every view.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class ActivityGroupNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText groupNoticeText;

    @NonNull
    public final TitleBarLayout groupNoticeTitleBar;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityGroupNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText groupNoticeText,
            @NonNull TitleBarLayout groupNoticeTitleBar) {
        this.rootView = rootView;
        this.groupNoticeText = groupNoticeText;
        this.groupNoticeTitleBar = groupNoticeTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater uses parent only for layout params; attaching is done
        // separately below. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.group_notice_text;
            EditText groupNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (groupNoticeText == null) {
                break missingId;
            }

            id = R.id.group_notice_title_bar;
            TitleBarLayout groupNoticeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (groupNoticeTitleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type would
            // raise ClassCastException here.
            return new ActivityGroupNoticeBinding((LinearLayout) rootView, groupNoticeText, groupNoticeTitleBar);
        }
        // Turns the failing id into its resource name, so a layout lacking the title bar, for
        // example, yields a message naming group_notice_title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
