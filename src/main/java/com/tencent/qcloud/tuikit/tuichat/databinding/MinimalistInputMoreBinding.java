/*
 * Wraps the minimalist_input_more layout by holding typed references to its RelativeLayout root,
 * its cancel TextView and its extra-area RecyclerView. Both inflate overloads end in bind, which
 * resolves each child once so callers read fields instead of calling findViewById. A missing child
 * ends bind with a NullPointerException that names its id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistInputMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView inputExtraArea;

  /**
   * This is the same object as rootView under the layout's own name; bind sets it by casting the
   * root.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  private MinimalistInputMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView inputExtraArea,
      @NonNull RelativeLayout moreLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.inputExtraArea = inputExtraArea;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the inflater gives the root no container layout params.
   */
  @NonNull
  public static MinimalistInputMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistInputMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // receives the inflated root and not the parent. Passing attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.minimalist_input_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistInputMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.input_extra_area;
      RecyclerView inputExtraArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (inputExtraArea == null) {
        break missingId;
      }

      // The child lookups do not match the root view itself, so this field is the root cast. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout moreLayout = (RelativeLayout) rootView;

      return new MinimalistInputMoreBinding((RelativeLayout) rootView, cancelButton,
          inputExtraArea, moreLayout);
    }
    // Reached only by break, so id holds the first lookup that failed. For example, a missing
    // input_extra_area gives a package:id/input_extra_area style name, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
