/*
 * Binds one action entry of the minimalist pop-up menu: a LinearLayout root holding an action_icon
 * ImageView and an action_name TextView. Callers either inflate the
 * chat_minimalist_pop_menu_action_item_layou layout, which always ends in bind, or pass an already
 * inflated view straight to bind. Both paths give a binding whose fields point at the views found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistPopMenuActionItemLayouBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionName;

    private ChatMinimalistPopMenuActionItemLayouBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView actionIcon, @NonNull TextView actionName) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.actionName = actionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ChatMinimalistPopMenuActionItemLayouBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistPopMenuActionItemLayouBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.chat_minimalist_pop_menu_action_item_layou, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException. Inflation itself passes false, so the view is added exactly once,
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistPopMenuActionItemLayouBinding bind(@NonNull View rootView) {
        int id;
        // action_icon is looked up before action_name, and the first one missing leaves the block
        // with id naming it. For example, a missing action_name is reported by its ID even though
        // action_icon was found.
        missingId: {
            id = R.id.action_icon;
            ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.action_name;
            TextView actionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionName == null) {
                break missingId;
            }

            return new ChatMinimalistPopMenuActionItemLayouBinding((LinearLayout) rootView, actionIcon,
                    actionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
