/*
 * Binds the dialog_bottom_jar_post_type layout to typed references for its root ConstraintLayout
 * and eight child views. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every field of a returned object holds a view that was found. The
 * references are final, and getRoot returns the same root on every call.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeTextView;

public final class DialogBottomJarPostTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final RecyclerView colorRv;

  @NonNull
  public final RelativeLayout jarPostGuardRl;

  @NonNull
  public final ShapeTextView jarPostSureTv;

  @NonNull
  public final ImageView postTypeCenterIv;

  @NonNull
  public final TextView postTypeDes;

  @NonNull
  public final TextView postTypeTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private DialogBottomJarPostTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull RecyclerView colorRv,
      @NonNull RelativeLayout jarPostGuardRl, @NonNull ShapeTextView jarPostSureTv,
      @NonNull ImageView postTypeCenterIv, @NonNull TextView postTypeDes,
      @NonNull TextView postTypeTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.colorRv = colorRv;
    this.jarPostGuardRl = jarPostGuardRl;
    this.jarPostSureTv = jarPostSureTv;
    this.postTypeCenterIv = postTypeCenterIv;
    this.postTypeDes = postTypeDes;
    this.postTypeTitle = postTypeTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomJarPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomJarPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that layout params for the root can be built from it, but never asks the
    // inflater to attach, because attaching would make it return parent, and bind needs the new
    // root.
    View root = inflater.inflate(R.layout.dialog_bottom_jar_post_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomJarPostTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      // If the view with this ID is of another class, the cast throws ClassCastException rather
      // than reaching the missing-view path.
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.colorRv;
      RecyclerView colorRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorRv == null) {
        break missingId;
      }

      id = R.id.jarPostGuardRl;
      RelativeLayout jarPostGuardRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (jarPostGuardRl == null) {
        break missingId;
      }

      id = R.id.jarPostSureTv;
      ShapeTextView jarPostSureTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (jarPostSureTv == null) {
        break missingId;
      }

      id = R.id.postTypeCenterIv;
      ImageView postTypeCenterIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (postTypeCenterIv == null) {
        break missingId;
      }

      id = R.id.postTypeDes;
      TextView postTypeDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postTypeDes == null) {
        break missingId;
      }

      id = R.id.postTypeTitle;
      TextView postTypeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postTypeTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root view holding all eight IDs fails
      // here with ClassCastException.
      return new DialogBottomJarPostTypeBinding((ConstraintLayout) rootView, btnClose, colorRv,
          jarPostGuardRl, jarPostSureTv, postTypeCenterIv, postTypeDes, postTypeTitle, rv);
    }
    // Reached only by a break, so id still holds the ID that was not found. If btnClose and
    // colorRv exist but jarPostGuardRl does not, id is R.id.jarPostGuardRl and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
