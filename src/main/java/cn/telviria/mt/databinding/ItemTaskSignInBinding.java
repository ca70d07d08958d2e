/*
 * Inflates or binds the item_task_sign_in layout and exposes its seven named child views as final
 * fields beside the LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and stops at the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, so each instance holds non-null references
 * to all seven views.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemTaskSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llDay;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind after every lookup has succeeded, so the references are stored
     * without further checks.
     */
    private ItemTaskSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivIcon, @NonNull LinearLayout llDay, @NonNull TextView tvCount,
            @NonNull TextView tvDay, @NonNull TextView tvSignIn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.llDay = llDay;
        this.tvCount = tvCount;
        this.tvDay = tvDay;
        this.tvSignIn = tvSignIn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root itself rather than
        // the parent, which is what bind needs. A non-null parent only supplies layout params, and
        // attaching is done separately by addView. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_task_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskSignInBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported.
        int id;
        // A failed lookup breaks out of this block, skips the return, and reaches the throw below
        // with id still holding the failing view's id. For example, if ivCheck is found but ivIcon
        // is not, the message names ivIcon.
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.llDay;
            LinearLayout llDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDay == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvSignIn;
            TextView tvSignIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires the view given to bind to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new ItemTaskSignInBinding((LinearLayout) rootView, ivCheck, ivIcon, llDay,
                    tvCount, tvDay, tvSignIn, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
