/*
 * Binds the generic collapsible float layout, whose root is a FrameLayout. It exposes a collapsed
 * icon group with its image, an expanded content group, a toggle row with icon and text, and a
 * content text view. As with the other bindings, both inflate overloads inflate without attaching,
 * optionally add the result to the parent, and pass the root to bind. bind checks all seven
 * required children before it constructs the instance.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class ViewCollapsibleFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the container of the collapsed state; ivCollapsedIcon is looked up separately, so both
   * the container and its image must carry their own IDs in the layout.
   */
  @NonNull
  public final LinearLayout collapsedIcon;

  @NonNull
  public final LinearLayout expandedContent;

  @NonNull
  public final ImageView ivCollapsedIcon;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToggle;

  /**
   * Private and reached only from bind after all seven lookups succeeded, which guarantees every
   * field is set.
   */
  private ViewCollapsibleFloatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout collapsedIcon, @NonNull LinearLayout expandedContent,
      @NonNull ImageView ivCollapsedIcon, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llToggle, @NonNull TextView tvContent, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.collapsedIcon = collapsedIcon;
    this.expandedContent = expandedContent;
    this.ivCollapsedIcon = ivCollapsedIcon;
    this.ivToggle = ivToggle;
    this.llToggle = llToggle;
    this.tvContent = tvContent;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsibleFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsibleFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind gets this layout's root and not the
    // parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_collapsible_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsibleFloatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first miss. If iv_collapsed_icon is absent,
    // id is left holding that ID after collapsed_icon and expanded_content are found, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.collapsed_icon;
      LinearLayout collapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIcon == null) {
        break missingId;
      }

      // The same ID is typed as ConstraintLayout in ViewChatCollapsibleFloatBinding. Here the view
      // must be a LinearLayout, because each binding follows the view type declared in its own
      // layout.
      id = R.id.expanded_content;
      LinearLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_icon;
      ImageView ivCollapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // Only reached when no lookup failed; the cast requires a FrameLayout root, matching what
      // getRoot returns.
      return new ViewCollapsibleFloatBinding((FrameLayout) rootView, collapsedIcon, expandedContent,
          ivCollapsedIcon, ivToggle, llToggle, tvContent, tvToggle);
    }
    // Builds the exception message from the resource name of the first missing ID, so a broken
    // layout is reported by name as soon as bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
