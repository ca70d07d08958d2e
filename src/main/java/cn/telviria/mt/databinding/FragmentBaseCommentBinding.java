/*
 * Binds the fragment_base_comment layout, whose root is a ConstraintLayout, to a
 * SmartRefreshLayout and a RecyclerView located under it. Both inflate paths end in bind, so any
 * instance holds both children; a layout lacking either makes bind throw instead of returning.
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

public final class FragmentBaseCommentBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final RecyclerView rv;

   private FragmentBaseCommentBinding(@NonNull ConstraintLayout rootView,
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
   public static FragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent while disabling attachToRoot still lets the inflater build the root's
      // layout params from it. Attachment, if asked for, is done on the next line.
      View root = inflater.inflate(R.layout.fragment_base_comment, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentBaseCommentBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out with id naming that child. For example, a missing rv leaves
      // id equal to R.id.rv after refreshLayout was already found, and the message names rv.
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

        return new FragmentBaseCommentBinding((ConstraintLayout) rootView, refreshLayout, rv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Missing views surface as NullPointerException, with the resource name appended to the
      // fixed prefix.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
