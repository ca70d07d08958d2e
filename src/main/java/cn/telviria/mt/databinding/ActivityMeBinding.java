/*
 * Binds the activity_me layout, a ConstraintLayout root with one required FragmentContainerView.
 * inflate delegates to bind, which throws a NullPointerException naming fcvComment's resource if
 * the container is absent.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child this binding holds. bind fails as a whole if it is missing, so callers can
     * use it without a null check.
     */
    @NonNull
    public final FragmentContainerView fcvComment;

    private ActivityMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fcvComment) {
        this.rootView = rootView;
        this.fcvComment = fcvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent. addView
        // below attaches it, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, reporting its id.
        int id;
        missingId: {
            id = R.id.fcvComment;
            FragmentContainerView fcvComment = ViewBindings.findChildViewById(rootView, id);
            if (fcvComment == null) {
                break missingId;
            }

            // The cast requires the layout's outer element to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            return new ActivityMeBinding((ConstraintLayout) rootView, fcvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
