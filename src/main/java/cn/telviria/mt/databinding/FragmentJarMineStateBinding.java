/*
 * Binds the fragment_jar_mine_state layout, which has a NestedScrollView root, to fifteen typed
 * fields. inflate creates the tree and passes its root to bind. bind searches the root's
 * descendants for each view by id, in field order, and constructs the binding only when all
 * fifteen are found. If one is absent, bind stops at that first gap and throws a
 * NullPointerException carrying the missing id's resource name. Unlike the
 * SmartRefreshLayout-rooted bindings, no field here reuses the root; every field comes from an id
 * lookup.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class FragmentJarMineStateBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout clState;

    @NonNull
    public final FrameLayout flCnt;

    @NonNull
    public final FrameLayout flDays;

    @NonNull
    public final FrameLayout flType;

    @NonNull
    public final FrameLayout flWord;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Found by the id refreshLayout but typed ConstraintLayout, so it does not have the
     * SmartRefreshLayout methods that fields of the same name have in other bindings.
     */
    @NonNull
    public final ConstraintLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvCnt;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWord;

    /**
     * Called only from bind, after every lookup has returned non-null, so all fifteen fields are
     * set to non-null views.
     */
    private FragmentJarMineStateBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clState, @NonNull FrameLayout flCnt,
            @NonNull FrameLayout flDays, @NonNull FrameLayout flType, @NonNull FrameLayout flWord,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llTop,
            @NonNull ConstraintLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull TextView tvCnt, @NonNull TextView tvDay, @NonNull TextView tvDays,
            @NonNull TextView tvType, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.clState = clState;
        this.flCnt = flCnt;
        this.flDays = flDays;
        this.flType = flType;
        this.flWord = flWord;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llTop = llTop;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvCnt = tvCnt;
        this.tvDay = tvDay;
        this.tvDays = tvDays;
        this.tvType = tvType;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJarMineStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJarMineStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the NestedScrollView root that bind
        // casts; if attachToRoot were true it would return parent, and the cast in bind would
        // fail. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_jar_mine_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJarMineStateBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // Each step sets id and then searches; a null result breaks out with id unchanged. For
        // example, if llTop and tvWord are both absent, the loop stops at R.id.llTop, and the
        // views after it are never searched.
        missingId: {
            id = R.id.clState;
            // findChildViewById searches beneath the root, not the root itself, so clState must be
            // inside the scroll view's content.
            ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
            if (clState == null) {
                break missingId;
            }

            id = R.id.flCnt;
            FrameLayout flCnt = ViewBindings.findChildViewById(rootView, id);
            if (flCnt == null) {
                break missingId;
            }

            id = R.id.flDays;
            FrameLayout flDays = ViewBindings.findChildViewById(rootView, id);
            if (flDays == null) {
                break missingId;
            }

            id = R.id.flType;
            FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
            if (flType == null) {
                break missingId;
            }

            id = R.id.flWord;
            FrameLayout flWord = ViewBindings.findChildViewById(rootView, id);
            if (flWord == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The lookup relies on the refreshLayout id, whatever the type of view that carries
            // it; a view with that id that is not a ConstraintLayout causes a ClassCastException
            // on assignment, not the NullPointerException below.
            id = R.id.refreshLayout;
            ConstraintLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvCnt;
            TextView tvCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvCnt == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvWord;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups. A root that is not a NestedScrollView
            // therefore throws ClassCastException only after every child has been found.
            return new FragmentJarMineStateBinding((NestedScrollView) rootView, clState, flCnt,
                    flDays, flType, flWord, ivLeft, ivRight, llTop, refreshLayout, rv, tvCnt, tvDay,
                    tvDays, tvType, tvWord);
        }
        // getResourceName gives a name of the form package:id/entry; for a missing tvWord, the
        // message ends in id/tvWord.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
