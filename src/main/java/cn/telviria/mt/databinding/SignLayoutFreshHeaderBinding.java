/*
 * Binds sign_layout_fresh_header, whose ConstraintLayout root must contain one view with ID
 * sign_head_pag of type PAGImageView from libpag. inflate builds the layout and calls bind, which
 * looks that view up, throws if it is missing, and otherwise returns an instance holding the root
 * and that view.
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

import org.libpag.PAGImageView;

public final class SignLayoutFreshHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView signHeadPag;

  private SignLayoutFreshHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGImageView signHeadPag) {
    this.rootView = rootView;
    this.signHeadPag = signHeadPag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignLayoutFreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignLayoutFreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent;
    // when attaching is requested it happens afterwards through addView.
    View root = inflater.inflate(R.layout.sign_layout_fresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignLayoutFreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no descendant has this ID, the break leaves id set to it and the exception below names
      // it; a view with the ID but of another class throws ClassCastException instead.
      id = R.id.sign_head_pag;
      PAGImageView signHeadPag = ViewBindings.findChildViewById(rootView, id);
      if (signHeadPag == null) {
        break missingId;
      }

      return new SignLayoutFreshHeaderBinding((ConstraintLayout) rootView, signHeadPag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
