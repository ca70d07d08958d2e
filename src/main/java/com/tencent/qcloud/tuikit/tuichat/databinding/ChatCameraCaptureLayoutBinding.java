/*
 * Wraps the camera capture screen's layout so its six child views can be reached as typed fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * required child by id, casts it and throws if one is absent. Only then does the private
 * constructor run, so every public field of a returned binding is set and non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CaptureButton;

public final class ChatCameraCaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final CaptureButton captureBtn;

  @NonNull
  public final FrameLayout confirmBtn;

  @NonNull
  public final ImageView selectImageBtn;

  @NonNull
  public final TextView textTips;

  private ChatCameraCaptureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView cancelBtn, @NonNull CaptureButton captureBtn,
      @NonNull FrameLayout confirmBtn, @NonNull ImageView selectImageBtn,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.captureBtn = captureBtn;
    this.confirmBtn = confirmBtn;
    this.selectImageBtn = selectImageBtn;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params and attaching is
    // done by addView below; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_camera_capture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCameraCaptureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The checks run in a fixed order, so when several views are missing only the earliest is
    // reported: with cancel_btn and text_tips both absent, id still holds cancel_btn when the
    // block is left.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.capture_btn;
      CaptureButton captureBtn = (CaptureButton) ViewBindings.findChildViewById(rootView, id);
      if (captureBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      FrameLayout confirmBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.select_image_btn;
      ImageView selectImageBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectImageBtn == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ChatCameraCaptureLayoutBinding((RelativeLayout) rootView, backBtn, cancelBtn,
          captureBtn, confirmBtn, selectImageBtn, textTips);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
