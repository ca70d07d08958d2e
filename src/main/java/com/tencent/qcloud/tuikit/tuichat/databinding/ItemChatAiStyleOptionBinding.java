/*
 * Binds item_chat_ai_style_option, a ConstraintLayout row with one TextView at tv_style, and
 * exposes the root both through getRoot and as aiStyleCl. Only tv_style is looked up, while the
 * root is taken by cast. bind therefore throws a NullPointerException only when tv_style is
 * missing.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemChatAiStyleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout aiStyleCl;

  @NonNull
  public final TextView tvStyle;

  private ItemChatAiStyleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiStyleCl, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.aiStyleCl = aiStyleCl;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiStyleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_ai_style_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiStyleOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before tv_style is checked. id is still unassigned at this point, which
      // Java allows because no break can reach the exception before id is set.
      ConstraintLayout aiStyleCl = (ConstraintLayout) rootView;

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      return new ItemChatAiStyleOptionBinding((ConstraintLayout) rootView, aiStyleCl, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
