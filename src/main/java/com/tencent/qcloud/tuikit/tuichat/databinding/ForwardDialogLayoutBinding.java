/*
 * Gives typed access to the forward choice dialog layout, a LinearLayout holding the cancelAction,
 * forwardMerge and forwardOneByOne buttons. Code that shows the dialog inflates it here and then
 * attaches click handling through the button fields. bind finds the three buttons in order and
 * returns a binding only when all of them exist; otherwise it throws an exception that names the
 * first missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ForwardDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelAction;

    @NonNull
    public final Button forwardMerge;

    @NonNull
    public final Button forwardOneByOne;

    private ForwardDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelAction,
                                       @NonNull Button forwardMerge, @NonNull Button forwardOneByOne) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.forwardMerge = forwardMerge;
        this.forwardOneByOne = forwardOneByOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the LinearLayout root is inflated
        // without container LayoutParams and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForwardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's own root, which
        // bind casts to LinearLayout. Attaching is then done explicitly, only when the caller asks
        // for it.
        View root = inflater.inflate(R.layout.forward_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForwardDialogLayoutBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the thrown message names the first button that is
        // absent. If forward_merge is missing, cancel_action has already been found, id equals
        // R.id.forward_merge when the break fires, and forward_one_by_one is never looked up.
        int id;
        missingId: {
            id = R.id.cancel_action;
            // Each cast happens before its null check, so a view with this ID that is not a Button
            // throws ClassCastException rather than the missing-view exception.
            Button cancelAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelAction == null) {
                break missingId;
            }

            id = R.id.forward_merge;
            Button forwardMerge = (Button) ViewBindings.findChildViewById(rootView, id);
            if (forwardMerge == null) {
                break missingId;
            }

            id = R.id.forward_one_by_one;
            Button forwardOneByOne = (Button) ViewBindings.findChildViewById(rootView, id);
            if (forwardOneByOne == null) {
                break missingId;
            }

            // The root must be a LinearLayout; another root type throws ClassCastException here
            // even after all three buttons were found.
            return new ForwardDialogLayoutBinding((LinearLayout) rootView, cancelAction, forwardMerge,
                    forwardOneByOne);
        }
        // Execution reaches this line only through a break, so id is always the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
