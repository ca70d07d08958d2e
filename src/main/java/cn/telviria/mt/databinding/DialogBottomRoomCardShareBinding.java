/*
 * Binds the dialog_bottom_room_card_share layout, rooted in a FrameLayout, to two image views and
 * three text views. The layout IDs use underscores (iv_save, tv_cancel) while the fields are camel
 * case, so a renamed ID must be changed both in the R.id lookup and in the field it fills. Bind is
 * the only path to the constructor, and it checks all five children, so an instance never holds a
 * null view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogBottomRoomCardShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  private DialogBottomRoomCardShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivShare, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomRoomCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for the root wait until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomRoomCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_bottom_room_card_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomRoomCardShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_save;
      // If this ID resolves to a view that is not an ImageView, the cast throws
      // ClassCastException.
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogBottomRoomCardShareBinding((FrameLayout) rootView, ivSave, ivShare,
          tvCancel, tvSave, tvShare);
    }
    // id holds the ID whose lookup failed. With iv_save and iv_share present but tv_cancel absent,
    // the message names tv_cancel, and tv_save and tv_share are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
