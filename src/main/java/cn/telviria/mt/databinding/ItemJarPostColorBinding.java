/*
 * Wraps the item_jar_post_color layout so callers reach its two ShapeRelativeLayout children
 * through fields instead of ID lookups. The inflate overloads build the view tree and hand it to
 * bind. bind resolves each child in turn, and the first one missing stops the lookup. The error
 * then names that child's resource ID.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

public final class ItemJarPostColorBinding implements ViewBinding {
  /**
   * Also the object bind casts the incoming view to, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout itemPostColorInnerRl;

  @NonNull
  public final ShapeRelativeLayout itemPostColorRl;

  private ItemJarPostColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout itemPostColorInnerRl,
      @NonNull ShapeRelativeLayout itemPostColorRl) {
    this.rootView = rootView;
    this.itemPostColorInnerRl = itemPostColorInnerRl;
    this.itemPostColorRl = itemPostColorRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarPostColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarPostColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_jar_post_color, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarPostColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // Looked up before itemPostColorRl, so if both are absent the exception names
      // itemPostColorInnerRl only.
      id = R.id.itemPostColorInnerRl;
      ShapeRelativeLayout itemPostColorInnerRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPostColorInnerRl == null) {
        break missingId;
      }

      id = R.id.itemPostColorRl;
      ShapeRelativeLayout itemPostColorRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPostColorRl == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which keeps the @NonNull promise on the
      // public fields.
      return new ItemJarPostColorBinding((ConstraintLayout) rootView, itemPostColorInnerRl,
          itemPostColorRl);
    }
    // `id` still holds the ID of the lookup that failed, so getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
