/*
 * Wraps the dialog_bottom_avatar layout with typed fields for a save button, two image views, two
 * RecyclerViews and two title texts. Each inflate call feeds the new tree into bind. bind resolves
 * the seven ids in order and throws on the first missing one, so the private constructor only sees
 * complete sets.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogBottomAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivAvatarBgSheet;

  @NonNull
  public final AppCompatImageView ivAvatarSheet;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatTextView tvTitleAvatar;

  @NonNull
  public final AppCompatTextView tvTitleColor;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogBottomAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView ivAvatarBgSheet,
      @NonNull AppCompatImageView ivAvatarSheet, @NonNull RecyclerView rvAvatar,
      @NonNull RecyclerView rvColor, @NonNull AppCompatTextView tvTitleAvatar,
      @NonNull AppCompatTextView tvTitleColor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAvatarBgSheet = ivAvatarBgSheet;
    this.ivAvatarSheet = ivAvatarSheet;
    this.rvAvatar = rvAvatar;
    this.rvColor = rvColor;
    this.tvTitleAvatar = tvTitleAvatar;
    this.tvTitleColor = tvTitleColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object handed to bind.
    return rootView;
  }

  @NonNull
  public static DialogBottomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only supplies layout parameters,
    // and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_bottom_avatar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here are snake_case while fields are camelCase, e.g. btn_save binds to btnSave; the
      // name in the exception follows the id form.
      id = R.id.btn_save;
      // The cast requires the found view to be an AppCompatButton; any other class throws
      // ClassCastException.
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg_sheet;
      AppCompatImageView ivAvatarBgSheet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBgSheet == null) {
        break missingId;
      }

      id = R.id.iv_avatar_sheet;
      AppCompatImageView ivAvatarSheet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSheet == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_title_avatar;
      AppCompatTextView tvTitleAvatar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title_color;
      AppCompatTextView tvTitleColor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all seven lookups passed.
      return new DialogBottomAvatarBinding((ConstraintLayout) rootView, btnSave, ivAvatarBgSheet,
          ivAvatarSheet, rvAvatar, rvColor, tvTitleAvatar, tvTitleColor);
    }
    // Example: if btn_save and iv_avatar_bg_sheet resolve but iv_avatar_sheet does not, id holds
    // R.id.iv_avatar_sheet and the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
