/*
 * Binds the item_interest_group layout, exposing a FlexboxLayout and a TextView beneath a
 * ConstraintLayout root. The inflate overloads feed the inflated root into bind. bind resolves
 * both children in order and fails with a NullPointerException naming the first id it cannot find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemInterestGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final TextView tvName;

  private ItemInterestGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fbl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fbl = fbl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_interest_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fbl;
      FlexboxLayout fbl = ViewBindings.findChildViewById(rootView, id);
      if (fbl == null) {
        break missingId;
      }

      // The id is tv_name while the field is tvName. Lookups go by the id, so renaming the field
      // does not change which view is found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemInterestGroupBinding((ConstraintLayout) rootView, fbl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
