/*
 * Binds the chat_inputmore_fragment layout, a LinearLayout root whose only required child is the
 * InputMoreLayout found under R.id.input_extra_area. The inflate overloads inflate the layout and
 * then call bind. bind either returns a binding with that child set or throws a
 * NullPointerException naming the id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreLayout;

public final class ChatInputmoreFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final InputMoreLayout inputExtraArea;

    private ChatInputmoreFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull InputMoreLayout inputExtraArea) {
        this.rootView = rootView;
        this.inputExtraArea = inputExtraArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputmoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterward keeps the parent's
        // layout params on the root. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.chat_inputmore_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputmoreFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.input_extra_area;
            InputMoreLayout inputExtraArea = (InputMoreLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputExtraArea == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ChatInputmoreFragmentBinding((LinearLayout) rootView, inputExtraArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
