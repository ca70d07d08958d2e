/*
 * Holds typed references for the fragment_statement_square_pager layout, which has a
 * SmartRefreshLayout and a RecyclerView beneath a ConstraintLayout root. Both inflate overloads
 * end in bind, which searches the tree for the two ids in turn and builds the binding only when
 * both are present. Otherwise it throws a NullPointerException naming the missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStatementSquarePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentStatementSquarePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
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
  public static FragmentStatementSquarePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementSquarePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind runs on a standalone root before any
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_statement_square_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementSquarePagerBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block by break only when a lookup returns null. At that point id holds
    // that view's id, for example R.id.rv when refreshLayout was found but rv was not.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and throws ClassCastException for any other
      // top-level type.
      return new FragmentStatementSquarePagerBinding((ConstraintLayout) rootView, refreshLayout,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, carrying the resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
