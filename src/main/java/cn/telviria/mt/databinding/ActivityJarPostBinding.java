/*
 * Inflates or wraps the activity_jar_post layout and keeps typed references to its views, so
 * callers reach them without calling findViewById. Both inflate overloads end in bind. bind looks
 * up each required child by id under the root and stops at the first one it cannot find, throwing
 * a NullPointerException that names it. When every child is found, bind passes them all to the
 * private constructor. The instance does not change after that, and getRoot returns the outermost
 * view, typed as ConstraintLayout, for setContentView or a parent container.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeTextView;

public final class ActivityJarPostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnBack;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final ConstraintLayout clKeyboardTop;

    @NonNull
    public final ImageView jarPostAddIv;

    @NonNull
    public final EditText jarPostEdit;

    @NonNull
    public final RelativeLayout jarPostGuardRl;

    @NonNull
    public final ShapeConstraintLayout jarPostMainCl;

    @NonNull
    public final ShapeTextView jarPostTv;

    @NonNull
    public final TextView jarPostVisTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView selectGuardTv;

    @NonNull
    public final TextView tvEdtCnt;

    @NonNull
    public final ImageView typeCenterIv;

    /**
     * Private, so every instance comes from bind, which has already checked that each view
     * argument is non-null.
     */
    private ActivityJarPostBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnBack, @NonNull AppCompatCheckBox checkbox,
            @NonNull ConstraintLayout clKeyboardTop, @NonNull ImageView jarPostAddIv,
            @NonNull EditText jarPostEdit, @NonNull RelativeLayout jarPostGuardRl,
            @NonNull ShapeConstraintLayout jarPostMainCl, @NonNull ShapeTextView jarPostTv,
            @NonNull TextView jarPostVisTv, @NonNull RecyclerView rv,
            @NonNull TextView selectGuardTv, @NonNull TextView tvEdtCnt,
            @NonNull ImageView typeCenterIv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.checkbox = checkbox;
        this.clKeyboardTop = clKeyboardTop;
        this.jarPostAddIv = jarPostAddIv;
        this.jarPostEdit = jarPostEdit;
        this.jarPostGuardRl = jarPostGuardRl;
        this.jarPostMainCl = jarPostMainCl;
        this.jarPostTv = jarPostTv;
        this.jarPostVisTv = jarPostVisTv;
        this.rv = rv;
        this.selectGuardTv = selectGuardTv;
        this.tvEdtCnt = tvEdtCnt;
        this.typeCenterIv = typeCenterIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJarPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJarPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is the view bind needs. A non-null parent still supplies layout params for
        // that root.
        View root = inflater.inflate(R.layout.activity_jar_post, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJarPostBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        // Lookups run in a fixed order and the block exits at the first null. If several views are
        // absent, only the earliest is reported, for example btnBack before checkbox.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the views below rootView. A view that has the id but a
            // different class fails at this assignment with a ClassCastException instead of being
            // reported as missing.
            FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.clKeyboardTop;
            ConstraintLayout clKeyboardTop = ViewBindings.findChildViewById(rootView, id);
            if (clKeyboardTop == null) {
                break missingId;
            }

            id = R.id.jarPostAddIv;
            ImageView jarPostAddIv = ViewBindings.findChildViewById(rootView, id);
            if (jarPostAddIv == null) {
                break missingId;
            }

            id = R.id.jarPostEdit;
            // Example: if btnBack through jarPostAddIv are found but jarPostEdit is not, id still
            // holds R.id.jarPostEdit when the break runs, so the thrown message names jarPostEdit.
            EditText jarPostEdit = ViewBindings.findChildViewById(rootView, id);
            if (jarPostEdit == null) {
                break missingId;
            }

            id = R.id.jarPostGuardRl;
            RelativeLayout jarPostGuardRl = ViewBindings.findChildViewById(rootView, id);
            if (jarPostGuardRl == null) {
                break missingId;
            }

            id = R.id.jarPostMainCl;
            ShapeConstraintLayout jarPostMainCl = ViewBindings.findChildViewById(rootView, id);
            if (jarPostMainCl == null) {
                break missingId;
            }

            id = R.id.jarPostTv;
            ShapeTextView jarPostTv = ViewBindings.findChildViewById(rootView, id);
            if (jarPostTv == null) {
                break missingId;
            }

            id = R.id.jarPostVisTv;
            TextView jarPostVisTv = ViewBindings.findChildViewById(rootView, id);
            if (jarPostVisTv == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.selectGuardTv;
            TextView selectGuardTv = ViewBindings.findChildViewById(rootView, id);
            if (selectGuardTv == null) {
                break missingId;
            }

            id = R.id.tvEdtCnt;
            TextView tvEdtCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvEdtCnt == null) {
                break missingId;
            }

            id = R.id.typeCenterIv;
            ImageView typeCenterIv = ViewBindings.findChildViewById(rootView, id);
            if (typeCenterIv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityJarPostBinding((ConstraintLayout) rootView, btnBack, checkbox,
                    clKeyboardTop, jarPostAddIv, jarPostEdit, jarPostGuardRl, jarPostMainCl,
                    jarPostTv, jarPostVisTv, rv, selectGuardTv, tvEdtCnt, typeCenterIv);
        }
        // Turns the numeric id into its full resource name, such as cn.telviria.mt:id/btnBack, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
