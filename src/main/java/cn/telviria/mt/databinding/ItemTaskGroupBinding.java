/*
 * Binds the item_task_group layout: a LinearLayout root containing a ConstraintLayout, a
 * FrameLayout, a nested LinearLayout, a RecyclerView and two TextViews, all exposed as public
 * final fields. inflate creates the tree and passes it to bind; bind can also wrap an existing
 * tree. Containers are located by id the same way leaf views are, in the order clTitle, flTitle,
 * llTime, rv, tv_time, tv_title. The binding is constructed only after all six succeed, so none of
 * its fields is null.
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

/**
 * ViewBinding for {@code item_task_group.xml}
 */
public final class ItemTaskGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskGroupBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flTitle, @NonNull LinearLayout llTime, @NonNull RecyclerView rv,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flTitle = flTitle;
    this.llTime = llTime;
    this.rv = rv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root gets no container layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and a non-null parent serves only for layout params.
    // Attaching happens through the conditional addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a failure at any step leaves exactly that
      // id. For example, if clTitle and flTitle exist but llTime does not, id is R.id.llTime, and
      // rv, tv_time and tv_title are never searched.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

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

      id = R.id.rv;
      // The RecyclerView is returned as found; bind sets no adapter or layout manager on it.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws a
      // ClassCastException.
      return new ItemTaskGroupBinding((LinearLayout) rootView, clTitle, flTitle, llTime, rv, tvTime,
          tvTitle);
    }
    // id holds the lookup that returned null, and its full resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
