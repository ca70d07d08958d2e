/*
 * Binds the fragment_task_grow layout, whose root doubles as refreshLayout and whose only
 * looked-up child is the RecyclerView rv. bind throws if rv is absent.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class FragmentTaskGrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentTaskGrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. Requesting attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_task_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskGrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as refreshLayout, so no lookup happens here and id is still unassigned.
      // The block cannot break before id is set on the next line, which keeps id definitely
      // assigned on the error path.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentTaskGrowBinding((ConstraintLayout) rootView, refreshLayout, rv);
    }
    // Only R.id.rv can reach this point, since it is the single lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
