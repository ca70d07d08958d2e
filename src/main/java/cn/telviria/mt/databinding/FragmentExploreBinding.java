/*
 * Binds the fragment_explore layout to typed fields. inflate creates the tree from a
 * LayoutInflater, can attach it to a parent, and hands the root to bind. bind resolves eight child
 * views by id under a ConstraintLayout root and passes them, with the root, to the private
 * constructor. The lookups run in a fixed order and stop at the first missing view, whose resource
 * name goes into a NullPointerException. After construction the fields never change, so a binding
 * stays tied to the one view tree it was built from.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class FragmentExploreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PAGImageView btnSignalPag;

    @NonNull
    public final ConstraintLayout clBackground;

    @NonNull
    public final FrameLayout flSignal;

    @NonNull
    public final LinearLayout llReplyCnt;

    @NonNull
    public final LinearLayout llTask;

    @NonNull
    public final LinearLayout tvMatEntry;

    @NonNull
    public final AppCompatTextView tvReplyCnt;

    @NonNull
    public final TextView tvSigninTag;

    @NonNull
    public final TextView tvTotalCnt;

    /**
     * Only bind calls this constructor, and it passes views that have already passed the null
     * checks, so every public field is non-null once an instance exists.
     */
    private FragmentExploreBinding(@NonNull ConstraintLayout rootView,
            @NonNull PAGImageView btnSignalPag, @NonNull ConstraintLayout clBackground,
            @NonNull FrameLayout flSignal, @NonNull LinearLayout llReplyCnt,
            @NonNull LinearLayout llTask, @NonNull LinearLayout tvMatEntry,
            @NonNull AppCompatTextView tvReplyCnt, @NonNull TextView tvSigninTag,
            @NonNull TextView tvTotalCnt) {
        this.rootView = rootView;
        this.btnSignalPag = btnSignalPag;
        this.clBackground = clBackground;
        this.flSignal = flSignal;
        this.llReplyCnt = llReplyCnt;
        this.llTask = llTask;
        this.tvMatEntry = tvMatEntry;
        this.tvReplyCnt = tvReplyCnt;
        this.tvSigninTag = tvSigninTag;
        this.tvTotalCnt = tvTotalCnt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
        // LayoutParams, so the container the caller later adds the root to supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind.
        // Attaching is done separately by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was not found.
        int id;
        // A break out of this labeled block skips the return and reaches the throw below, with id
        // still set to the first id whose view was not found.
        missingId: {
            id = R.id.btnSignalPag;
            PAGImageView btnSignalPag = ViewBindings.findChildViewById(rootView, id);
            if (btnSignalPag == null) {
                break missingId;
            }

            // No lookup is made for this field: the root itself becomes clBackground, so
            // clBackground and getRoot return the same object. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException before any later id is checked.
            ConstraintLayout clBackground = (ConstraintLayout) rootView;

            id = R.id.flSignal;
            FrameLayout flSignal = ViewBindings.findChildViewById(rootView, id);
            if (flSignal == null) {
                break missingId;
            }

            id = R.id.llReplyCnt;
            LinearLayout llReplyCnt = ViewBindings.findChildViewById(rootView, id);
            if (llReplyCnt == null) {
                break missingId;
            }

            id = R.id.llTask;
            LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
            if (llTask == null) {
                break missingId;
            }

            id = R.id.tvMatEntry;
            LinearLayout tvMatEntry = ViewBindings.findChildViewById(rootView, id);
            if (tvMatEntry == null) {
                break missingId;
            }

            id = R.id.tvReplyCnt;
            AppCompatTextView tvReplyCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyCnt == null) {
                break missingId;
            }

            // The resource is named tv_signin_tag, so a failure here reports that underscore name,
            // not the field name.
            id = R.id.tv_signin_tag;
            TextView tvSigninTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSigninTag == null) {
                break missingId;
            }

            id = R.id.tvTotalCnt;
            TextView tvTotalCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCnt == null) {
                break missingId;
            }

            return new FragmentExploreBinding((ConstraintLayout) rootView, btnSignalPag,
                    clBackground, flSignal, llReplyCnt, llTask, tvMatEntry, tvReplyCnt, tvSigninTag,
                    tvTotalCnt);
        }
        // getResourceName returns a qualified name of the form package:id/entry. For example, if
        // only the last view is missing, the name ends in id/tvTotalCnt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
