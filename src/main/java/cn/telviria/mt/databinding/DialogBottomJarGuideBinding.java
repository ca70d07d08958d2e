/*
 * Binds the dialog_bottom_jar_guide layout, exposing a DragRotateGroup container, a text view, two
 * image views and the root itself under a second name. inflate hands the tree to bind, which
 * checks four ids and throws on the first missing one.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.ui.view.DragRotateGroup;

public final class DialogBottomJarGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragRotateGroup dragContainer;

  @NonNull
  public final TextView guideName;

  /**
   * Same object as the root: bind reuses rootView here rather than searching, so it never triggers
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout jarGuideMainCl;

  @NonNull
  public final ImageView left1Iv;

  @NonNull
  public final ImageView pag;

  private DialogBottomJarGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragRotateGroup dragContainer, @NonNull TextView guideName,
      @NonNull ConstraintLayout jarGuideMainCl, @NonNull ImageView left1Iv, @NonNull ImageView pag) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.guideName = guideName;
    this.jarGuideMainCl = jarGuideMainCl;
    this.left1Iv = left1Iv;
    this.pag = pag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomJarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomJarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below attaches only when asked, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_jar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomJarGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dragContainer;
      // A view with this id that is not a DragRotateGroup makes the cast throw ClassCastException.
      DragRotateGroup dragContainer = (DragRotateGroup) ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.guideName;
      TextView guideName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      ConstraintLayout jarGuideMainCl = (ConstraintLayout) rootView;

      // The id left_1_iv maps to the field left1Iv, so use the id form when searching the layout.
      id = R.id.left_1_iv;
      ImageView left1Iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (left1Iv == null) {
        break missingId;
      }

      id = R.id.pag;
      ImageView pag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      return new DialogBottomJarGuideBinding((ConstraintLayout) rootView, dragContainer, guideName,
          jarGuideMainCl, left1Iv, pag);
    }
    // Example: with dragContainer, guideName and left_1_iv found but pag missing, id holds
    // R.id.pag, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
