/*
 * Inflates or binds the item_user_tag_in_edit layout and exposes its delete ImageView and its
 * TextView beside the ConstraintLayout root. Both inflate overloads hand the new tree to bind,
 * which finds both children by id before constructing the binding, so no field is ever null.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemUserTagInEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tv;

    private ItemUserTagInEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserTagInEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserTagInEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_tag_in_edit, parent, false);
        // The inflater is told not to attach, so bind receives the item root. Attaching happens
        // here instead, and requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserTagInEditBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Lookups run in the order iv_delete, then tv. Breaking out lands on the throw with id set
        // to the first child that was missing; if both are absent, only iv_delete is reported.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast assumes the bound root is a ConstraintLayout; another root type throws a
            // ClassCastException.
            return new ItemUserTagInEditBinding((ConstraintLayout) rootView, ivDelete, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
