/*
 * Binds the item_jar_item_img layout, exposing one ImageView under a ConstraintLayout root. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and pass the
 * root to bind. bind fails with a NullPointerException naming item_item_jar_iv if that child is
 * absent.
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

public final class ItemJarItemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemItemJarIv;

  private ItemJarItemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemItemJarIv) {
    this.rootView = rootView;
    this.itemItemJarIv = itemItemJarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the root, not the parent, is returned and bound.
    // Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jar_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarItemImgBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // The field itemItemJarIv comes from the id item_item_jar_iv. Both the search and the error
      // message use the id, not the field name.
      id = R.id.item_item_jar_iv;
      ImageView itemItemJarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemItemJarIv == null) {
        break missingId;
      }

      return new ItemJarItemImgBinding((ConstraintLayout) rootView, itemItemJarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
