/*
 * Binds the empty_mine_news layout, rooted in a ConstraintLayout, to one FrameLayout and three
 * text views. The inflate overloads inflate that layout and hand the root to bind. bind finds each
 * child by id under the root and builds the instance only when all four are present, throwing
 * otherwise.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class EmptyMineNewsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout flDate;

   @NonNull
   public final TextView tvDay;

   @NonNull
   public final TextView tvMonth;

   @NonNull
   public final TextView tvTitle;

   private EmptyMineNewsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flDate,
       @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.flDate = flDate;
      this.tvDay = tvDay;
      this.tvMonth = tvMonth;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EmptyMineNewsBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): there is no parent, the root gets no layout
      // params from a container, and it is left detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EmptyMineNewsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.empty_mine_news, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static EmptyMineNewsBinding bind(@NonNull View rootView) {
      // Lookups run as flDate, tvDay, tvMonth, tvTitle. If only tvMonth is missing, the first two
      // succeed, id becomes R.id.tvMonth, the null check breaks out, and the exception names
      // tvMonth while tvTitle is never searched.
      int id;
      missingId: {
        id = R.id.flDate;
        FrameLayout flDate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flDate == null) {
          break missingId;
        }

        id = R.id.tvDay;
        TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDay == null) {
          break missingId;
        }

        id = R.id.tvMonth;
        TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvMonth == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
        // after all four lookups succeed.
        return new EmptyMineNewsBinding((ConstraintLayout) rootView, flDate, tvDay, tvMonth,
            tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
