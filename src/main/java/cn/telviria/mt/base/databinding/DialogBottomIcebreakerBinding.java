/*
 * Binds the dialog_bottom_icebreaker layout to twenty required child views held in final fields,
 * with its ConstraintLayout root behind getRoot. Both inflate overloads inflate that layout and
 * pass it to bind, which may also be called on a view inflated elsewhere. bind resolves each id
 * beneath the root in a fixed order and calls the private constructor only after all twenty
 * succeed, so no field is ever null. The first id that cannot be found is reported in a
 * NullPointerException.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

import com.github.mikephil.charting.charts.RadarChart;

import org.libpag.PAGImageView;

public final class DialogBottomIcebreakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind casts the found view to RadarChart, from the charting library imported
   * above, so the layout must use that class or a subclass at this id.
   */
  @NonNull
  public final RadarChart chart;

  @NonNull
  public final ConstraintLayout clAttitude;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clMatchContent;

  @NonNull
  public final ConstraintLayout clProp;

  @NonNull
  public final ImageView ivAttitudeDecor;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarOther;

  /**
   * Declared as PAGImageView, not ImageView like the other iv fields, so the view at this id must
   * be a PAGImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final PAGImageView ivMatchBg;

  @NonNull
  public final ImageView ivPropDecor;

  @NonNull
  public final RecyclerView rvAttitude;

  @NonNull
  public final RecyclerView rvProp;

  @NonNull
  public final TextView tvAttitudeTitle;

  @NonNull
  public final TextView tvMatchContentSubTitle;

  @NonNull
  public final TextView tvMatchContentTitle;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvNameMe;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvPropTitle;

  /**
   * Typed as a plain View, so any widget at this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vTitle;

  /**
   * Private and reached only from bind once all twenty lookups have succeeded; its twenty-one
   * parameters, root first, must stay in the same order as the argument list bind passes.
   */
  private DialogBottomIcebreakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChart chart, @NonNull ConstraintLayout clAttitude,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clMatchContent,
      @NonNull ConstraintLayout clProp, @NonNull ImageView ivAttitudeDecor,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarOther,
      @NonNull PAGImageView ivMatchBg, @NonNull ImageView ivPropDecor,
      @NonNull RecyclerView rvAttitude, @NonNull RecyclerView rvProp,
      @NonNull TextView tvAttitudeTitle, @NonNull TextView tvMatchContentSubTitle,
      @NonNull TextView tvMatchContentTitle, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvNameMe, @NonNull TextView tvNameOther, @NonNull TextView tvPropTitle,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.clAttitude = clAttitude;
    this.clAvatar = clAvatar;
    this.clMatchContent = clMatchContent;
    this.clProp = clProp;
    this.ivAttitudeDecor = ivAttitudeDecor;
    this.ivAvatar = ivAvatar;
    this.ivAvatarOther = ivAvatarOther;
    this.ivMatchBg = ivMatchBg;
    this.ivPropDecor = ivPropDecor;
    this.rvAttitude = rvAttitude;
    this.rvProp = rvProp;
    this.tvAttitudeTitle = tvAttitudeTitle;
    this.tvMatchContentSubTitle = tvMatchContentSubTitle;
    this.tvMatchContentTitle = tvMatchContentTitle;
    this.tvMatchTitle = tvMatchTitle;
    this.tvNameMe = tvNameMe;
    this.tvNameOther = tvNameOther;
    this.tvPropTitle = tvPropTitle;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from the view it was given, without a new
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag leave the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root, which bind casts to
    // ConstraintLayout; passing parent still lets that parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_icebreaker, parent, false);
    // With the flag true, parent must be non-null because addView is called on it; the root is
    // attached before bind runs, so a failing lookup leaves it already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomIcebreakerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id changes before every lookup, so after a break it names the view that failed; the twenty
    // lookups run from chart to vTitle, and only the first missing one appears in the message even
    // when several are absent.
    missingId: {
      id = R.id.chart;
      RadarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.clAttitude;
      ConstraintLayout clAttitude = ViewBindings.findChildViewById(rootView, id);
      if (clAttitude == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clMatchContent;
      ConstraintLayout clMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (clMatchContent == null) {
        break missingId;
      }

      id = R.id.clProp;
      ConstraintLayout clProp = ViewBindings.findChildViewById(rootView, id);
      if (clProp == null) {
        break missingId;
      }

      id = R.id.ivAttitudeDecor;
      ImageView ivAttitudeDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeDecor == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarOther;
      ImageView ivAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.ivMatchBg;
      PAGImageView ivMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchBg == null) {
        break missingId;
      }

      id = R.id.ivPropDecor;
      ImageView ivPropDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivPropDecor == null) {
        break missingId;
      }

      id = R.id.rvAttitude;
      RecyclerView rvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (rvAttitude == null) {
        break missingId;
      }

      id = R.id.rvProp;
      RecyclerView rvProp = ViewBindings.findChildViewById(rootView, id);
      if (rvProp == null) {
        break missingId;
      }

      id = R.id.tvAttitudeTitle;
      TextView tvAttitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchContentSubTitle;
      TextView tvMatchContentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContentSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchContentTitle;
      TextView tvMatchContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContentTitle == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvNameMe;
      TextView tvNameMe = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMe == null) {
        break missingId;
      }

      id = R.id.tvNameOther;
      TextView tvNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tvPropTitle;
      TextView tvPropTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the cast of rootView is the only step left that can
      // fail, with a ClassCastException if the root is not a ConstraintLayout.
      return new DialogBottomIcebreakerBinding((ConstraintLayout) rootView, chart, clAttitude,
          clAvatar, clMatchContent, clProp, ivAttitudeDecor, ivAvatar, ivAvatarOther, ivMatchBg,
          ivPropDecor, rvAttitude, rvProp, tvAttitudeTitle, tvMatchContentSubTitle,
          tvMatchContentTitle, tvMatchTitle, tvNameMe, tvNameOther, tvPropTitle, vTitle);
    }
    // getResourceName expands the int id into package:type/entry form, so a missing ivMatchBg
    // gives a message ending in :id/ivMatchBg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
