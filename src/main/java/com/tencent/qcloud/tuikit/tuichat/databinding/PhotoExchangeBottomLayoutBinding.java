/*
 * Binds the photo exchange bottom layout, a FrameLayout root holding a lock icon and a photo
 * image. Both inflate overloads pass the new root to bind. bind uses the root as flPhotoContainer,
 * then requires iv_lock_icon and iv_photo in that order. A missing child makes bind throw a
 * NullPointerException with that child's resource name, so a built binding has no null views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class PhotoExchangeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind uses the root itself here and does not look it up.
   */
  @NonNull
  public final FrameLayout flPhotoContainer;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Private, so instances come only from bind after both image lookups have succeeded.
   */
  private PhotoExchangeBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flPhotoContainer, @NonNull ImageView ivLockIcon,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.flPhotoContainer = flPhotoContainer;
    this.ivLockIcon = ivLockIcon;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoExchangeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoExchangeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_exchange_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoExchangeBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup and cannot break out of the block, so id is always
      // assigned before the first possible break.
      FrameLayout flPhotoContainer = (FrameLayout) rootView;

      // If iv_lock_icon is missing, the error reports it even if iv_photo is missing too, because
      // the lookups run in order.
      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new PhotoExchangeBottomLayoutBinding((FrameLayout) rootView, flPhotoContainer,
          ivLockIcon, ivPhoto);
    }
    // Maps the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
