/*
 * Binds the item_jar_list_mine_empty layout, exposing a single ImageView, ivEdit, under a
 * ConstraintLayout root. The inflate overloads inflate the layout unattached, add it to the parent
 * on request and call bind. bind throws a NullPointerException naming ivEdit if that child is
 * missing.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemJarListMineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  private ItemJarListMineEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarListMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarListMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of false keeps the layout root as the returned view. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_jar_list_mine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarListMineEmptyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemJarListMineEmptyBinding((ConstraintLayout) rootView, ivEdit);
    }
    // id can only be R.id.ivEdit here, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
