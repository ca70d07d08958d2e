/*
 * Binds the photo exchange message layout: a FrameLayout root that also serves as textFrame,
 * holding one text view. inflate hands the inflated root to bind, which requires msg_body_tv. If
 * that child is missing, bind throws a NullPointerException with its resource name. Otherwise it
 * builds the binding, and getRoot and textFrame both refer to the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class PhotoExchangeMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgBodyTv;

  /**
   * Points at the same FrameLayout as rootView, since bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout textFrame;

  /**
   * Private, so the only path to an instance is bind after msg_body_tv has been found.
   */
  private PhotoExchangeMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView msgBodyTv, @NonNull FrameLayout textFrame) {
    this.rootView = rootView;
    this.msgBodyTv = msgBodyTv;
    this.textFrame = textFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoExchangeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoExchangeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_exchange_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoExchangeMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg_body_tv;
      TextView msgBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (msgBodyTv == null) {
        break missingId;
      }

      // Taken from the root and not from a lookup, because the child search covers only views
      // below the root.
      FrameLayout textFrame = (FrameLayout) rootView;

      return new PhotoExchangeMessageLayoutBinding((FrameLayout) rootView, msgBodyTv, textFrame);
    }
    // Names the missing msg_body_tv by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
