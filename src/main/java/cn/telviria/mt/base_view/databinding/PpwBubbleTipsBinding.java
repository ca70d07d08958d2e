/*
 * View binding for the bubble tips layout: a RelativeLayout root with an arrow ImageView and an
 * AppCompatTextView for the content. The inflate overloads inflate the layout and delegate to
 * bind, which requires both children and otherwise throws with the missing id's name.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;

public final class PpwBubbleTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBubbleArrow;

  @NonNull
  public final AppCompatTextView tvBubbleContent;

  private PpwBubbleTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBubbleArrow,
      @NonNull AppCompatTextView tvBubbleContent) {
    this.rootView = rootView;
    this.ivBubbleArrow = ivBubbleArrow;
    this.tvBubbleContent = tvBubbleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwBubbleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwBubbleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned view is the layout root;
    // the flag only controls the addView call that follows.
    View root = inflater.inflate(R.layout.ppw_bubble_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwBubbleTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBubbleArrow;
      ImageView ivBubbleArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleArrow == null) {
        break missingId;
      }

      id = R.id.tvBubbleContent;
      // The cast throws ClassCastException if the layout declares a different view type under this
      // id, rather than the NullPointerException used for a missing view.
      AppCompatTextView tvBubbleContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so bind must be given the root of this
      // layout, not a child.
      return new PpwBubbleTipsBinding((RelativeLayout) rootView, ivBubbleArrow, tvBubbleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
