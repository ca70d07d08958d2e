/*
 * Binds one line of forwarded-message content, a LinearLayout with three TextViews, to typed
 * fields. The inflate overloads inflate the layout and call bind, which looks up content_tv,
 * sender_name_tv and split_tv in that order. It throws on the first one absent, so all three
 * fields are non-null on a returned binding.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ChatForwardMsgContentLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView senderNameTv;

  @NonNull
  public final TextView splitTv;

  private ChatForwardMsgContentLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView senderNameTv, @NonNull TextView splitTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.senderNameTv = senderNameTv;
    this.splitTv = splitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_forward_msg_content_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatForwardMsgContentLineLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // If sender_name_tv and split_tv are both missing, the error names sender_name_tv because it
    // is checked first.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sender_name_tv;
      TextView senderNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderNameTv == null) {
        break missingId;
      }

      id = R.id.split_tv;
      TextView splitTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splitTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ChatForwardMsgContentLineLayoutBinding((LinearLayout) rootView, contentTv,
          senderNameTv, splitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
