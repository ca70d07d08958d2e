/*
 * Inflates a layout with a ConstraintLayout root and keeps typed references to a nested
 * ConstraintLayout, a FragmentContainerView and a RecyclerView. inflate hands the fresh view to
 * bind, which resolves the three children by id in field order and builds the instance only when
 * all of them exist.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityEditTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdt;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final RecyclerView rv;

  private ActivityEditTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdt, @NonNull FragmentContainerView fcv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clEdt = clEdt;
    this.fcv = fcv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clEdt;
      // The lookup covers descendants of rootView but not rootView itself, so clEdt must be a
      // separate, inner ConstraintLayout.
      ConstraintLayout clEdt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEdt == null) {
        break missingId;
      }

      id = R.id.fcv;
      FragmentContainerView fcv = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityEditTagBinding((ConstraintLayout) rootView, clEdt, fcv, rv);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
