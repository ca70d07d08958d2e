/*
 * Binds the dialog_city layout: a ConstraintLayout root holding two TextViews, a
 * CharacterPickerView from the cn.jeesoft pickerview library and a FrameLayout. bind looks up the
 * four children by id and reuses the root itself for clPicker, then builds the binding. If a child
 * is absent, it throws NullPointerException naming the first missing id.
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

import cn.jeesoft.widget.pickerview.CharacterPickerView;
import cn.telviria.mt.R;

public final class DialogCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * The same object as rootView, because the layout root carries this id; getRoot() and clPicker
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final CharacterPickerView cpvList;

  @NonNull
  public final FrameLayout flTop;

  private DialogCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clPicker,
      @NonNull CharacterPickerView cpvList, @NonNull FrameLayout flTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clPicker = clPicker;
    this.cpvList = cpvList;
    this.flTop = flTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_city, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup and no id update here: findChildViewById searches only below the root and would
      // not match the root itself, so the root is cast directly and cannot be reported as missing.
      ConstraintLayout clPicker = (ConstraintLayout) rootView;

      id = R.id.cpvList;
      CharacterPickerView cpvList = ViewBindings.findChildViewById(rootView, id);
      if (cpvList == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      // rootView is cast twice, once for clPicker and once here, so a root that is not a
      // ConstraintLayout fails at the first cast, before cpvList is looked up.
      return new DialogCityBinding((ConstraintLayout) rootView, btnCancel, btnSave, clPicker,
          cpvList, flTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
