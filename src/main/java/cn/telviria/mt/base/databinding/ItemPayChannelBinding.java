/*
 * Binds the item_pay_channel layout. inflate turns the layout into views, and bind resolves the
 * cb_agreement image, the icon and the name text by id. It stores them beside the root in a holder
 * of final fields. A lookup that fails stops binding with an exception rather than a partly filled
 * holder.
 */
package cn.telviria.mt.base.databinding;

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

import cn.telviria.mt.base.R;

public final class ItemPayChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, once all three children are found.
   */
  private ItemPayChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgreement,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root; parent, when present, only
    // supplies layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break carries out the id of the first
      // child that was not found.
      id = R.id.cb_agreement;
      ImageView cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so it must be that type or this throws
      // ClassCastException.
      return new ItemPayChannelBinding((ConstraintLayout) rootView, cbAgreement, ivIcon, tvName);
    }
    // The numeric id becomes a readable package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
