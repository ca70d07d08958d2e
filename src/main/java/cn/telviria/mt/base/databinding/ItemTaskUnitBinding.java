/*
 * Binds the item_task_unit layout: an icon frame with an image, a progress bar, and title and
 * progress labels inside a ConstraintLayout. inflate creates the tree, and bind resolves the five
 * children in order. It either returns a holder with all of them or throws, naming the first id
 * not found. The public final fields let callers set the title, image and progress without further
 * lookups.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

public final class ItemTaskUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance is built by bind only after all five children have been found.
   */
  private ItemTaskUnitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView iv, @NonNull ProgressBar pb, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.iv = iv;
    this.pb = pb;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root comes back detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, not parent; parent,
    // if non-null, only sets layout params, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_task_unit, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the view that failed; a
      // missing pb, for example, makes the message name pb.
      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The variable's type fixes what findChildViewById returns, so a view with id pb that is not
      // a ProgressBar throws ClassCastException instead of reaching the null check.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout for this cast to succeed.
      return new ItemTaskUnitBinding((ConstraintLayout) rootView, flIcon, iv, pb, tvProgress,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
