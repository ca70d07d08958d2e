/*
 * Gives typed access to the four child views of the activity_city layout. Both inflate overloads
 * lead into bind, which finds each view by id. It then either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jeesoft.widget.pickerview.CharacterPickerView;
import cn.telviria.mt.R;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final CharacterPickerView cpvList;

  @NonNull
  public final TextView tvTitle;

  private ActivityCityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clPicker, @NonNull CharacterPickerView cpvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clPicker = clPicker;
    this.cpvList = cpvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView below, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run btn_save, cl_picker, cpvList, tv_title. If btn_save is found but cl_picker is
    // not, the block exits with id equal to R.id.cl_picker, and cpvList and tv_title are never
    // searched.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_picker;
      ConstraintLayout clPicker = ViewBindings.findChildViewById(rootView, id);
      if (clPicker == null) {
        break missingId;
      }

      id = R.id.cpvList;
      // Assigning to CharacterPickerView casts the found view, so a view of another type under
      // cpvList throws ClassCastException here.
      CharacterPickerView cpvList = ViewBindings.findChildViewById(rootView, id);
      if (cpvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCityBinding((ConstraintLayout) rootView, btnSave, clPicker, cpvList,
          tvTitle);
    }
    // Converts the failing id to its resource name so the exception message identifies which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
