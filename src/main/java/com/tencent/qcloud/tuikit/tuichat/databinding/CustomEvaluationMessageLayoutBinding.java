/*
 * Binds the evaluation message layout, a LinearLayout root holding two TextViews and a RatingBar.
 * inflate inflates the layout detached, adds it to a parent when asked, and passes the root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one missing. Only then does the private constructor run, so every field is non-null.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class CustomEvaluationMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv;

  /**
   * Typed as RatingBar; a view of another class under this id fails the assignment with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final RatingBar opreviewRatingbar;

  @NonNull
  public final TextView testCustomMessageTv;

  private CustomEvaluationMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkTv, @NonNull RatingBar opreviewRatingbar,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.linkTv = linkTv;
    this.opreviewRatingbar = opreviewRatingbar;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.custom_evaluation_message_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEvaluationMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if link_tv and opreview_ratingbar are found but test_custom_message_tv is not,
    // id holds the last of these at the break, and that id is the one named.
    missingId: {
      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.opreview_ratingbar;
      RatingBar opreviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (opreviewRatingbar == null) {
        break missingId;
      }

      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast with ClassCastException.
      return new CustomEvaluationMessageLayoutBinding((LinearLayout) rootView, linkTv,
          opreviewRatingbar, testCustomMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
