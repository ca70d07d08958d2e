/*
 * Wraps the layout_reward view tree: a ConstraintLayout root with an inner ConstraintLayout
 * clContent, an ImageView title, a PAGImageView and a MaxHeightRecyclerView. inflate produces the
 * tree, and bind resolves the four children by ID in a fixed order. bind builds the holder only
 * when all four are present. The root is kept privately and exposed through getRoot.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.MaxHeightRecyclerView;

import org.libpag.PAGImageView;

public final class LayoutRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivRewardTitle;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final MaxHeightRecyclerView rv;

  /**
   * Private, so the only way to get an instance is through bind, which ensures none of the four
   * children is null.
   */
  private LayoutRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivRewardTitle,
      @NonNull PAGImageView pag, @NonNull MaxHeightRecyclerView rv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivRewardTitle = ivRewardTitle;
    this.pag = pag;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: the parent only shapes the layout params, and adding to it is done on the
    // next lines when asked.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // naming that lookup.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageView ivRewardTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxHeightRecyclerView rv = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LayoutRewardBinding((ConstraintLayout) rootView, clContent, ivRewardTitle, pag, rv);
    }
    // Example: with clContent and ivRewardTitle present but pag absent, the check on pag breaks
    // out, rv is never looked up, and the message names pag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
