/*
 * Gives typed access to the views of the dialog_birth layout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each required child by id and only then calls the
 * private constructor, so an instance exists only when every view was found.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import top.leefeng.datepicker.DatePickerView;

public final class DialogBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * Not looked up: bind uses the root itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flTop;

  private DialogBirthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clPicker,
      @NonNull DatePickerView datePickerView, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clPicker = clPicker;
    this.datePickerView = datePickerView;
    this.flTitle = flTitle;
    this.flTop = flTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and attaching
    // happens below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Each cast must match the view's real class, or a ClassCastException is thrown instead of
      // the missing-view error.
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      ConstraintLayout clPicker = (ConstraintLayout) rootView;

      id = R.id.datePickerView;
      DatePickerView datePickerView = (DatePickerView) ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every lookup succeeded.
      return new DialogBirthBinding((ConstraintLayout) rootView, btnCancel, btnSave, clPicker,
          datePickerView, flTitle, flTop);
    }
    // Example: with btnCancel present and btnSave absent, id still holds R.id.btnSave at the
    // break, so the message names that entry in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
