/*
 * Inflates or binds the item_user_tag_rec layout, exposing its TextView and a plain View named
 * vFgSelect beside the ConstraintLayout root. Both inflate overloads route the new tree through
 * bind. bind resolves tv first and vFgSelect second, and constructs the binding only when both are
 * present.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemUserTagRecBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv;

    /**
     * Held as a plain View because bind never casts it, so any view type under that id is
     * accepted.
     */
    @NonNull
    public final View vFgSelect;

    private ItemUserTagRecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
            @NonNull View vFgSelect) {
        this.rootView = rootView;
        this.tv = tv;
        this.vFgSelect = vFgSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserTagRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserTagRecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_tag_rec, parent, false);
        // The inflater never attaches, so bind gets the item root. A non-null parent is required
        // when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserTagRecBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // Breaking out skips the return, so the throw reports whichever of tv or vFgSelect was
        // missing first in lookup order.
        missingId: {
            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.vFgSelect;
            // No cast is applied here, unlike tv, so this lookup can only fail by returning null,
            // never with a ClassCastException.
            View vFgSelect = ViewBindings.findChildViewById(rootView, id);
            if (vFgSelect == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemUserTagRecBinding((ConstraintLayout) rootView, tv, vFgSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
