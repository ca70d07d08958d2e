/*
 * Binds the item_fake_chat_analysis layout, whose ConstraintLayout root holds an avatar, a name,
 * an analysis card with its text, a countdown row with two texts, a suggestions container and a
 * PAG animation view from org.libpag. inflate builds the view hierarchy and then hands it to bind.
 * bind resolves all nine children by id in a fixed order and builds the binding only when every
 * one is found. A constructed binding therefore has every field non-null, and callers can use each
 * view without null checks.
 */
package cn.telviria.mt.databinding;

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

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class ItemFakeChatAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAnalysisCard;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llSuggestions;

  /**
   * Held as a PAGImageView so callers can drive the animation through the org.libpag API directly,
   * without casting.
   */
  @NonNull
  public final PAGImageView pagLoadingView;

  @NonNull
  public final TextView tvAnalysisContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvName;

  private ItemFakeChatAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAnalysisCard,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llSuggestions,
      @NonNull PAGImageView pagLoadingView, @NonNull TextView tvAnalysisContent,
      @NonNull TextView tvCountdown, @NonNull TextView tvCountdownTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAnalysisCard = llAnalysisCard;
    this.llCountdown = llCountdown;
    this.llSuggestions = llSuggestions;
    this.pagLoadingView = pagLoadingView;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTime = tvCountdownTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeChatAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeChatAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachToRoot false so that the root itself is returned for
    // binding; attaching, when requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fake_chat_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeChatAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The nine lookups run in field order, and each one overwrites id before searching. When the
      // loop breaks out, id therefore holds the first absent view; for example, if llCountdown and
      // tvName are both missing, only llCountdown is reported.
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAnalysisCard;
      LinearLayout llAnalysisCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisCard == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.llSuggestions;
      LinearLayout llSuggestions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggestions == null) {
        break missingId;
      }

      id = R.id.pagLoadingView;
      // This cast expects the view under pagLoadingView to be a PAGImageView; a different class
      // there throws ClassCastException instead of the missing-view error.
      PAGImageView pagLoadingView = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pagLoadingView == null) {
        break missingId;
      }

      id = R.id.tvAnalysisContent;
      TextView tvAnalysisContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which matches the type getRoot() declares.
      return new ItemFakeChatAnalysisBinding((ConstraintLayout) rootView, ivAvatar, llAnalysisCard,
          llCountdown, llSuggestions, pagLoadingView, tvAnalysisContent, tvCountdown,
          tvCountdownTime, tvName);
    }
    // Turns the recorded id into its resource name for the message, so the exception shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
