/*
 * Wraps the views of the fragment_deployment_record_pager layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the empty view, the refresh layout and the list by id
 * under a ConstraintLayout root, then stores them in final fields. Callers then reach the widgets
 * through those fields and the root through getRoot, with no further lookups.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.EmptyView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDeploymentRecordPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentDeploymentRecordPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeploymentRecordPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeploymentRecordPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching, because
        // LayoutInflater would then return the parent instead of the inflated root that bind
        // needs; passing parent still lets its LayoutParams be generated from the root's XML
        // attributes. When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_deployment_record_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeploymentRecordPagerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // not found. For example, with empty_view present but refreshLayout absent, id is
        // R.id.refreshLayout and the message ends in id/refreshLayout.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentDeploymentRecordPagerBinding((ConstraintLayout) rootView, emptyView,
                    refreshLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
