/*
 * Binds the chat_minimalist_bottom_select_sheet layout, a LinearLayout holding a ListView under
 * item_list and a TextView under cancel_button. Callers inflate through either inflate overload or
 * bind an existing root. bind checks cancel_button first and item_list second, and builds the
 * object only when both are present, so callers can use both fields without null checks.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatMinimalistBottomSelectSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ListView itemList;

    private ChatMinimalistBottomSelectSheetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull ListView itemList) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMinimalistBottomSelectSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachment happens through
        // addView. That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_minimalist_bottom_select_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMinimalistBottomSelectSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are absent the exception names cancel_button, because the search stops
            // at the first miss and item_list is never looked up.
            id = R.id.cancel_button;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.item_list;
            ListView itemList = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            return new ChatMinimalistBottomSelectSheetBinding((LinearLayout) rootView, cancelButton,
                    itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
