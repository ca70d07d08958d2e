/*
 * Wraps the item_live_emotion layout: an SVGAImageView and a name TextView under a LinearLayout
 * root. The inflate methods build the tree and pass it to bind. bind looks up both children and
 * casts the root to LinearLayout. A missing child ends in a NullPointerException carrying its
 * resource name.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemLiveEmotionBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout bindings, this root is a LinearLayout, so bind fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SVGA player's image view, so animation calls can be made on it without a cast.
   */
  @NonNull
  public final SVGAImageView ivEmotion;

  @NonNull
  public final TextView tvName;

  private ItemLiveEmotionBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivEmotion,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEmotion = ivEmotion;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout root whatever the flag says.
    View root = inflater.inflate(R.layout.item_live_emotion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEmotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // The layout IDs use underscores (iv_emotion, tv_name), while the fields use camel case.
      id = R.id.iv_emotion;
      SVGAImageView ivEmotion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      // Only searched once iv_emotion is found, so when both are absent the error names
      // iv_emotion.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveEmotionBinding((LinearLayout) rootView, ivEmotion, tvName);
    }
    // getResourceName produces the full resource name of the failed ID for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
