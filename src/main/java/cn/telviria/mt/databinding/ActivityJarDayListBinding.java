/*
 * Binds the activity_jar_day_list layout, whose root is a SmartRefreshLayout wrapping two text
 * views and a RecyclerView. inflate builds the tree and passes the root to bind, which looks up
 * the three children by id in order and throws on the first one missing. The root also fills the
 * refreshLayout field, so that field and getRoot return the same object.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJarDayListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final TextView mineDayDesTv;

    @NonNull
    public final TextView mineDayTv;

    /**
     * Same reference as rootView: bind fills both from the one root view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private ActivityJarDayListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull TextView mineDayDesTv, @NonNull TextView mineDayTv,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.mineDayDesTv = mineDayDesTv;
        this.mineDayTv = mineDayTv;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJarDayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJarDayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false returns the layout root rather than the parent; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_jar_day_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJarDayListBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the current lookup's id, so a missing rv breaks out with id equal to R.id.rv
        // for the message.
        missingId: {
            id = R.id.mineDayDesTv;
            TextView mineDayDesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineDayDesTv == null) {
                break missingId;
            }

            id = R.id.mineDayTv;
            TextView mineDayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mineDayTv == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so it is taken by cast with no id lookup and
            // cannot be reported missing; a root of another type throws ClassCastException here,
            // before rv is looked up.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new ActivityJarDayListBinding((SmartRefreshLayout) rootView, mineDayDesTv,
                    mineDayTv, refreshLayout, rv);
        }
        // Resolves the failed id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
