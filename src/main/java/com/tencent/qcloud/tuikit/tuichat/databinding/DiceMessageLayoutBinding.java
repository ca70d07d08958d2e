/*
 * Binds the dice message layout, a FrameLayout root with a single required PAGView from libpag,
 * and exposes that view for the code that plays the dice animation. The inflate overloads pass the
 * detached root to bind. bind either builds the binding or throws an exception that names the
 * missing ID.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

import org.libpag.PAGView;

public final class DiceMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PAGView pagDice;

    private DiceMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull PAGView pagDice) {
        this.rootView = rootView;
        this.pagDice = pagDice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container LayoutParams and stays detached until the
        // caller adds it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The call inflates with attachToRoot set to false, so the returned view is always the
        // root that bind needs. Adding it to the parent is a separate, optional step.
        View root = inflater.inflate(R.layout.dice_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiceMessageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pag_dice;
            // The cast runs before the null check, so a view with this ID that is not a PAGView
            // throws ClassCastException instead of being reported as missing.
            PAGView pagDice = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (pagDice == null) {
                break missingId;
            }

            return new DiceMessageLayoutBinding((FrameLayout) rootView, pagDice);
        }
        // The missing ID is turned into its resource name, so the error shows pag_dice rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
