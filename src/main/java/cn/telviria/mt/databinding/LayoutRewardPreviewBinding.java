/*
 * Wraps the layout_reward_preview view tree, whose ConstraintLayout root holds clContent, a
 * decoration view, a MaxHeightRecyclerView and a title TextView. inflate turns the layout into
 * views, and bind resolves those four children by ID. bind returns a fully populated holder or
 * throws on the first gap.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.MaxHeightRecyclerView;

public final class LayoutRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Held as a plain View and never cast in bind, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View ivDecor;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private LayoutRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View ivDecor,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDecor = ivDecor;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from one and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivDecor;
      // Unlike the other lookups there is no cast here, so this step can only fail by the ID being
      // absent.
      View ivDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the one check not done by ID: a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutRewardPreviewBinding((ConstraintLayout) rootView, clContent, ivDecor, rv,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
