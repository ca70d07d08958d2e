/*
 * Binds the dialog_bottom_jar_type layout, whose root is a ShapeConstraintLayout, to four child
 * views. The inflate overloads create the tree and hand it to bind. Bind checks each child and
 * builds the object only when all four are present.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;

public final class DialogBottomJarTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleDesTv;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomJarTypeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull RecyclerView rv, @NonNull TextView titleDesTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rv = rv;
    this.titleDesTv = titleDesTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomJarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomJarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so that the inflater returns the new root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_jar_type, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomJarTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv;
      // R.id.rv is also used by other bindings here, but the lookup only covers this root, so it
      // finds this layout's list.
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleDesTv;
      TextView titleDesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDesTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a ShapeConstraintLayout.
      return new DialogBottomJarTypeBinding((ShapeConstraintLayout) rootView, btnClose, rv,
          titleDesTv, tvTitle);
    }
    // id holds the last ID tried. With btnClose and rv present and titleDesTv absent, the
    // exception names titleDesTv, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
