/*
 * Binds the children of the pop_chat_guide layout to typed final fields. Callers either call
 * inflate, which builds the layout and passes its root to bind, or call bind on a root they
 * already have. bind fetches the seven required children by ID in a fixed order and constructs the
 * binding only when every one is found; otherwise it throws with the first missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeTextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class PopChatGuideBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView cancelHint;

    @NonNull
    public final ImageView chatGuideAv1;

    @NonNull
    public final ImageView chatGuideAv2;

    @NonNull
    public final TextView chatGuideTop1;

    @NonNull
    public final TextView chatGuideTop2;

    @NonNull
    public final TextView chatGuideTopHint;

    @NonNull
    public final ShapeTextView sureHint;

    private PopChatGuideBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView cancelHint,
            @NonNull ImageView chatGuideAv1, @NonNull ImageView chatGuideAv2, @NonNull TextView chatGuideTop1,
            @NonNull TextView chatGuideTop2, @NonNull TextView chatGuideTopHint, @NonNull ShapeTextView sureHint) {
        this.rootView = rootView;
        this.cancelHint = cancelHint;
        this.chatGuideAv1 = chatGuideAv1;
        this.chatGuideAv2 = chatGuideAv2;
        this.chatGuideTop1 = chatGuideTop1;
        this.chatGuideTop2 = chatGuideTop2;
        this.chatGuideTopHint = chatGuideTopHint;
        this.sureHint = sureHint;
    }

    /**
     * Narrows the ViewBinding return type to the concrete ShapeConstraintLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes that need a parent's LayoutParams are not
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's own root instead of the
        // parent. A parent, when given, still supplies LayoutParams for that root, and the add
        // happens separately below.
        View root = inflater.inflate(R.layout.pop_chat_guide, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChatGuideBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each step stores its ID in id before searching. If chatGuideAv1 is absent, id holds
        // R.id.chatGuideAv1 at the break, and the cancelHint already found is discarded.
        missingId: {
            id = R.id.cancelHint;
            ShapeTextView cancelHint = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelHint == null) {
                break missingId;
            }

            id = R.id.chatGuideAv1;
            ImageView chatGuideAv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatGuideAv1 == null) {
                break missingId;
            }

            id = R.id.chatGuideAv2;
            ImageView chatGuideAv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatGuideAv2 == null) {
                break missingId;
            }

            id = R.id.chatGuideTop1;
            TextView chatGuideTop1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatGuideTop1 == null) {
                break missingId;
            }

            id = R.id.chatGuideTop2;
            TextView chatGuideTop2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatGuideTop2 == null) {
                break missingId;
            }

            id = R.id.chatGuideTopHint;
            TextView chatGuideTopHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatGuideTopHint == null) {
                break missingId;
            }

            id = R.id.sureHint;
            ShapeTextView sureHint = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (sureHint == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ShapeConstraintLayout; any other
            // root type throws ClassCastException.
            return new PopChatGuideBinding((ShapeConstraintLayout) rootView, cancelHint, chatGuideAv1, chatGuideAv2,
                    chatGuideTop1, chatGuideTop2, chatGuideTopHint, sureHint);
        }
        // Reached only through a break; the numeric id is turned into its full resource name so
        // the exception message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
