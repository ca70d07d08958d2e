/*
 * Binds chat_group_pinned_view_dialog_layout to its LinearLayout root plus a nested LinearLayout
 * and a RecyclerView, both looked up beneath the root. Both inflate overloads end in bind. bind
 * checks dialog_content before pinned_list, and it either returns a binding with both fields set
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatGroupPinnedViewDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final RecyclerView pinnedList;

  private ChatGroupPinnedViewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull RecyclerView pinnedList) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.pinnedList = pinnedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not converted into LayoutParams; the
    // caller supplies them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns the layout root; the attach step below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.chat_group_pinned_view_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupPinnedViewDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.pinned_list;
      RecyclerView pinnedList = ViewBindings.findChildViewById(rootView, id);
      if (pinnedList == null) {
        break missingId;
      }

      // The cast happens after both lookups, so the root element has to be a LinearLayout for this
      // call to succeed.
      return new ChatGroupPinnedViewDialogLayoutBinding((LinearLayout) rootView, dialogContent,
          pinnedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
