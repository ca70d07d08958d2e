/*
 * Binds the fragment_task_daily layout's title frame, time row, two RecyclerViews and time text,
 * plus the root itself exposed a second time as refreshLayout. bind runs its lookups in
 * declaration order, and the first absent id ends in an exception. A returned binding therefore
 * has all six fields set.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class FragmentTaskDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llTime;

  /**
   * This is the same object as rootView: bind assigns the cast root here instead of looking up a
   * child, so this field has no id check.
   */
  @NonNull
  public final ConstraintLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvTime;

  private FragmentTaskDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSignIn, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvSignIn = rvSignIn;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. Attaching happens through addView only when requested,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_task_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDailyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched among the children, so this step can never
      // cause a break and leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout refreshLayout = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSignIn;
      RecyclerView rvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentTaskDailyBinding((ConstraintLayout) rootView, flTitle, llTime,
          refreshLayout, rv, rvSignIn, tvTime);
    }
    // id is the last id assigned before the break. For example, it is R.id.rvSignIn when rv was
    // found but rvSignIn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
