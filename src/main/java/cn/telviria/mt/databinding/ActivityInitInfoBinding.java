/*
 * Wraps the views of the activity_init_info layout in one object, so callers reach each view
 * through a typed final field instead of looking it up again. Either inflate builds the view tree
 * and hands its root to bind, or a caller passes an existing root straight to bind. bind finds
 * each required child by id, casts it to its field type and passes them all to the private
 * constructor. If a child is absent, bind throws before any binding exists, so a returned binding
 * has every field set to a found view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.util.SelectedGroup;

public final class ActivityInitInfoBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind gets it by casting the passed root, not by
   * an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnFemale;

  @NonNull
  public final View btnMale;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText edtName;

  /**
   * Both groups use the app's SelectedGroup type, so the views under group_female and group_male
   * must be declared as that type or bind's casts fail.
   */
  @NonNull
  public final SelectedGroup groupFemale;

  @NonNull
  public final SelectedGroup groupMale;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final View ivSelectBg;

  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build one; it stores each reference as given with no
   * checks, relying on bind having rejected nulls.
   */
  private ActivityInitInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnFemale,
      @NonNull View btnMale, @NonNull AppCompatButton btnNext, @NonNull AppCompatEditText edtName,
      @NonNull SelectedGroup groupFemale, @NonNull SelectedGroup groupMale,
      @NonNull AppCompatImageView ivAvatar, @NonNull View ivSelectBg,
      @NonNull AppCompatTextView tvFemale, @NonNull AppCompatTextView tvMale,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnNext = btnNext;
    this.edtName = edtName;
    this.groupFemale = groupFemale;
    this.groupMale = groupMale;
    this.ivAvatar = ivAvatar;
    this.ivSelectBg = ivSelectBg;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView.
   */
  @NonNull
  public static ActivityInitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, while passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_init_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the block with id still set,
    // so the error names the first missing view.
    int id;
    // Lookups run in the order below and stop at the first null: if btn_female is found but
    // btn_male is not, control jumps past the return with id equal to R.id.btn_male and no later
    // view is looked up.
    missingId: {
      id = R.id.btn_female;
      View btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      View btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_name;
      AppCompatEditText edtName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.group_female;
      SelectedGroup groupFemale = (SelectedGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupFemale == null) {
        break missingId;
      }

      id = R.id.group_male;
      SelectedGroup groupMale = (SelectedGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      View ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_female;
      AppCompatTextView tvFemale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      AppCompatTextView tvMale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to ConstraintLayout here,
      // so a root of another type fails with ClassCastException rather than the missing-id error.
      return new ActivityInitInfoBinding((ConstraintLayout) rootView, btnFemale, btnMale, btnNext,
          edtName, groupFemale, groupMale, ivAvatar, ivSelectBg, tvFemale, tvMale, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
