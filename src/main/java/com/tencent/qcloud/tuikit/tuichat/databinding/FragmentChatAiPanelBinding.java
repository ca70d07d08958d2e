/*
 * Wraps a layout whose root is a ShapeConstraintLayout and whose one required child is a
 * FrameLayout container exposed as flContainer. inflate hands the detached root to bind, which
 * returns the binding or throws an exception that names the missing ID. flContainer is a plain
 * FrameLayout, so any content it shows is added by the caller after binding.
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

import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

// 聊天页 AI 面板的 ViewBinding。
public final class FragmentChatAiPanelBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private FragmentChatAiPanelBinding(@NonNull ShapeConstraintLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatAiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatAiPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The call inflates with attachToRoot false so that the ShapeConstraintLayout root itself
        // is returned for bind; attaching to the parent is a separate, optional step.
        View root = inflater.inflate(R.layout.fragment_chat_ai_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatAiPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_container;
            // findChildViewById looks only below the root, so fl_container must be a descendant,
            // and a view with this ID that is not a FrameLayout fails the cast before the null
            // check.
            FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // This cast ties the binding to a ShapeConstraintLayout root; a different root type
            // throws ClassCastException.
            return new FragmentChatAiPanelBinding((ShapeConstraintLayout) rootView, flContainer);
        }
        // The missing ID is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
