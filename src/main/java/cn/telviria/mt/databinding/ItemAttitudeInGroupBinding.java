/*
 * Binds the fifteen children of the item_attitude_in_group layout to public final fields, with the
 * ConstraintLayout root kept private behind getRoot. Both inflate overloads build the tree and
 * pass it to bind, and bind can also be called directly on an existing tree. bind checks each id
 * in field order and throws on the first view it cannot find, so a returned binding has every
 * field set. The field types include a ConstraintLayout Group, AppCompat views and four StarBar
 * views from the project's base_view package.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.StarBar;

public final class ItemAttitudeInGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets callers change the visibility of the
   * views it references as one unit.
   */
  @NonNull
  public final Group gComment;

  /**
   * Typed as a LinearLayout, unlike gComment, so the view carrying this id must be a LinearLayout
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayout gIsComment;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llStarNow;

  /**
   * Four separate StarBar fields are bound from their own ids: starAttitude, starInput,
   * starInputMinus and starInputPositive.
   */
  @NonNull
  public final StarBar starAttitude;

  @NonNull
  public final StarBar starInput;

  @NonNull
  public final StarBar starInputMinus;

  @NonNull
  public final StarBar starInputPositive;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final AppCompatTextView tvHotComment;

  @NonNull
  public final TextView tvIsComment;

  @NonNull
  public final TextView tvJoinCnt;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs a binding, once all fifteen lookups have returned a view.
   */
  private ItemAttitudeInGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Group gComment,
      @NonNull LinearLayout gIsComment, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llStarNow, @NonNull StarBar starAttitude, @NonNull StarBar starInput,
      @NonNull StarBar starInputMinus, @NonNull StarBar starInputPositive,
      @NonNull TextView tvCommentHint, @NonNull AppCompatTextView tvHotComment,
      @NonNull TextView tvIsComment, @NonNull TextView tvJoinCnt,
      @NonNull AppCompatTextView tvRank, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gComment = gComment;
    this.gIsComment = gIsComment;
    this.iv = iv;
    this.llStarNow = llStarNow;
    this.starAttitude = starAttitude;
    this.starInput = starInput;
    this.starInputMinus = starInputMinus;
    this.starInputPositive = starInputPositive;
    this.tvCommentHint = tvCommentHint;
    this.tvHotComment = tvHotComment;
    this.tvIsComment = tvIsComment;
    this.tvJoinCnt = tvJoinCnt;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params. A null parent combined
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_attitude_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeInGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Fifteen lookups run in field order. For example, if both starInput and tvRank are absent,
    // only starInput is reported, because the first miss breaks out of the block.
    missingId: {
      id = R.id.gComment;
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.gIsComment;
      LinearLayout gIsComment = ViewBindings.findChildViewById(rootView, id);
      if (gIsComment == null) {
        break missingId;
      }

      id = R.id.iv;
      // findChildViewById returns its generic type, so a view with this id that is not an
      // AppCompatImageView throws a ClassCastException at this assignment rather than yielding
      // null.
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llStarNow;
      LinearLayout llStarNow = ViewBindings.findChildViewById(rootView, id);
      if (llStarNow == null) {
        break missingId;
      }

      id = R.id.starAttitude;
      StarBar starAttitude = ViewBindings.findChildViewById(rootView, id);
      if (starAttitude == null) {
        break missingId;
      }

      id = R.id.starInput;
      StarBar starInput = ViewBindings.findChildViewById(rootView, id);
      if (starInput == null) {
        break missingId;
      }

      id = R.id.starInputMinus;
      StarBar starInputMinus = ViewBindings.findChildViewById(rootView, id);
      if (starInputMinus == null) {
        break missingId;
      }

      id = R.id.starInputPositive;
      StarBar starInputPositive = ViewBindings.findChildViewById(rootView, id);
      if (starInputPositive == null) {
        break missingId;
      }

      id = R.id.tvCommentHint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      AppCompatTextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvIsComment;
      TextView tvIsComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIsComment == null) {
        break missingId;
      }

      id = R.id.tvJoinCnt;
      TextView tvJoinCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCnt == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemAttitudeInGroupBinding((ConstraintLayout) rootView, gComment, gIsComment, iv,
          llStarNow, starAttitude, starInput, starInputMinus, starInputPositive, tvCommentHint,
          tvHotComment, tvIsComment, tvJoinCnt, tvRank, tvScore, tvTitle);
    }
    // The id still set by the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
