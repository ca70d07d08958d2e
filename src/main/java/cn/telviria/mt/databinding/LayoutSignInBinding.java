/*
 * Wraps the layout_sign_in view tree, whose ConstraintLayout root holds two ImageViews, two
 * LinearLayouts, two PAGImageViews and a TextView. inflate creates the tree, and bind resolves all
 * seven children by ID in a fixed order. bind then builds the holder in one constructor call, so
 * no field is left null. A missing child stops binding at that point and raises an exception
 * naming it.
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

public final class LayoutSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView ivRewardTitle;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final PAGImageView pagReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind. Several share a type, such as btn and
   * ivRewardTitle or pag and pagReward, so a swapped argument would still compile.
   */
  private LayoutSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView ivRewardTitle, @NonNull LinearLayout llDay, @NonNull LinearLayout llReward,
      @NonNull PAGImageView pag, @NonNull PAGImageView pagReward, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivRewardTitle = ivRewardTitle;
    this.llDay = llDay;
    this.llReward = llReward;
    this.pag = pag;
    this.pagReward = pagReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination that works without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching here would make inflate return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups run in order, and each sets id before searching so that a break always carries
    // the ID that failed.
    missingId: {
      id = R.id.btn;
      ImageView btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivRewardTitle;
      ImageView ivRewardTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewardTitle == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pagReward;
      PAGImageView pagReward = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pagReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSignInBinding((ConstraintLayout) rootView, btn, ivRewardTitle, llDay,
          llReward, pag, pagReward, tvTitle);
    }
    // Example: if the first six children exist but tvTitle does not, id was last set to
    // R.id.tvTitle, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
