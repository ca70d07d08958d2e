/*
 * Binds the image and video scan layout, whose root is a FrameLayout, to typed references for its
 * download button and its ViewPager2. Inflation goes through the same path as the other bindings:
 * inflate without attaching, add to the parent only if asked, then bind. That last step checks
 * that both children exist before the instance is built.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class TuichatImageVideoScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, after both lookups succeeded, so neither field is ever null.
   */
  private TuichatImageVideoScanLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downloadButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuichat_image_video_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuichatImageVideoScanLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to whichever of the two lookups failed, and that ID is then reported.
    // If view_pager is missing, the download button lookup succeeds first and the error names
    // view_pager.
    missingId: {
      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, which is also the type getRoot
      // returns.
      return new TuichatImageVideoScanLayoutBinding((FrameLayout) rootView, downloadButton,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
