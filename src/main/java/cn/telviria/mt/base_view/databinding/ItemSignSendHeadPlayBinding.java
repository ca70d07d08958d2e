/*
 * View binding for the sign head item layout: a ConstraintLayout root with one required TextView.
 * The inflate overloads build the layout and delegate to bind, which resolves that TextView by id
 * and either returns the binding or throws, naming the missing id.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;

public final class ItemSignSendHeadPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSignHeadTv;

  private ItemSignSendHeadPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSignHeadTv) {
    this.rootView = rootView;
    this.itemSignHeadTv = itemSignHeadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignSendHeadPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_width and layout_height are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignSendHeadPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_send_head_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignSendHeadPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemSignHeadTv;
      // findChildViewById searches the root's descendants; a null result jumps to the throw below
      // instead of building a binding with a null field.
      TextView itemSignHeadTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemSignHeadTv == null) {
        break missingId;
      }

      return new ItemSignSendHeadPlayBinding((ConstraintLayout) rootView, itemSignHeadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
