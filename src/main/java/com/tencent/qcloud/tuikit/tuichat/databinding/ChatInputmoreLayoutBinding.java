/*
 * Binds the chat_inputmore_layout layout, whose LinearLayout root holds a single ViewPager2 under
 * R.id.viewPager. Both inflate overloads inflate and then call bind. bind returns an instance only
 * when that pager is found among the root's descendants, and otherwise throws with the resource
 * name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatInputmoreLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    private ChatInputmoreLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputmoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_inputmore_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputmoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            // findChildViewById searches only the root's children and their descendants, so a root
            // that is not a ViewGroup yields null and ends in the exception below.
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ChatInputmoreLayoutBinding((LinearLayout) rootView, viewPager);
        }
        // Reached only through the break, so id is R.id.viewPager here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
