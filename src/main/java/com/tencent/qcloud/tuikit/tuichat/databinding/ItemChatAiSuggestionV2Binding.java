/*
 * Binds item_chat_ai_suggestion_v2, a ShapeConstraintLayout root with an ImageView at iv_arrow and
 * a TextView at tv_content. It mirrors the item_ai_suggestion holder but reads tv_content, so the
 * two layouts need different text ids and the holders are not interchangeable.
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

public final class ItemChatAiSuggestionV2Binding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  private ItemChatAiSuggestionV2Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiSuggestionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params. The three-argument
    // form with attachToParent false gets those params while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiSuggestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_ai_suggestion_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiSuggestionV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Lookups run iv_arrow first and then tv_content, so a layout missing both reports only
      // iv_arrow.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatAiSuggestionV2Binding((ShapeConstraintLayout) rootView, ivArrow,
          tvContent);
    }
    // The message carries the resource name of the missing id, for example the entry for
    // tv_content when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
