/*
 * Wraps the one-child tips message layout: inflate creates the view tree and passes it to bind.
 * bind must find the tip_follow_tv child before it builds the binding. If that child is missing,
 * bind throws a NullPointerException naming it.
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

public final class MtTipsMessageLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipFollowTv;

  private MtTipsMessageLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tipFollowTv) {
    this.rootView = rootView;
    this.tipFollowTv = tipFollowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtTipsMessageLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtTipsMessageLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_tips_message_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtTipsMessageLayout1Binding bind(@NonNull View rootView) {
    int id;
    // The sole lookup breaks to the error path when it returns null, which leaves id holding
    // tip_follow_tv's ID for the message.
    missingId: {
      id = R.id.tip_follow_tv;
      TextView tipFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (tipFollowTv == null) {
        break missingId;
      }

      return new MtTipsMessageLayout1Binding((LinearLayout) rootView, tipFollowTv);
    }
    // Converts the ID to its resource name so the exception text points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
