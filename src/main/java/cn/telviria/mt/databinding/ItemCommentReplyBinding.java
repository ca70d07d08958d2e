/*
 * Binds the item_comment_reply layout, which uses the same child IDs as the comment item except
 * llAttitude, starAttitude and tvAttitude. Its eleven-argument constructor takes the
 * ConstraintLayout root and ten child views. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up the ten children in field order and throws on the first one
 * absent. The binding is created only after every lookup succeeds, so each field it holds is
 * non-null.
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

import org.libpag.PAGImageView;

public final class ItemCommentReplyBinding implements ViewBinding {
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

  /**
   * 点赞操作
   */
  @NonNull
  public final LinearLayout llLike;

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
   * Five of the parameters are TextViews. The call in bind must pass them in this exact order,
   * since a swap would compile and bind the wrong views.
   */
  private ItemCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLike, @NonNull ImageView ivSuper,
      @NonNull AppCompatImageView ivTempAvatar, @NonNull PAGImageView likePagView,
      @NonNull LinearLayout llLike, @NonNull TextView tvAuthor, @NonNull TextView tvContent,
      @NonNull TextView tvLikeNum, @NonNull TextView tvSince, @NonNull TextView tvTempName) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivSuper = ivSuper;
    this.ivTempAvatar = ivTempAvatar;
    this.likePagView = likePagView;
    this.llLike = llLike;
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
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root parent-built layout params. The explicit
    // addView attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.ivLike;
      // Lookups stop at the first miss. For example, a reply layout without ivSuper is reported as
      // ivSuper even if later views are also absent.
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
      // The view under likePagView must be a libpag PAGImageView, or the cast throws
      // ClassCastException instead of the missing-view error.
      PAGImageView likePagView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (likePagView == null) {
        break missingId;
      }

      id = R.id.llLike;
      // There is no attitude lookup between llLike and tvAuthor, so a layout that has only the
      // comment item's attitude views still binds here.
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      // rootView must be a ConstraintLayout. The ten child arguments follow the constructor's
      // parameter order.
      return new ItemCommentReplyBinding((ConstraintLayout) rootView, ivLike, ivSuper, ivTempAvatar,
          likePagView, llLike, tvAuthor, tvContent, tvLikeNum, tvSince, tvTempName);
    }
    // id holds the last ID tried, and getResourceName expands it to package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
