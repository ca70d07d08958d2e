/*
 * Wraps the activity_attitude_add layout so callers reach its ten child views through typed final
 * fields instead of looking each one up. Both inflate overloads build the tree from the layout
 * resource and pass its top view to bind. bind looks up every child by id in a fixed order. It
 * either returns a filled binding or throws, naming the first id it could not find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityAttitudeAddBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It stays private and is exposed only through getRoot; bind fills
     * it by casting the view it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned once in the constructor. None is null, because bind
     * returns only after every lookup has succeeded.
     */
    @NonNull
    public final AppCompatButton btn;

    @NonNull
    public final EditText edtTitle;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivClear;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleHint;

    @NonNull
    public final TextView tvTitleImage;

    /**
     * Private, so every instance comes from bind. The arguments follow the same order as the
     * lookups there.
     */
    private ActivityAttitudeAddBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
            @NonNull EditText edtTitle, @NonNull FrameLayout flImage, @NonNull ImageView iv,
            @NonNull ImageView ivAdd, @NonNull AppCompatImageView ivClear, @NonNull TextView tvCancel,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleHint, @NonNull TextView tvTitleImage) {
        this.rootView = rootView;
        this.btn = btn;
        this.edtTitle = edtTitle;
        this.flImage = flImage;
        this.iv = iv;
        this.ivAdd = ivAdd;
        this.ivClear = ivClear;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvTitleHint = tvTitleHint;
        this.tvTitleImage = tvTitleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. Because of that, LayoutInflater ignores the
     * layout_ attributes on the layout's top element.
     */
    @NonNull
    public static ActivityAttitudeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttitudeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false and then adds the view by hand. The given parent is still used to build the
        // root's layout params. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_attitude_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAttitudeAddBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id, so the first missing view can be named below.
        int id;
        // Any failed lookup breaks out of this labeled block, skips the return and falls through
        // to the throw. Reaching the return means all ten views were found.
        missingId: {
            id = R.id.btn;
            AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.edtTitle;
            EditText edtTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (edtTitle == null) {
                break missingId;
            }

            id = R.id.flImage;
            FrameLayout flImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImage == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivClear;
            AppCompatImageView ivClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleHint;
            TextView tvTitleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHint == null) {
                break missingId;
            }

            id = R.id.tvTitleImage;
            TextView tvTitleImage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleImage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child was found.
            return new ActivityAttitudeAddBinding((ConstraintLayout) rootView, btn, edtTitle, flImage, iv, ivAdd,
                    ivClear, tvCancel, tvTitle, tvTitleHint, tvTitleImage);
        }
        // Only the first missing id in lookup order is reported. For example, if ivAdd and
        // tvCancel are both absent, id still holds R.id.ivAdd, so the message ends with a name of
        // the form package:id/ivAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
