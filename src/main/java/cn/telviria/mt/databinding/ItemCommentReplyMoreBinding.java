/*
 * Wraps the item_comment_reply_more layout so callers reach its views through typed fields rather
 * than repeated id lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind checks that tvContent exists and builds the binding, and it can also be called directly on
 * a view inflated elsewhere.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemCommentReplyMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rlParent;

  @NonNull
  public final TextView tvContent;

  /**
   * rlParent receives the same FrameLayout as rootView, so rlParent and getRoot() return one
   * object and rlParent needs no lookup of its own.
   */
  private ItemCommentReplyMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rlParent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflated root, not the parent, is returned, while a
    // non-null parent still supplies layout params; attaching happens below only when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another class fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemCommentReplyMoreBinding((FrameLayout) rootView, (FrameLayout) rootView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
