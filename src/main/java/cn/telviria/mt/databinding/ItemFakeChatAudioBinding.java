/*
 * Binds the item_fake_chat_audio layout: a ConstraintLayout root with an avatar, a FrameLayout
 * stored as tvContent, and an audio row holding a play icon and a time label. The inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then call
 * bind. bind checks each of the five children in order and throws on the first one missing, so a
 * returned binding has no null fields.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemFakeChatAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioContentLl;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Despite its prefix this field is a FrameLayout, not a TextView; text methods are not available
   * on it without going into its children.
   */
  @NonNull
  public final FrameLayout tvContent;

  private ItemFakeChatAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioContentLl, @NonNull ImageView audioPlayIv,
      @NonNull TextView audioTimeTv, @NonNull ImageView ivAvatar, @NonNull FrameLayout tvContent) {
    this.rootView = rootView;
    this.audioContentLl = audioContentLl;
    this.audioPlayIv = audioPlayIv;
    this.audioTimeTv = audioTimeTv;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where and when the returned root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself; the optional attach below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_fake_chat_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeChatAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order, starting with the audio row. If audio_content_ll and
      // audio_time_tv are both absent, the exception names audio_content_ll.
      id = R.id.audio_content_ll;
      LinearLayout audioContentLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioContentLl == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_time_tv;
      TextView audioTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The view under tvContent is cast to FrameLayout, so a TextView at that id would throw
      // ClassCastException here.
      FrameLayout tvContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFakeChatAudioBinding((ConstraintLayout) rootView, audioContentLl, audioPlayIv,
          audioTimeTv, ivAvatar, tvContent);
    }
    // The id left over from the break is converted to its resource name and reported through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
