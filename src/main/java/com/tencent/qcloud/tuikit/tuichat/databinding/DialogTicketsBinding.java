/*
 * Gives typed access to the tickets dialog layout, a FrameLayout root whose one required child is
 * a PAGImageView from libpag. Both inflate overloads produce a detached root and pass it to bind.
 * bind either returns a binding that holds the root and the PAG view, or throws an exception that
 * names the missing ID.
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

import org.libpag.PAGImageView;

public final class DialogTicketsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PAGImageView pagView;

    private DialogTicketsBinding(@NonNull FrameLayout rootView, @NonNull PAGImageView pagView) {
        this.rootView = rootView;
        this.pagView = pagView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The call passes attachToRoot as false so that the returned view is the FrameLayout root
        // that bind casts. Attaching to the parent happens separately, and only when the caller
        // asks for it.
        View root = inflater.inflate(R.layout.dialog_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTicketsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pagView;
            // findChildViewById searches below rootView, so the PAG view has to be a descendant of
            // the root; a root carrying this ID would not match.
            PAGImageView pagView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new DialogTicketsBinding((FrameLayout) rootView, pagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
