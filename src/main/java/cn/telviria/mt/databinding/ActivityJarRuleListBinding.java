/*
 * Binds the activity_jar_rule_list layout, whose root is a FrameLayout, to one required view, the
 * back ImageView. inflate delegates to bind, which throws a NullPointerException naming btnBack's
 * resource if that view is absent.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityJarRuleListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    private ActivityJarRuleListBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack) {
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJarRuleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJarRuleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root, not the parent, is returned and can be cast
        // to FrameLayout. addView below attaches it when asked, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_jar_rule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJarRuleListBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The cast assumes the layout's outer element is a FrameLayout; any other class throws
            // a ClassCastException here.
            return new ActivityJarRuleListBinding((FrameLayout) rootView, btnBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
