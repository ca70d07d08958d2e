/*
 * Wraps the item_live_volume layout: a ConstraintLayout container, three AppCompatTextViews and a
 * SeekBar under a ConstraintLayout root. Both inflate overloads call bind on the new tree. bind
 * resolves the five children in declaration order and builds the wrapper only when all are
 * present. Otherwise it throws on the first one missing, naming its resource ID.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemLiveVolumeBinding implements ViewBinding {
  /**
   * getRoot returns this; because bind casts the incoming view, the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by ID, distinct from the root; it is looked up, so it can be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout rlPersonVoice;

  @NonNull
  public final AppCompatTextView tvHighAudio;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvPersonVolume;

  /**
   * The SeekBar is exposed directly, so callers attach listeners and set progress on it
   * themselves.
   */
  @NonNull
  public final SeekBar vSbPersonVoice;

  private ItemLiveVolumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlPersonVoice, @NonNull AppCompatTextView tvHighAudio,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvPersonVolume,
      @NonNull SeekBar vSbPersonVoice) {
    this.rootView = rootView;
    this.rlPersonVoice = rlPersonVoice;
    this.tvHighAudio = tvHighAudio;
    this.tvModelName = tvModelName;
    this.tvPersonVolume = tvPersonVolume;
    this.vSbPersonVoice = vSbPersonVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the view is never attached here.
    View root = inflater.inflate(R.layout.item_live_volume, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVolumeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // Lookups go rlPersonVoice, tvHighAudio, tvModelName, tvPersonVolume, vSbPersonVoice; if
      // only tvModelName is absent, the error names tvModelName and the last two are never
      // searched.
      id = R.id.rlPersonVoice;
      ConstraintLayout rlPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonVoice == null) {
        break missingId;
      }

      id = R.id.tvHighAudio;
      AppCompatTextView tvHighAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvHighAudio == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvPersonVolume;
      AppCompatTextView tvPersonVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonVolume == null) {
        break missingId;
      }

      // Final lookup; passing it means all five required children exist.
      id = R.id.vSbPersonVoice;
      SeekBar vSbPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (vSbPersonVoice == null) {
        break missingId;
      }

      // The constructor gets only non-null views, so every public @NonNull field holds.
      return new ItemLiveVolumeBinding((ConstraintLayout) rootView, rlPersonVoice, tvHighAudio,
          tvModelName, tvPersonVolume, vSbPersonVoice);
    }
    // `id` still names the failed lookup when the labeled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
