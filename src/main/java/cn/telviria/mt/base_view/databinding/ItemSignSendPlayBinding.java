/*
 * View binding for the sign play item layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView and a TextView. bind looks the three up in a fixed order and
 * fails on the first one missing. The inflate overloads only create the layout and feed its root
 * to bind.
 */
package cn.telviria.mt.base_view.databinding;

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

import cn.telviria.mt.base_view.R;

public final class ItemSignSendPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemPlayCl;

  @NonNull
  public final ImageView itemSignPlayIv;

  @NonNull
  public final TextView itemSignPlayTv;

  private ItemSignSendPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPlayCl, @NonNull ImageView itemSignPlayIv,
      @NonNull TextView itemSignPlayTv) {
    this.rootView = rootView;
    this.itemPlayCl = itemPlayCl;
    this.itemSignPlayIv = itemSignPlayIv;
    this.itemSignPlayTv = itemSignPlayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSendPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSendPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToRoot stays false, so the returned view
    // is always the item root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_sign_send_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSendPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id holds exactly the id that
    // failed. For example, if itemPlayCl is found but itemSignPlayIv is not, the message names
    // itemSignPlayIv and itemSignPlayTv is never looked up.
    missingId: {
      id = R.id.itemPlayCl;
      ConstraintLayout itemPlayCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPlayCl == null) {
        break missingId;
      }

      id = R.id.itemSignPlayIv;
      ImageView itemSignPlayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemSignPlayIv == null) {
        break missingId;
      }

      id = R.id.itemSignPlayTv;
      TextView itemSignPlayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSignPlayTv == null) {
        break missingId;
      }

      return new ItemSignSendPlayBinding((ConstraintLayout) rootView, itemPlayCl, itemSignPlayIv,
          itemSignPlayTv);
    }
    // getResourceName gives the full package:type/name form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
