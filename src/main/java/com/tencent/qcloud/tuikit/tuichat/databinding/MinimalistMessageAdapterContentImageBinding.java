/*
 * Binds the image and video message body from minimalist_message_adapter_content_image. Its
 * FrameLayout root holds a rounded image, a rounded container, a download icon, a ring progress
 * bar with its text and container, a play button and an inline time layout. inflate always
 * produces the root and passes it to bind, which checks eight children in declaration order. The
 * object is built only if every child is present. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to; showing or hiding them is left
 * to the code that reads the fields.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundFrameLayout;
import com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message.TimeInLineTextLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ChatRingProgressBar;

public final class MinimalistMessageAdapterContentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView contentImageIv;

  @NonNull
  public final ImageView fileDownloadIcon;

  /**
   * The field is typed as ChatRingProgressBar, so bind's cast requires that class or a subclass at
   * file_progress_bar.
   */
  @NonNull
  public final ChatRingProgressBar fileProgressBar;

  @NonNull
  public final TextView fileProgressText;

  @NonNull
  public final TimeInLineTextLayout imageMsgTimeInLineText;

  @NonNull
  public final RoundFrameLayout imageRoundContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView videoPlayBtn;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed every
   * argument is non-null before calling it.
   */
  private MinimalistMessageAdapterContentImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView contentImageIv, @NonNull ImageView fileDownloadIcon,
      @NonNull ChatRingProgressBar fileProgressBar, @NonNull TextView fileProgressText,
      @NonNull TimeInLineTextLayout imageMsgTimeInLineText,
      @NonNull RoundFrameLayout imageRoundContainer, @NonNull FrameLayout progressContainer,
      @NonNull ImageView videoPlayBtn) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.fileDownloadIcon = fileDownloadIcon;
    this.fileProgressBar = fileProgressBar;
    this.fileProgressText = fileProgressText;
    this.imageMsgTimeInLineText = imageMsgTimeInLineText;
    this.imageRoundContainer = imageRoundContainer;
    this.progressContainer = progressContainer;
    this.videoPlayBtn = videoPlayBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflater creates no layout
   * params for the root.
   */
  @NonNull
  public static MinimalistMessageAdapterContentImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimalistMessageAdapterContentImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false whatever attachToParent is, so the returned view is the binding's own root,
    // which bind needs. The manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.minimalist_message_adapter_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimalistMessageAdapterContentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // There are eight lookups, and the first failure wins. If both file_progress_text and
    // video_play_btn were absent, the block stops at file_progress_text, the fourth, and the
    // message names only that id.
    missingId: {
      id = R.id.content_image_iv;
      RoundCornerImageView contentImageIv = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.file_download_icon;
      ImageView fileDownloadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileDownloadIcon == null) {
        break missingId;
      }

      id = R.id.file_progress_bar;
      ChatRingProgressBar fileProgressBar = (ChatRingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressBar == null) {
        break missingId;
      }

      id = R.id.file_progress_text;
      TextView fileProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileProgressText == null) {
        break missingId;
      }

      id = R.id.image_msg_time_in_line_text;
      TimeInLineTextLayout imageMsgTimeInLineText =
          (TimeInLineTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageMsgTimeInLineText == null) {
        break missingId;
      }

      id = R.id.image_round_container;
      // The types RoundFrameLayout and RoundCornerImageView come from the timcommon component
      // package. A plain FrameLayout or ImageView at these ids would fail the cast.
      RoundFrameLayout imageRoundContainer = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageRoundContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.video_play_btn;
      ImageView videoPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayBtn == null) {
        break missingId;
      }

      // All eight children are non-null here, but the root cast still requires the layout's top
      // view to be a FrameLayout.
      return new MinimalistMessageAdapterContentImageBinding((FrameLayout) rootView,
          contentImageIv, fileDownloadIcon, fileProgressBar, fileProgressText,
          imageMsgTimeInLineText, imageRoundContainer, progressContainer, videoPlayBtn);
    }
    // Reached only by break. getResourceName resolves the stored id against rootView's resources
    // to produce a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
