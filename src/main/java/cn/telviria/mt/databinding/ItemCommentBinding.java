/*
 * Binds the item_comment layout, a comment row whose fourteen-argument constructor takes the
 * ConstraintLayout root and thirteen child views. These cover like controls, a libpag animation
 * view, an attitude row with a StarBar, and several text views. inflate builds the view tree from
 * the layout resource and always hands its root to bind. bind resolves the thirteen children by ID
 * in field order and throws at the first one absent. Only after all succeed does it call the
 * private constructor, so no partly filled binding is ever returned.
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

import org.libpag.PAGImageView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 点赞图标
   */
  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivSuper;

  @NonNull
  public final AppCompatImageView ivTempAvatar;

  @NonNull
  public final PAGImageView likePagView;

  @NonNull
  public final LinearLayout llAttitude;

  /**
   * 点赞操作
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final StarBar starAttitude;

  @NonNull
  public final TextView tvAttitude;

  /**
   * 作者
   */
  @NonNull
  public final TextView tvAuthor;

  /**
   * 评论内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 点赞数
   */
  @NonNull
  public final TextView tvLikeNum;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvTempName;

  /**
   * Seven parameters share the type TextView, so a call with two of them swapped still compiles
   * and silently points a field at the wrong view. The argument order in bind must match this
   * list.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivLike,
      @NonNull ImageView ivSuper, @NonNull AppCompatImageView ivTempAvatar,
      @NonNull PAGImageView likePagView, @NonNull LinearLayout llAttitude,
      @NonNull LinearLayout llLike, @NonNull StarBar starAttitude, @NonNull TextView tvAttitude,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvSince, @NonNull TextView tvTempName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivSuper = ivSuper;
    this.ivTempAvatar = ivTempAvatar;
    this.likePagView = likePagView;
    this.llAttitude = llAttitude;
    this.llLike = llLike;
    this.starAttitude = starAttitude;
    this.tvAttitude = tvAttitude;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvSince = tvSince;
    this.tvTempName = tvTempName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while the addView below does
    // any attaching. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.ivLike;
      // This is the first of thirteen lookups. Each one updates id before searching, so a break
      // always leaves the ID of the view that was not found.
      AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivSuper;
      ImageView ivSuper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuper == null) {
        break missingId;
      }

      id = R.id.ivTempAvatar;
      AppCompatImageView ivTempAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTempAvatar == null) {
        break missingId;
      }

      id = R.id.likePagView;
      // The cast requires a libpag PAGImageView under this ID. A different view class fails with
      // ClassCastException rather than the missing-view error.
      PAGImageView likePagView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (likePagView == null) {
        break missingId;
      }

      id = R.id.llAttitude;
      LinearLayout llAttitude = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttitude == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.starAttitude;
      // starAttitude must be a StarBar or a subclass of it, or this cast throws.
      StarBar starAttitude = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starAttitude == null) {
        break missingId;
      }

      id = R.id.tvAttitude;
      TextView tvAttitude = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvTempName;
      TextView tvTempName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. Because
      // tvAttitude through tvTempName are all TextViews, a misordered call would still compile.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivLike, ivSuper, ivTempAvatar,
          likePagView, llAttitude, llLike, starAttitude, tvAttitude, tvAuthor, tvContent, tvLikeNum,
          tvSince, tvTempName);
    }
    // For example, if every view but tvSince is present, id is R.id.tvSince here and its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
