/*
 * Binds the item_avatar_bg layout. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds the selection view and the colour image by ID and stores them, with
 * the ConstraintLayout root, in final fields. bgSelect is held as a plain View, so any view class
 * under that ID is accepted, while iv_color must be an AppCompatImageView.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemAvatarBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 选中
   */
  @NonNull
  public final View bgSelect;

  @NonNull
  public final AppCompatImageView ivColor;

  private ItemAvatarBgBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSelect,
      @NonNull AppCompatImageView ivColor) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // addView that follows does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.bg_select;
      // There is no cast here, so bgSelect is found whatever its view class is, and only its
      // absence stops binding.
      View bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv_color;
      AppCompatImageView ivColor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. A root that is not a ConstraintLayout
      // fails this cast.
      return new ItemAvatarBgBinding((ConstraintLayout) rootView, bgSelect, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
