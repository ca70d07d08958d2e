/*
 * Binds the item_pay_channel_ali layout. inflate creates the tree and bind pulls out two image
 * views (one named cb_agreement, one icon) and a name label. It keeps them with the root in a
 * final holder, so callers reach each child through a public field rather than repeated lookups.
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

public final class ItemPayChannelAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, so an instance never holds a null child.
   */
  private ItemPayChannelAliBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbAgreement, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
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
  public static ItemPayChannelAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChannelAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; parent, when given, only shapes its
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.item_pay_channel_ali, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChannelAliBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both cb_agreement and tvName are absent, the exception
      // names cb_agreement.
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

      // The cast expects the layout root to be a ConstraintLayout; a root of another type makes
      // this line throw ClassCastException.
      return new ItemPayChannelAliBinding((ConstraintLayout) rootView, cbAgreement, ivIcon, tvName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
