/*
 * Binds the item_signal_reply_avatar layout, whose whole tree is a single AppCompatImageView.
 * inflate passes that view to bind, which stores it both as the root and as iv, so the two fields
 * point at one object.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

public final class ItemSignalReplyAvatarBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView iv;

  private ItemSignalReplyAvatarBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalReplyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalReplyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches the view and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_signal_reply_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalReplyAvatarBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is rejected up front. The NullPointerException
    // carries the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself gives iv. A root of another class throws ClassCastException here.
    AppCompatImageView iv = (AppCompatImageView) rootView;

    return new ItemSignalReplyAvatarBinding((AppCompatImageView) rootView, iv);
  }
}
