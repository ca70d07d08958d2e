/*
 * Binds the fragment_jar_list_mine layout: a SmartRefreshLayout root containing an image view, a
 * text view and a RecyclerView, each found by id in bind. The root itself also becomes
 * refreshLayout. Lookups run in field order, and the first missing id is reported through a
 * NullPointerException naming its resource.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJarListMineBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final ImageView mineTempAdv;

    @NonNull
    public final TextView mineTempName;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentJarListMineBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ImageView mineTempAdv, @NonNull TextView mineTempName,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.mineTempAdv = mineTempAdv;
        this.mineTempName = mineTempName;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJarListMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJarListMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root for bind; parent only supplies
        // LayoutParams here, and it must be non-null when attachToParent asks for addView.
        View root = inflater.inflate(R.layout.fragment_jar_list_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJarListMineBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // The order of lookups decides which view is reported. For example, if both mineTempName
        // and rv are missing, id is R.id.mineTempName at the break and rv is never searched.
        missingId: {
            id = R.id.mineTempAdv;
            ImageView mineTempAdv = ViewBindings.findChildViewById(rootView, id);
            if (mineTempAdv == null) {
                break missingId;
            }

            id = R.id.mineTempName;
            TextView mineTempName = ViewBindings.findChildViewById(rootView, id);
            if (mineTempName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so refreshLayout and getRoot share one
            // instance. A root that is not a SmartRefreshLayout throws ClassCastException here,
            // after the first two lookups succeed.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentJarListMineBinding((SmartRefreshLayout) rootView, mineTempAdv,
                    mineTempName, refreshLayout, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
