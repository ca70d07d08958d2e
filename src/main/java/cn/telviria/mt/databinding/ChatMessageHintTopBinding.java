/*
 * Binds the chat_message_hint_top layout: a ConstraintLayout root containing a
 * ShapeConstraintLayout and a ShapeTextView. bind resolves both by ID in the order the fields are
 * declared and throws on the first missing one, naming it by its resource name. inflate only
 * builds the tree and, on request, adds it to a parent before calling bind.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeTextView;

public final class ChatMessageHintTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shape layout class, so the view under open_notify_layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ShapeConstraintLayout openNotifyLayout;

  @NonNull
  public final ShapeTextView openNotifyTv;

  private ChatMessageHintTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout openNotifyLayout, @NonNull ShapeTextView openNotifyTv) {
    this.rootView = rootView;
    this.openNotifyLayout = openNotifyLayout;
    this.openNotifyTv = openNotifyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHintTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageHintTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_hint_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHintTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If open_notify_layout is missing, open_notify_tv is never searched. Each call therefore
    // reports at most one missing ID, even when both are absent.
    missingId: {
      id = R.id.open_notify_layout;
      ShapeConstraintLayout openNotifyLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openNotifyLayout == null) {
        break missingId;
      }

      id = R.id.open_notify_tv;
      ShapeTextView openNotifyTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (openNotifyTv == null) {
        break missingId;
      }

      return new ChatMessageHintTopBinding((ConstraintLayout) rootView, openNotifyLayout,
          openNotifyTv);
    }
    // The message is the fixed prefix followed by the full name, e.g. "Missing required view with
    // ID: " plus the package-qualified id/open_notify_tv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
