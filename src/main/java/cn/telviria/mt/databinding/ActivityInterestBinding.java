/*
 * Binds the activity_interest layout: a save button, a fragment container and three text views
 * under a ConstraintLayout root. inflate creates the tree and passes its root to bind, which looks
 * up each child by id in a fixed order, throws on the first one missing, and otherwise builds the
 * binding with every field set.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityInterestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    /**
     * fcv is the FragmentContainerView that hosts a fragment inside this layout; bind requires it
     * like every other view.
     */
    @NonNull
    public final FragmentContainerView fcv;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleCnt;

    /**
     * Private: instances come only from bind, which has already rejected any null argument.
     */
    private ActivityInterestBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull FragmentContainerView fcv,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleCnt) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.fcv = fcv;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTitleCnt = tvTitleCnt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate return the layout root rather than the parent, while parent
        // still supplies its layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterestBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; the first null breaks out with it still set, so a missing
        // fcv leaves id equal to R.id.fcv for the message below.
        missingId: {
            id = R.id.btn_save;
            AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.fcv;
            FragmentContainerView fcv = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fcv == null) {
                break missingId;
            }

            // The subtitle is found under tv_sub_title while the titles use tvTitle and
            // tvTitleCnt; each must match an id declared in activity_interest.
            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleCnt;
            TextView tvTitleCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCnt == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five lookups succeed; another
            // root type throws ClassCastException.
            return new ActivityInterestBinding((ConstraintLayout) rootView, btnSave, fcv,
                    tvSubTitle, tvTitle, tvTitleCnt);
        }
        // Resolves the tracked id to its full resource name so the thrown message says which view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
