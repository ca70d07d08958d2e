/*
 * Binds the activity_jar layout, which holds an app bar, a coordinator, a collapsing toolbar, a
 * fragment container and several image views under a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind; bind runs fifteen lookups by id in a fixed order, casting each
 * result to its field type. The first absent view stops the sequence and turns into a
 * NullPointerException naming that id, so a binding is only created when every view was found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.layout.MtCollapsingToolbarLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityJarBinding implements ViewBinding {
    /**
     * The root and clTop are both ConstraintLayouts but separate views: the root comes from
     * casting the passed view, clTop from an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout abl;

    @NonNull
    public final ImageView btnBack;

    /**
     * btnMine is a LinearLayout rather than an ImageView like the other buttons, so callers get
     * layout methods on it; click handling works the same on any View.
     */
    @NonNull
    public final LinearLayout btnMine;

    @NonNull
    public final ImageView btnPost;

    @NonNull
    public final ImageView btnTopPost;

    @NonNull
    public final CoordinatorLayout clMain;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final FragmentContainerView fcvComment;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivJar;

    @NonNull
    public final ImageView ivJarType;

    @NonNull
    public final ImageView ivTempAvatar;

    /**
     * Uses the app's MtCollapsingToolbarLayout type, so the view under mtCtl must be declared as
     * that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final MtCollapsingToolbarLayout mtCtl;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * tvTitle is bound as a FrameLayout, which has no text methods, so text has to be set on views
     * placed inside it.
     */
    @NonNull
    public final FrameLayout tvTitle;

    /**
     * Private, so bind is the only caller; it stores each reference without checks because bind
     * has already rejected nulls.
     */
    private ActivityJarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout abl,
            @NonNull ImageView btnBack, @NonNull LinearLayout btnMine, @NonNull ImageView btnPost,
            @NonNull ImageView btnTopPost, @NonNull CoordinatorLayout clMain,
            @NonNull ConstraintLayout clTop, @NonNull FragmentContainerView fcvComment,
            @NonNull ImageView ivBg, @NonNull ImageView ivJar, @NonNull ImageView ivJarType,
            @NonNull ImageView ivTempAvatar, @NonNull MtCollapsingToolbarLayout mtCtl,
            @NonNull TextView tvSubTitle, @NonNull FrameLayout tvTitle) {
        this.rootView = rootView;
        this.abl = abl;
        this.btnBack = btnBack;
        this.btnMine = btnMine;
        this.btnPost = btnPost;
        this.btnTopPost = btnTopPost;
        this.clMain = clMain;
        this.clTop = clTop;
        this.fcvComment = fcvComment;
        this.ivBg = ivBg;
        this.ivJar = ivJar;
        this.ivJarType = ivJarType;
        this.ivTempAvatar = ivTempAvatar;
        this.mtCtl = mtCtl;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since it is used for addView.
     */
    @NonNull
    public static ActivityJarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind needs, while a
        // non-null parent still gives the root proper layout params.
        View root = inflater.inflate(R.layout.activity_jar, parent, false);
        if (attachToParent) {
            // Attached by hand after inflating, so the binding wraps the same root whether or not
            // it is attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJarBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress; leaving the block on a null keeps that value for
        // the error message.
        int id;
        // Each lookup breaks out on null: if ivJar is missing, id holds R.id.ivJar, and ivJarType
        // and the later views are never looked up.
        missingId: {
            id = R.id.abl;
            AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (abl == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnMine;
            LinearLayout btnMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnMine == null) {
                break missingId;
            }

            id = R.id.btnPost;
            ImageView btnPost = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnPost == null) {
                break missingId;
            }

            id = R.id.btnTopPost;
            ImageView btnTopPost = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTopPost == null) {
                break missingId;
            }

            id = R.id.clMain;
            CoordinatorLayout clMain = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clTop;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fcvComment;
            // fcvComment is the container that hosts a fragment; it must be declared as
            // FragmentContainerView for the cast to hold.
            FragmentContainerView fcvComment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcvComment == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivJar;
            ImageView ivJar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivJar == null) {
                break missingId;
            }

            id = R.id.ivJarType;
            ImageView ivJarType = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivJarType == null) {
                break missingId;
            }

            id = R.id.ivTempAvatar;
            ImageView ivTempAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTempAvatar == null) {
                break missingId;
            }

            id = R.id.mtCtl;
            MtCollapsingToolbarLayout mtCtl = (MtCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (mtCtl == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FrameLayout tvTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view; the root is cast to
            // ConstraintLayout here, so a root of another type throws ClassCastException, not the
            // missing-id error.
            return new ActivityJarBinding((ConstraintLayout) rootView, abl, btnBack, btnMine,
                    btnPost, btnTopPost, clMain, clTop, fcvComment, ivBg, ivJar, ivJarType,
                    ivTempAvatar, mtCtl, tvSubTitle, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the id that failed, which is
        // appended to the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
