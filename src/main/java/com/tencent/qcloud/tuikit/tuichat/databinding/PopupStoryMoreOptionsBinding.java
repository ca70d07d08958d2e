/*
 * Binds the two TextViews of the popup_story_more_options layout, tvLogout and tvReport, together
 * with its LinearLayout root. inflate builds the layout and forwards its root to bind, which looks
 * up both children by ID and throws with the missing ID's resource name if either is absent.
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

public final class PopupStoryMoreOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvReport;

    private PopupStoryMoreOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLogout,
            @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvLogout = tvLogout;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupStoryMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupStoryMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root, not the parent.
        // Attaching, when asked, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_story_more_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupStoryMoreOptionsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // tv_logout is checked before tv_report, so if both are missing only tv_logout is
        // reported.
        missingId: {
            id = R.id.tv_logout;
            TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new PopupStoryMoreOptionsBinding((LinearLayout) rootView, tvLogout, tvReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
