/*
 * Binds one entry of the input-more list: a LinearLayout root holding a divider, an icon, an inner
 * RelativeLayout and a label. inflate builds the view from minimalist_input_more_item and passes
 * the root to bind. bind looks up the four children in a fixed order and stops at the first one
 * that is absent. The resulting object only holds references and does not change the views.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistInputMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  /**
   * This is the root LinearLayout again under the layout's name for it, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutActions;

  private MinimalistInputMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView divideLine, @NonNull ImageView itemIcon,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemText,
      @NonNull LinearLayout layoutActions) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
    this.layoutActions = layoutActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistInputMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistInputMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params without
    // adding it. The addView below adds it only when asked.
    View root = inflater.inflate(R.layout.minimalist_input_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistInputMoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order decides the error. If item_icon and item_text are both absent, the break at
    // item_icon fires first and only that id is reported.
    missingId: {
      id = R.id.divide_line;
      TextView divideLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below rootView, so the
      // root's own view is taken by cast.
      LinearLayout layoutActions = (LinearLayout) rootView;

      return new MinimalistInputMoreItemBinding((LinearLayout) rootView, divideLine, itemIcon,
          itemLayout, itemText, layoutActions);
    }
    // getResourceName turns the stored numeric id into a package:type/entry string for the
    // message. The failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
