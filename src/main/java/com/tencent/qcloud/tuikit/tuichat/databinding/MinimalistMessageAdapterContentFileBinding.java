/*
 * Maps the file message body from minimalist_message_adapter_content_file onto typed fields: a
 * ConstraintLayout root holding a content LinearLayout, an icon, name and size texts and an inline
 * time layout. bind runs five lookups in declared order. The first null result aborts construction
 * with a NullPointerException naming that id. No field aliases the root; it is reached only
 * through getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MinimalistMessageAdapterContentFileBinding implements ViewBinding {
  /**
   * This field is private, and getRoot returns it typed as ConstraintLayout as a covariant return
   * of the ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fileContent;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TimeInLineTextLayout fileMsgTimeInLineText;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  private MinimalistMessageAdapterContentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fileContent, @NonNull ImageView fileIconIv,
      @NonNull TimeInLineTextLayout fileMsgTimeInLineText, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv) {
    this.rootView = rootView;
    this.fileContent = fileContent;
    this.fileIconIv = fileIconIv;
    this.fileMsgTimeInLineText = fileMsgTimeInLineText;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimalistMessageAdapterContentFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterContentFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater use parent for the root's layout
    // params. Attaching happens only in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each step sets id before its lookup, so any break leaves id pointing at the view that was
    // just found missing.
    missingId: {
      id = R.id.file_content;
      LinearLayout fileContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileContent == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView fileIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_msg_time_in_line_text;
      // The cast is to the custom TimeInLineTextLayout type, so a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      TimeInLineTextLayout fileMsgTimeInLineText =
          (TimeInLineTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileMsgTimeInLineText == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new MinimalistMessageAdapterContentFileBinding((ConstraintLayout) rootView,
          fileContent, fileIconIv, fileMsgTimeInLineText, fileNameTv, fileSizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
