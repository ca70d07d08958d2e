/*
 * Binds the fragment_attitude_plaza_list layout, rooted in a ConstraintLayout, to a
 * SmartRefreshLayout and a RecyclerView under it. The inflate overloads inflate and then call
 * bind, and bind looks up both children and builds the instance only when neither is missing.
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

public final class FragmentAttitudePlazaListBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final RecyclerView rv;

   private FragmentAttitudePlazaListBinding(@NonNull ConstraintLayout rootView,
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
   public static FragmentAttitudePlazaListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root has no layout params from a container until the
      // caller attaches it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAttitudePlazaListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_attitude_plaza_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentAttitudePlazaListBinding bind(@NonNull View rootView) {
      int id;
      // refreshLayout is checked before rv, so a layout missing both reports refreshLayout. The
      // labelled block lets every failed check share the single throw below.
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

        // The cast throws ClassCastException if the root is some other view type.
        return new FragmentAttitudePlazaListBinding((ConstraintLayout) rootView, refreshLayout, rv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
