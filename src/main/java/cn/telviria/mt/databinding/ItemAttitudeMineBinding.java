/*
 * Binds the eleven children of the item_attitude_mine layout to public final fields, with the
 * ConstraintLayout root kept private behind getRoot. Both inflate overloads create the tree and
 * then call bind, which can also be used directly on an existing tree. bind resolves each id in
 * field order and throws on the first view it cannot find, so a returned binding has every field
 * non-null. The children include plain and AppCompat image views, two LinearLayouts, a StarBar and
 * five TextViews.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.StarBar;

public final class ItemAttitudeMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Unlike iv and ivMore, which are plain ImageViews, this field is an AppCompatImageView, so the
   * view with this id must be of that type.
   */
  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAttitude;

  @NonNull
  public final LinearLayout llLike;

  /**
   * A StarBar from the project's base_view package, bound by id like the other children.
   */
  @NonNull
  public final StarBar starAttitude;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvAttitudeName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvSince;

  /**
   * Private; only bind calls it, once all eleven lookups have returned views.
   */
  private ItemAttitudeMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayout llAttitude, @NonNull LinearLayout llLike, @NonNull StarBar starAttitude,
      @NonNull TextView tvAttitude, @NonNull TextView tvAttitudeName, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvSince) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llAttitude = llAttitude;
    this.llLike = llLike;
    this.starAttitude = starAttitude;
    this.tvAttitude = tvAttitude;
    this.tvAttitudeName = tvAttitudeName;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvSince = tvSince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree without parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; addView below attaches it only when requested, and it
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_attitude_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Eleven lookups run in field order, and the first miss breaks out. For example, if ivMore and
    // tvSince are both absent, only ivMore is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivLike;
      // The generic lookup result is assigned to AppCompatImageView, so a view with this id of
      // another type throws a ClassCastException rather than returning null.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llAttitude;
      LinearLayout llAttitude = ViewBindings.findChildViewById(rootView, id);
      if (llAttitude == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.starAttitude;
      // Same pattern for the StarBar field: a view with this id must be a StarBar, or the
      // assignment throws a ClassCastException.
      StarBar starAttitude = ViewBindings.findChildViewById(rootView, id);
      if (starAttitude == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tvAttitudeName;
      TextView tvAttitudeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAttitudeMineBinding((ConstraintLayout) rootView, iv, ivLike, ivMore,
          llAttitude, llLike, starAttitude, tvAttitude, tvAttitudeName, tvContent, tvLikeNum,
          tvSince);
    }
    // The id still set by the failed step is resolved to its resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
