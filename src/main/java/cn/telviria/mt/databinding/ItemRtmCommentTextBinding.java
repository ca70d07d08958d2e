/*
 * Binds the item_rtm_comment_text layout: inflate builds the view tree and passes its root to
 * bind. bind looks up iv, tvContent and tvName beneath the root ConstraintLayout and keeps them in
 * final fields. rlParent is the root itself, the same object getRoot returns. The binding holds no
 * other state; callers set the text and image through the public fields after one inflate or bind
 * call.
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

public final class ItemRtmCommentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemRtmCommentTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout rlParent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlParent = rlParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtmCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtmCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, and addView below
    // attaches it only on request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rtm_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtmCommentTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, tvContent, tvName, and the first one that fails ends the block.
    // For example, a layout lacking both iv and tvName reports iv, because id was last set to
    // R.id.iv before the break.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root cast happens after iv was found. A wrong root type therefore throws
      // ClassCastException only when iv is present.
      ConstraintLayout rlParent = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRtmCommentTextBinding((ConstraintLayout) rootView, iv, rlParent, tvContent,
          tvName);
    }
    // id still names the view whose lookup returned null; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
