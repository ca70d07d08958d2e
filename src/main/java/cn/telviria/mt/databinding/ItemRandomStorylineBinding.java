/*
 * Binds the item_random_storyline layout. inflate builds the view tree, and bind resolves seven
 * required children into final public fields next to the ConstraintLayout root: two ImageViews, a
 * LinearLayout and four TextViews. bind is the one place where lookups happen, so a root inflated
 * elsewhere can be passed straight to it. Any absent child aborts binding with a
 * NullPointerException that names that child's resource.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemRandomStorylineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed LinearLayout, so the view with R.id.ll_content must be a LinearLayout or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrologue;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvTarget;

  private ItemRandomStorylineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ImageView ivType, @NonNull LinearLayout llContent, @NonNull TextView tvName,
      @NonNull TextView tvPrologue, @NonNull TextView tvStory, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivType = ivType;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvPrologue = tvPrologue;
    this.tvStory = tvStory;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomStorylineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a root with no container layout params that is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomStorylineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_random_storyline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomStorylineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, carrying the id
    // that failed.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // A view under ll_content that is not a LinearLayout causes a ClassCastException here, not
      // the missing-view error.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prologue;
      TextView tvPrologue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrologue == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root must be a
      // ConstraintLayout.
      return new ItemRandomStorylineBinding((ConstraintLayout) rootView, ivTag, ivType, llContent,
          tvName, tvPrologue, tvStory, tvTarget);
    }
    // Example: if tv_prologue is absent, iv_tag, iv_type, ll_content and tv_name resolve, id is
    // left at R.id.tv_prologue, tv_story and tv_target are never searched, and the message names
    // tv_prologue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
