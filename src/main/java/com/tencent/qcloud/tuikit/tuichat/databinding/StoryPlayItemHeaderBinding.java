/*
 * Holds typed references to the four child views of the story_play_item_header layout under its
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks each child up by id and builds the binding only if all four are found; otherwise it
 * throws, naming the first missing id.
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

import com.tencent.qcloud.tuikit.tuichat.R;

public final class StoryPlayItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToggle;

  private StoryPlayItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llToggle, @NonNull TextView tvContent, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.llToggle = llToggle;
    this.tvContent = tvContent;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryPlayItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPlayItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root, not parent, is what gets bound; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_play_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryPlayItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the view that was missing; the
    // block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new StoryPlayItemHeaderBinding((ConstraintLayout) rootView, ivToggle, llToggle,
          tvContent, tvToggle);
    }
    // Builds the message from the full resource name; if tv_content is absent, id holds
    // R.id.tv_content when the block is left and the name ends with id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
