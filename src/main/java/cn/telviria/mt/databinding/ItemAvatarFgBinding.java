/*
 * Binds the item_avatar_fg layout. inflate turns the layout resource into a view tree and passes
 * its root to bind. bind finds a selection view and two AppCompatImageViews by ID and keeps them,
 * with the ConstraintLayout root, in final fields. It uses the same bg_select and iv_color IDs as
 * the avatar background item and adds iv_color_bg. bind checks the three IDs in that order and
 * throws on the first one that is absent.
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

public final class ItemAvatarFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 选中
   */
  @NonNull
  public final View bgSelect;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final AppCompatImageView ivColorBg;

  private ItemAvatarFgBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSelect,
      @NonNull AppCompatImageView ivColor, @NonNull AppCompatImageView ivColorBg) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.ivColor = ivColor;
    this.ivColorBg = ivColorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFgBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so placing the root in a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind receives the
    // inflated item itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.bg_select;
      // bgSelect is held as a plain View without a cast, so only a missing ID, not the view's
      // class, can stop binding here.
      View bgSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.iv_color;
      AppCompatImageView ivColor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_color_bg;
      // If only iv_color_bg is absent, the two earlier lookups have already passed and id is
      // R.id.iv_color_bg when the block is left.
      AppCompatImageView ivColorBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColorBg == null) {
        break missingId;
      }

      return new ItemAvatarFgBinding((ConstraintLayout) rootView, bgSelect, ivColor, ivColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
