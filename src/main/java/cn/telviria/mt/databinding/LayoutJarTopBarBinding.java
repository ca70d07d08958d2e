/*
 * Wraps the layout_jar_top_bar view tree: a LinearLayout root holding a FrameLayout btnBack and an
 * AppCompatImageView ivTempAvatar. inflate builds the tree and passes it to bind, which resolves
 * each child by ID before constructing the holder. Every field is therefore set once the object
 * exists, and a missing child ends in an exception instead.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class LayoutJarTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatImageView ivTempAvatar;

  private LayoutJarTopBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatImageView ivTempAvatar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivTempAvatar = ivTempAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJarTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJarTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jar_top_bar, parent, false);
    // When attachToParent is true the parent must be non-null, because this line dereferences it;
    // the one-argument overload avoids this by passing null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJarTopBarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivTempAvatar;
      AppCompatImageView ivTempAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTempAvatar == null) {
        break missingId;
      }

      // Only reached after both lookups succeed. The root itself is cast to LinearLayout, so a
      // root of another type throws ClassCastException here.
      return new LayoutJarTopBarBinding((LinearLayout) rootView, btnBack, ivTempAvatar);
    }
    // getResourceName turns the ID that failed, btnBack or ivTempAvatar in lookup order, into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
