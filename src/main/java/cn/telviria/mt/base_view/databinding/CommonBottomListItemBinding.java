/*
 * Binds R.layout.common_bottom_list_item, a LinearLayout holding the StrokeTextView stvSelect and
 * the AppCompatTextView tvSubTitle. Both inflate overloads end in bind, which requires both ids
 * under the root, checks stvSelect first, and wraps the found views together with the cast root.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.dialog.migrate.StrokeTextView;

public final class CommonBottomListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeTextView stvSelect;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private CommonBottomListItemBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextView stvSelect, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.stvSelect = stvSelect;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false, for example a RecyclerView, lets the inflater build
    // layout params of that parent's type for the root. Attaching is left to the caller or to the
    // check below.
    View root = inflater.inflate(R.layout.common_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.stvSelect;
      StrokeTextView stvSelect = ViewBindings.findChildViewById(rootView, id);
      if (stvSelect == null) {
        break missingId;
      }

      // Reached only after stvSelect was found, so a layout lacking both ids reports stvSelect,
      // not tvSubTitle.
      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new CommonBottomListItemBinding((LinearLayout) rootView, stvSelect, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
