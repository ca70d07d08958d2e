/*
 * Binds the item_sign_in layout, a LinearLayout root with an ImageView iv, a libpag PAGImageView
 * pag and a TextView tv. inflate builds the tree and passes the root to bind. bind finds the three
 * children and stores them with the root in final fields. No rlParent field exists here; the root
 * is reachable only through getRoot.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final TextView tv;

  @NonNull
  private final LinearLayout rootView;

  private ItemSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull PAGImageView pag, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.pag = pag;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the explicit addView attaches the view. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv, pag, tv; a break leaves id at the first missing one. findChildViewById is
    // generic, so a view with the pag ID that is not a PAGImageView fails with ClassCastException
    // at the assignment.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeeded, so missing children are
      // reported before a wrong root type is.
      return new ItemSignInBinding((LinearLayout) rootView, iv, pag, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
