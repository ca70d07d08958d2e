/*
 * Binds the activity_setting layout: a ConstraintLayout root with nine ConstraintLayout rows, each
 * looked up by id and kept in a public final field. Inflation and binding are separate steps
 * joined by inflate calling bind, and bind can also be given a tree inflated elsewhere. bind
 * checks the rows one at a time and builds the binding only after all nine are found, so callers
 * never see a partly filled binding.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clClean;

  @NonNull
  public final ConstraintLayout clDebug;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clTeen;

  /**
   * Arguments are positional and all of the same type, so swapping two of them here or in the call
   * from bind would compile but wire a field to the wrong row.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clClean, @NonNull ConstraintLayout clDebug,
      @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clTeen) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clAccount = clAccount;
    this.clClean = clClean;
    this.clDebug = clDebug;
    this.clLogout = clLogout;
    this.clNotification = clNotification;
    this.clPrivacy = clPrivacy;
    this.clReport = clReport;
    this.clTeen = clTeen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters suited to
    // that parent, while leaving the choice to add it to the next lines.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      // Each step stores its id before looking it up, so a break leaves id on the first missing
      // row; for example, if clAboutUs and clAccount exist but clClean does not, the later six
      // rows are never searched and the exception names clClean.
      id = R.id.clAboutUs;
      ConstraintLayout clAboutUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clAccount;
      ConstraintLayout clAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clClean;
      ConstraintLayout clClean = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clClean == null) {
        break missingId;
      }

      id = R.id.clDebug;
      ConstraintLayout clDebug = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDebug == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout clPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.clReport;
      ConstraintLayout clReport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.clTeen;
      ConstraintLayout clTeen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTeen == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root is cast to
      // ConstraintLayout, so a different root type throws ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clAboutUs, clAccount, clClean,
          clDebug, clLogout, clNotification, clPrivacy, clReport, clTeen);
    }
    // getResourceName returns the package:id/name form, which makes the message name the missing
    // row rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
