/*
 * Wraps the news-detail layout: it holds typed references to its root ConstraintLayout and
 * twenty-one required descendants, among them a video view, a nine-grid view, a tab layout and a
 * ViewPager2. Both inflate overloads build the tree and then delegate to bind. bind resolves each
 * id in a fixed order and constructs the holder only when every lookup succeeds. The first id that
 * cannot be found is turned into its resource name and thrown, so a partly filled binding is never
 * returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.media.exo.ExoVideoView;
import cn.telviria.mt.base.ui.view.ninegrid.NineGridView;

import com.google.android.material.tabs.TabLayout;

import org.libpag.PAGImageView;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is exposed only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ExoVideoView exoPlayer;

  @NonNull
  public final FrameLayout flInput;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final NineGridView gridView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final PAGImageView likeBottomPagView;

  @NonNull
  public final LinearLayout llCommentOrder;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvCommentOrderHot;

  @NonNull
  public final TextView tvCommentOrderNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibleRange;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The parameters follow the same order as the lookups in bind. Adding a view means changing the
   * field, the parameter, the assignment and the constructor call in bind together.
   */
  private ActivityNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFollow, @NonNull ConstraintLayout clTop,
      @NonNull ExoVideoView exoPlayer, @NonNull FrameLayout flInput, @NonNull FrameLayout flLike,
      @NonNull NineGridView gridView, @NonNull ImageView ivAvatar, @NonNull ImageView ivGender,
      @NonNull ImageView ivLike, @NonNull PAGImageView likeBottomPagView,
      @NonNull LinearLayout llCommentOrder, @NonNull TabLayout tl,
      @NonNull TextView tvCommentOrderHot, @NonNull TextView tvCommentOrderNew,
      @NonNull TextView tvContent, @NonNull TextView tvInput, @NonNull TextView tvLikeNum,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull TextView tvVisibleRange,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.clTop = clTop;
    this.exoPlayer = exoPlayer;
    this.flInput = flInput;
    this.flLike = flLike;
    this.gridView = gridView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivLike = ivLike;
    this.likeBottomPagView = likeBottomPagView;
    this.llCommentOrder = llCommentOrder;
    this.tl = tl;
    this.tvCommentOrderHot = tvCommentOrderHot;
    this.tvCommentOrderNew = tvCommentOrderNew;
    this.tvContent = tvContent;
    this.tvInput = tvInput;
    this.tvLikeNum = tvLikeNum;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvVisibleRange = tvVisibleRange;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. That keeps the returned view the layout root
    // even when a parent is given, and the parent is used only to generate layout params.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
missingId: {
      // The checks run top to bottom. When several views are absent, only the first is named, so
      // btnFollow is reported ahead of clTop, and so on.
      id = R.id.btnFollow;
      AppCompatButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      // findChildViewById is generic, so its result is cast to the declared type when it is
      // assigned. If the layout puts the exoPlayer id on a different view class, this throws
      // ClassCastException instead of breaking out.
      ExoVideoView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.flInput;
      FrameLayout flInput = ViewBindings.findChildViewById(rootView, id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.flLike;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.gridView;
      NineGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.likeBottomPagView;
      PAGImageView likeBottomPagView = ViewBindings.findChildViewById(rootView, id);
      if (likeBottomPagView == null) {
        break missingId;
      }

      id = R.id.llCommentOrder;
      LinearLayout llCommentOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCommentOrder == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvCommentOrderHot;
      TextView tvCommentOrderHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOrderHot == null) {
        break missingId;
      }

      id = R.id.tvCommentOrderNew;
      TextView tvCommentOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOrderNew == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVisibleRange;
      TextView tvVisibleRange = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRange == null) {
        break missingId;
      }

      id = R.id.vp;
      // This is the last lookup. Reaching the return below means all twenty-one references are
      // non-null.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root of another class throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityNewsDetailBinding((ConstraintLayout) rootView, btnFollow, clTop, exoPlayer,
          flInput, flLike, gridView, ivAvatar, ivGender, ivLike, likeBottomPagView, llCommentOrder,
          tl, tvCommentOrderHot, tvCommentOrderNew, tvContent, tvInput, tvLikeNum, tvNickName,
          tvTime, tvVisibleRange, vp);
    }
    // getResourceName yields package:type/entry, so a layout without tvTime produces the message
    // "Missing required view with ID: <package>:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through both inflate overloads as well, so callers of inflate see
    // the same failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
