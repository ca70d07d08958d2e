/*
 * Binds the collapsible float layout for chat, whose root is a FrameLayout. It gives typed
 * references to a close container, an expanded content area, a toggle row made of icon and text,
 * and a content text view. Callers inflate through either inflate overload or call bind directly,
 * and all routes end in bind. bind only returns once all six children are found, so any missing
 * view surfaces as an exception at creation time.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ViewChatCollapsibleFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ShapeRelativeLayout from a separate base UI package, so the view carrying this ID in
   * the layout must be of that type.
   */
  @NonNull
  public final ShapeRelativeLayout closeFloatRl;

  /**
   * Typed as ConstraintLayout here, while ViewCollapsibleFloatBinding types a view with the same
   * ID as LinearLayout. Each binding follows its own layout file, so the type is set per layout
   * and not by the ID.
   */
  @NonNull
  public final ConstraintLayout expandedContent;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToggle;

  /**
   * Only bind calls this, once every lookup has returned a view, so all six fields are non-null
   * for the life of the instance.
   */
  private ViewChatCollapsibleFloatBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeRelativeLayout closeFloatRl, @NonNull ConstraintLayout expandedContent,
      @NonNull ImageView ivToggle, @NonNull LinearLayout llToggle, @NonNull TextView tvContent,
      @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.closeFloatRl = closeFloatRl;
    this.expandedContent = expandedContent;
    this.ivToggle = ivToggle;
    this.llToggle = llToggle;
    this.tvContent = tvContent;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatCollapsibleFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatCollapsibleFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's FrameLayout root; when
    // attachToParent is true, the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.view_chat_collapsible_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; children are found by ID beneath it, and the
   * cast at construction rejects other root types.
   */
  @NonNull
  public static ViewChatCollapsibleFloatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried. For example, if
    // tv_content is missing after the first four succeed, the message names tv_content, and
    // tv_toggle is never looked up.
    missingId: {
      id = R.id.closeFloatRl;
      ShapeRelativeLayout closeFloatRl = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatRl == null) {
        break missingId;
      }

      id = R.id.expanded_content;
      ConstraintLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; this cast ties the root type to getRoot's
      // FrameLayout.
      return new ViewChatCollapsibleFloatBinding((FrameLayout) rootView, closeFloatRl,
          expandedContent, ivToggle, llToggle, tvContent, tvToggle);
    }
    // Converts the failing numeric ID to its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
