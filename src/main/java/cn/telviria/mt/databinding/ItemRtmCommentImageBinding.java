/*
 * Binds the item_rtm_comment_image layout to typed fields. inflate builds the view tree, then
 * hands its root to bind, which finds iv, ivContent and tvName beneath that root and stores them
 * in final fields. The root ConstraintLayout is exposed both through getRoot and as rlParent, so
 * those two are one object. Callers make one inflate or bind call and then read the public fields;
 * nothing else is kept.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemRtmCommentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvName;

  private ItemRtmCommentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivContent, @NonNull ConstraintLayout rlParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivContent = ivContent;
    this.rlParent = rlParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the row gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemRtmCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtmCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, while
    // adding the view is left to the explicit addView below. parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rtm_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtmCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is reused as rlParent without a lookup. If the root is not a ConstraintLayout
      // this cast throws ClassCastException, but only after iv and ivContent were found.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRtmCommentImageBinding((ConstraintLayout) rootView, iv, ivContent, rlParent,
          tvName);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
