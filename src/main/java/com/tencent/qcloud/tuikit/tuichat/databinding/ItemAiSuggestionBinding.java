/*
 * Binds item_ai_suggestion, whose root is a ShapeConstraintLayout, to a holder with an ImageView
 * at iv_arrow and a TextView at tv_suggestion_content. It follows the same path as the other
 * holders here: inflate detached, optionally attach, then resolve both ids in order and throw on
 * the first miss.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ItemAiSuggestionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSuggestionContent;

  private ItemAiSuggestionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvSuggestionContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSuggestionContent = tvSuggestionContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because otherwise addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_ai_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This step is reached only when iv_arrow was found, so if tv_suggestion_content is absent
      // the thrown message names it and not iv_arrow.
      id = R.id.tv_suggestion_content;
      TextView tvSuggestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionContent == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ItemAiSuggestionBinding((ShapeConstraintLayout) rootView, ivArrow,
          tvSuggestionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
