/*
 * Wraps the fragment_honey layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate creates the tree, and bind only checks the root for null and
 * casts it.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

public final class FragmentHoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentHoneyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_honey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHoneyBinding bind(@NonNull View rootView) {
        // With no ids to look up, this check is the only validation: a null root throws
        // NullPointerException with the message rootView. A root that is not a ConstraintLayout
        // instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHoneyBinding((ConstraintLayout) rootView);
    }
}
