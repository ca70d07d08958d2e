/*
 * Binds the activity_video_play layout, a RelativeLayout root containing an ExoVideoView. bind
 * treats the root itself as rlParent and looks up only the video player by ID, so the only missing
 * view it can report is videoPlayer.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.media.exo.ExoVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ExoVideoView videoPlayer;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull ExoVideoView videoPlayer) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // No lookup is needed, since the root is used directly. The cast happens before any search,
      // so a root of the wrong type fails with ClassCastException rather than the missing-view
      // message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.videoPlayer;
      ExoVideoView videoPlayer = (ExoVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, rlParent, videoPlayer);
    }
    // id can only be R.id.videoPlayer here, because that is the only lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
