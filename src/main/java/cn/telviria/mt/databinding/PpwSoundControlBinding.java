/*
 * Wraps one inflated ppw_sound_control layout and exposes its required child views as final
 * fields, so callers reach them without repeated findViewById calls. Either inflate overload
 * builds the view tree from R.layout.ppw_sound_control and hands its root to bind. bind looks up
 * each child by ID, stops at the first one absent, and only when all are found calls the private
 * constructor. Every field is assigned once and is non-null, and getRoot returns the
 * ConstraintLayout that was passed to bind.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * Instances come only from bind, because the constructor is private; holding one keeps the whole
 * view tree reachable through getRoot and the public fields.
 */
public final class PpwSoundControlBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clVolume;

  @NonNull
  public final ConstraintLayout clVolume1;

  @NonNull
  public final ConstraintLayout clVolume2;

  @NonNull
  public final ConstraintLayout clVolume3;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * A ConstraintLayout Group has no children of its own; it references sibling views by ID, and
   * visibility or elevation set on it is applied to each referenced view.
   */
  @NonNull
  public final Group groupHx;

  @NonNull
  public final Group groupMs;

  @NonNull
  public final LinearLayout llKtvInfo;

  @NonNull
  public final RecyclerView rvHx;

  @NonNull
  public final RecyclerView rvMs;

  @NonNull
  public final AppCompatTextView tvBluetoothRecordConfig;

  @NonNull
  public final TextView tvHx;

  @NonNull
  public final TextView tvKtvNext;

  @NonNull
  public final AppCompatTextView tvKtvOrigin;

  @NonNull
  public final AppCompatTextView tvKtvSetDefault;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvSbBgmVoiceTitle;

  @NonNull
  public final TextView tvSbBgmVoiceValue;

  @NonNull
  public final TextView tvSbEarVoiceTitle;

  @NonNull
  public final TextView tvSbEarVoiceValue;

  @NonNull
  public final TextView tvSbPersonVoiceTitle;

  @NonNull
  public final TextView tvSbPersonVoiceValue;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvSwitchOff;

  @NonNull
  public final TextView tvSwitchOn;

  @NonNull
  public final TextView tvSwitchTitle;

  @NonNull
  public final SeekBar vSbBgmVoice;

  @NonNull
  public final SeekBar vSbEarVoice;

  @NonNull
  public final SeekBar vSbPersonVoice;

  @NonNull
  public final View viewHx;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMs;

  /**
   * Stores the views exactly as bind found them and does no lookup or checking itself, which is
   * why it is called only after every lookup in bind has succeeded.
   */
  private PpwSoundControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull ConstraintLayout clVolume,
      @NonNull ConstraintLayout clVolume1, @NonNull ConstraintLayout clVolume2,
      @NonNull ConstraintLayout clVolume3, @NonNull FrameLayout flSwitch,
      @NonNull FrameLayout flTitle, @NonNull Group groupHx, @NonNull Group groupMs,
      @NonNull LinearLayout llKtvInfo, @NonNull RecyclerView rvHx, @NonNull RecyclerView rvMs,
      @NonNull AppCompatTextView tvBluetoothRecordConfig, @NonNull TextView tvHx,
      @NonNull TextView tvKtvNext, @NonNull AppCompatTextView tvKtvOrigin,
      @NonNull AppCompatTextView tvKtvSetDefault, @NonNull TextView tvMs,
      @NonNull TextView tvSbBgmVoiceTitle, @NonNull TextView tvSbBgmVoiceValue,
      @NonNull TextView tvSbEarVoiceTitle, @NonNull TextView tvSbEarVoiceValue,
      @NonNull TextView tvSbPersonVoiceTitle, @NonNull TextView tvSbPersonVoiceValue,
      @NonNull TextView tvSound, @NonNull TextView tvSwitchOff, @NonNull TextView tvSwitchOn,
      @NonNull TextView tvSwitchTitle, @NonNull SeekBar vSbBgmVoice, @NonNull SeekBar vSbEarVoice,
      @NonNull SeekBar vSbPersonVoice, @NonNull View viewHx, @NonNull View viewLine,
      @NonNull View viewMs) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.clVolume = clVolume;
    this.clVolume1 = clVolume1;
    this.clVolume2 = clVolume2;
    this.clVolume3 = clVolume3;
    this.flSwitch = flSwitch;
    this.flTitle = flTitle;
    this.groupHx = groupHx;
    this.groupMs = groupMs;
    this.llKtvInfo = llKtvInfo;
    this.rvHx = rvHx;
    this.rvMs = rvMs;
    this.tvBluetoothRecordConfig = tvBluetoothRecordConfig;
    this.tvHx = tvHx;
    this.tvKtvNext = tvKtvNext;
    this.tvKtvOrigin = tvKtvOrigin;
    this.tvKtvSetDefault = tvKtvSetDefault;
    this.tvMs = tvMs;
    this.tvSbBgmVoiceTitle = tvSbBgmVoiceTitle;
    this.tvSbBgmVoiceValue = tvSbBgmVoiceValue;
    this.tvSbEarVoiceTitle = tvSbEarVoiceTitle;
    this.tvSbEarVoiceValue = tvSbEarVoiceValue;
    this.tvSbPersonVoiceTitle = tvSbPersonVoiceTitle;
    this.tvSbPersonVoiceValue = tvSbPersonVoiceValue;
    this.tvSound = tvSound;
    this.tvSwitchOff = tvSwitchOff;
    this.tvSwitchOn = tvSwitchOn;
    this.tvSwitchTitle = tvSwitchTitle;
    this.vSbBgmVoice = vSbBgmVoice;
    this.vSbEarVoice = vSbEarVoice;
    this.vSbPersonVoice = vSbPersonVoice;
    this.viewHx = viewHx;
    this.viewLine = viewLine;
    this.viewMs = viewMs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwSoundControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwSoundControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when attaching, LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the inflated root; passing parent still lets
    // LayoutInflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.ppw_sound_control, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwSoundControlBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be turned into a
    // resource name below.
    int id;
    missingId: {
      id = R.id.clSwitch;
      // The found view is cast to the local's declared type, so a view with this ID but of another
      // class throws ClassCastException here instead of yielding null.
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.clVolume;
      ConstraintLayout clVolume = ViewBindings.findChildViewById(rootView, id);
      if (clVolume == null) {
        break missingId;
      }

      id = R.id.clVolume1;
      ConstraintLayout clVolume1 = ViewBindings.findChildViewById(rootView, id);
      if (clVolume1 == null) {
        break missingId;
      }

      id = R.id.clVolume2;
      ConstraintLayout clVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (clVolume2 == null) {
        break missingId;
      }

      id = R.id.clVolume3;
      ConstraintLayout clVolume3 = ViewBindings.findChildViewById(rootView, id);
      if (clVolume3 == null) {
        break missingId;
      }

      id = R.id.flSwitch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.groupHx;
      // A Group is found like any other view; the views it references are not checked by this
      // lookup.
      Group groupHx = ViewBindings.findChildViewById(rootView, id);
      if (groupHx == null) {
        break missingId;
      }

      id = R.id.groupMs;
      Group groupMs = ViewBindings.findChildViewById(rootView, id);
      if (groupMs == null) {
        break missingId;
      }

      id = R.id.llKtvInfo;
      LinearLayout llKtvInfo = ViewBindings.findChildViewById(rootView, id);
      if (llKtvInfo == null) {
        break missingId;
      }

      id = R.id.rvHx;
      RecyclerView rvHx = ViewBindings.findChildViewById(rootView, id);
      if (rvHx == null) {
        break missingId;
      }

      id = R.id.rvMs;
      RecyclerView rvMs = ViewBindings.findChildViewById(rootView, id);
      if (rvMs == null) {
        break missingId;
      }

      id = R.id.tvBluetoothRecordConfig;
      AppCompatTextView tvBluetoothRecordConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothRecordConfig == null) {
        break missingId;
      }

      id = R.id.tvHx;
      TextView tvHx = ViewBindings.findChildViewById(rootView, id);
      if (tvHx == null) {
        break missingId;
      }

      id = R.id.tvKtvNext;
      TextView tvKtvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvNext == null) {
        break missingId;
      }

      id = R.id.tvKtvOrigin;
      AppCompatTextView tvKtvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvOrigin == null) {
        break missingId;
      }

      id = R.id.tvKtvSetDefault;
      AppCompatTextView tvKtvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvSetDefault == null) {
        break missingId;
      }

      id = R.id.tvMs;
      TextView tvMs = ViewBindings.findChildViewById(rootView, id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tvSbBgmVoiceTitle;
      TextView tvSbBgmVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbBgmVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSbBgmVoiceValue;
      TextView tvSbBgmVoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSbBgmVoiceValue == null) {
        break missingId;
      }

      id = R.id.tvSbEarVoiceTitle;
      TextView tvSbEarVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbEarVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSbEarVoiceValue;
      TextView tvSbEarVoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSbEarVoiceValue == null) {
        break missingId;
      }

      id = R.id.tvSbPersonVoiceTitle;
      TextView tvSbPersonVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbPersonVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvSbPersonVoiceValue;
      TextView tvSbPersonVoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSbPersonVoiceValue == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvSwitchOff;
      TextView tvSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOff == null) {
        break missingId;
      }

      id = R.id.tvSwitchOn;
      TextView tvSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOn == null) {
        break missingId;
      }

      id = R.id.tvSwitchTitle;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.vSbBgmVoice;
      SeekBar vSbBgmVoice = ViewBindings.findChildViewById(rootView, id);
      if (vSbBgmVoice == null) {
        break missingId;
      }

      id = R.id.vSbEarVoice;
      SeekBar vSbEarVoice = ViewBindings.findChildViewById(rootView, id);
      if (vSbEarVoice == null) {
        break missingId;
      }

      id = R.id.vSbPersonVoice;
      SeekBar vSbPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (vSbPersonVoice == null) {
        break missingId;
      }

      id = R.id.viewHx;
      View viewHx = ViewBindings.findChildViewById(rootView, id);
      if (viewHx == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMs;
      View viewMs = ViewBindings.findChildViewById(rootView, id);
      if (viewMs == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new PpwSoundControlBinding((ConstraintLayout) rootView, clSwitch, clVolume, clVolume1,
          clVolume2, clVolume3, flSwitch, flTitle, groupHx, groupMs, llKtvInfo, rvHx, rvMs,
          tvBluetoothRecordConfig, tvHx, tvKtvNext, tvKtvOrigin, tvKtvSetDefault, tvMs,
          tvSbBgmVoiceTitle, tvSbBgmVoiceValue, tvSbEarVoiceTitle, tvSbEarVoiceValue,
          tvSbPersonVoiceTitle, tvSbPersonVoiceValue, tvSound, tvSwitchOff, tvSwitchOn,
          tvSwitchTitle, vSbBgmVoice, vSbEarVoice, vSbPersonVoice, viewHx, viewLine, viewMs);
    }
    // getResourceName returns the full name in package:type/entry form, so if clVolume2 is the
    // first absent view, the message ends in id/clVolume2.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it is raised only when the inflated
    // layout lacks one of the IDs above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
