/*
 * Holds typed references to the views of the activity_jar_warp_list layout, which sit under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind resolves
 * each required child by id in declaration order, and the first one it cannot find aborts with a
 * NullPointerException carrying that view's resource name. Otherwise the private constructor
 * stores the views in final fields, and getRoot returns the root for setContentView or a parent
 * container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

public final class ActivityJarWarpListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnMine;

    /**
     * Looked up by R.id.iv_bar_back; the field name is the camel-case form of that snake-case id.
     */
    @NonNull
    public final BackNavBarImageView ivBarBack;

    @NonNull
    public final ImageView ivTempAvatar;

    @NonNull
    public final ImageView jarHomePostIv;

    /**
     * jarPostCl and jarWrapTitleCl are ConstraintLayouts nested under the root and found by their
     * own ids. The root itself is not looked up; bind casts it instead.
     */
    @NonNull
    public final ConstraintLayout jarPostCl;

    @NonNull
    public final TextView jarWarpDes;

    @NonNull
    public final TextView jarWarpTitle;

    @NonNull
    public final FrameLayout jarWrapFrame;

    @NonNull
    public final ImageView jarWrapIv;

    @NonNull
    public final ConstraintLayout jarWrapTitleCl;

    private ActivityJarWarpListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnMine, @NonNull BackNavBarImageView ivBarBack,
            @NonNull ImageView ivTempAvatar, @NonNull ImageView jarHomePostIv,
            @NonNull ConstraintLayout jarPostCl, @NonNull TextView jarWarpDes,
            @NonNull TextView jarWarpTitle, @NonNull FrameLayout jarWrapFrame,
            @NonNull ImageView jarWrapIv, @NonNull ConstraintLayout jarWrapTitleCl) {
        this.rootView = rootView;
        this.btnMine = btnMine;
        this.ivBarBack = ivBarBack;
        this.ivTempAvatar = ivTempAvatar;
        this.jarHomePostIv = jarHomePostIv;
        this.jarPostCl = jarPostCl;
        this.jarWarpDes = jarWarpDes;
        this.jarWarpTitle = jarWarpTitle;
        this.jarWrapFrame = jarWrapFrame;
        this.jarWrapIv = jarWrapIv;
        this.jarWrapTitleCl = jarWrapTitleCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJarWarpListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so no container is touched and the
        // caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJarWarpListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent. A non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_jar_warp_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJarWarpListBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        // Each step sets id before its lookup, so the error path below reads the id that failed.
        // Each step runs only if every earlier lookup succeeded.
        missingId: {
            id = R.id.btnMine;
            LinearLayout btnMine = ViewBindings.findChildViewById(rootView, id);
            if (btnMine == null) {
                break missingId;
            }

            id = R.id.iv_bar_back;
            BackNavBarImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBarBack == null) {
                break missingId;
            }

            id = R.id.ivTempAvatar;
            ImageView ivTempAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivTempAvatar == null) {
                break missingId;
            }

            id = R.id.jarHomePostIv;
            ImageView jarHomePostIv = ViewBindings.findChildViewById(rootView, id);
            if (jarHomePostIv == null) {
                break missingId;
            }

            id = R.id.jarPostCl;
            ConstraintLayout jarPostCl = ViewBindings.findChildViewById(rootView, id);
            if (jarPostCl == null) {
                break missingId;
            }

            id = R.id.jarWarpDes;
            TextView jarWarpDes = ViewBindings.findChildViewById(rootView, id);
            if (jarWarpDes == null) {
                break missingId;
            }

            id = R.id.jarWarpTitle;
            TextView jarWarpTitle = ViewBindings.findChildViewById(rootView, id);
            if (jarWarpTitle == null) {
                break missingId;
            }

            // Example: if every view up to jarWarpTitle is present and jarWrapFrame is missing,
            // the break leaves id equal to R.id.jarWrapFrame, and the lookups for jarWrapIv and
            // jarWrapTitleCl never run.
            id = R.id.jarWrapFrame;
            FrameLayout jarWrapFrame = ViewBindings.findChildViewById(rootView, id);
            if (jarWrapFrame == null) {
                break missingId;
            }

            id = R.id.jarWrapIv;
            ImageView jarWrapIv = ViewBindings.findChildViewById(rootView, id);
            if (jarWrapIv == null) {
                break missingId;
            }

            id = R.id.jarWrapTitleCl;
            ConstraintLayout jarWrapTitleCl = ViewBindings.findChildViewById(rootView, id);
            if (jarWrapTitleCl == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. Casting rootView requires the layout's
            // outer element to be a ConstraintLayout; otherwise a ClassCastException is thrown
            // here.
            return new ActivityJarWarpListBinding((ConstraintLayout) rootView, btnMine, ivBarBack,
                    ivTempAvatar, jarHomePostIv, jarPostCl, jarWarpDes, jarWarpTitle, jarWrapFrame,
                    jarWrapIv, jarWrapTitleCl);
        }
        // getResourceName gives the full name, for example cn.telviria.mt:id/jarWrapIv, so the
        // message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
