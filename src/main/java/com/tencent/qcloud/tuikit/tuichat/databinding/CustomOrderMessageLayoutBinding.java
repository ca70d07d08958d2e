/*
 * Wraps the custom order message layout, a RelativeLayout holding one image view and three text
 * views, so callers reach those children through typed final fields instead of repeated view
 * lookups. Both inflate overloads end in bind, which finds each child by ID and builds the object
 * only when all four are present. The constructor is private, so every instance comes from bind
 * with every field non-null; a missing child stops the call with an exception that names the first
 * ID not found.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomOrderMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView contentImageIv;

    @NonNull
    public final TextView orderDescription;

    @NonNull
    public final TextView orderPrice;

    @NonNull
    public final TextView orderTitle;

    private CustomOrderMessageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentImageIv,
                                            @NonNull TextView orderDescription, @NonNull TextView orderPrice,
                                            @NonNull TextView orderTitle) {
        this.rootView = rootView;
        this.contentImageIv = contentImageIv;
        this.orderDescription = orderDescription;
        this.orderPrice = orderPrice;
        this.orderTitle = orderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is left detached from
        // any view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomOrderMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because inflate with true would
        // return the parent rather than the inflated root. The parent still supplies the root's
        // LayoutParams, and the explicit addView below does the attaching, so bind always receives
        // the RelativeLayout itself.
        View root = inflater.inflate(R.layout.custom_order_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomOrderMessageLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so a break names the view that was
        // missing. For example, if order_price is absent, the image and description have been
        // found, id is R.id.order_price at the break, and the title lookup never runs.
        int id;
        missingId: {
            id = R.id.content_image_iv;
            ImageView contentImageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentImageIv == null) {
                break missingId;
            }

            id = R.id.order_description;
            TextView orderDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDescription == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderPrice == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of returning a binding.
            return new CustomOrderMessageLayoutBinding((RelativeLayout) rootView, contentImageIv, orderDescription,
                    orderPrice, orderTitle);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form, so the
        // exception message names the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
