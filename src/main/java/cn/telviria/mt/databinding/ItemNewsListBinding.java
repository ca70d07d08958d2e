/*
 * Holds typed references to the ConstraintLayout root of a larger item layout and seventeen of its
 * children, including an ExoVideoView and a NineGridView from this project's base UI package and a
 * PAGImageView from libpag. A view tree comes from either inflate overload or from a view the
 * caller already has, and every path ends in bind. bind searches for the seventeen ids one after
 * another and constructs the binding only when all were found and each has the expected class.
 * Because every field is final and set once, a caller that binds a view a single time can keep the
 * binding and read its views on every later update without searching again.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import cn.telviria.mt.base.ui.view.media.exo.ExoVideoView;
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView;

import org.libpag.PAGImageView;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as this project's ExoVideoView, so the layout entry with this id must be that class
   * or a subclass; otherwise the cast in bind throws.
   */
  @NonNull
  public final ExoVideoView exoPlayer;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flDate;

  @NonNull
  public final FrameLayout flMedia;

  /**
   * Typed as NineGridView from the project's own view package, with the same exact-class
   * requirement as the video view.
   */
  @NonNull
  public final NineGridView gridView;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  /**
   * A PAGImageView from libpag; a plain ImageView here would pass the null check but fail the
   * cast.
   */
  @NonNull
  public final PAGImageView likePagView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibleRange;

  /**
   * Private, with seventeen view arguments in the same order bind finds them, so only bind can
   * create an instance and only after every view is present.
   */
  private ItemNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull ExoVideoView exoPlayer,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flDate, @NonNull FrameLayout flMedia,
      @NonNull NineGridView gridView, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivLike, @NonNull ImageView ivMore,
      @NonNull PAGImageView likePagView, @NonNull LinearLayout llLike, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvDay, @NonNull TextView tvLike,
      @NonNull TextView tvMonth, @NonNull TextView tvTime, @NonNull TextView tvVisibleRange) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.flComment = flComment;
    this.flDate = flDate;
    this.flMedia = flMedia;
    this.gridView = gridView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.likePagView = likePagView;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvLike = tvLike;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvVisibleRange = tvVisibleRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped; use the three-argument
    // form when adding rows to a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards; passing true with a null
    // parent throws at addView, while passing a parent with false lends it only for layout params.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each of the seventeen lookups runs on every call to bind, so callers should bind once per
      // view and keep the result rather than calling bind on every update.
      id = R.id.exoPlayer;
      ExoVideoView exoPlayer = (ExoVideoView) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.flComment;
      FrameLayout flComment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flDate;
      FrameLayout flDate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDate == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.gridView;
      NineGridView gridView = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivComment;
      // AppCompatImageView is required here and for ivLike below, while ivMore only needs to be an
      // ImageView; a mismatch throws ClassCastException rather than reaching the missing-view
      // message.
      AppCompatImageView ivComment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.likePagView;
      PAGImageView likePagView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (likePagView == null) {
        break missingId;
      }

      // llLike must be a LinearLayout and the three fl entries FrameLayouts; a different layout
      // class with the same id fails the cast even though it was found.
      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: if every earlier id was found but tvVisibleRange is absent, the exception
      // names tvVisibleRange alone, since id was reassigned before each search.
      id = R.id.tvVisibleRange;
      TextView tvVisibleRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRange == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new ItemNewsListBinding((ConstraintLayout) rootView, exoPlayer, flComment, flDate,
          flMedia, gridView, ivComment, ivLike, ivMore, likePagView, llLike, tvComment, tvContent,
          tvDay, tvLike, tvMonth, tvTime, tvVisibleRange);
    }
    // Reached only through a break, so id still holds the single view that failed; the resource
    // name replaces the raw number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
