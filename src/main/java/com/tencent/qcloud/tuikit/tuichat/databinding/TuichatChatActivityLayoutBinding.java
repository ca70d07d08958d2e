/*
 * Wraps the tuichat_chat_activity_layout layout. inflate creates the view tree, and bind finds its
 * three required children by id and hands them, with the ConstraintLayout root, to the private
 * constructor. A missing child stops bind with a NullPointerException that names the first absent
 * id, so a returned binding has every field set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

import org.libpag.PAGImageView;

public final class TuichatChatActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView image;

  /**
   * Holds a PAGImageView from the org.libpag library, so the layout must declare that class under
   * R.id.pagView or the lookup's cast fails.
   */
  @NonNull
  public final PAGImageView pagView;

  private TuichatChatActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView image, @NonNull PAGImageView pagView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.image = image;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the layout root, not the parent, reaches bind. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tuichat_chat_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatChatActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Checks run empty_view, image, then pagView. If both image and pagView are absent, the
    // message names image only.
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the supplied root is
      // another view type.
      return new TuichatChatActivityLayoutBinding((ConstraintLayout) rootView, emptyView, image,
          pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
