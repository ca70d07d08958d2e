/*
 * Gives typed access to the activity_purpose layout: a save button, the rv_select recycler view
 * and three title text views. inflate builds the layout and passes the root to bind. bind looks
 * each view up in turn and returns a binding only when all five are present, otherwise it throws
 * with the missing view's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityPurposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCnt;

  /**
   * Reachable only from bind, which guarantees each argument is non-null.
   */
  private ActivityPurposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleCnt) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvSelect = rvSelect;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCnt = tvTitleCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. This keeps the parent's
    // layout parameters and means parent must not be null when attaching.
    View root = inflater.inflate(R.layout.activity_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurposeBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the throw, with id holding the view just tried.
    // For example, if btn_save is absent, the break happens before any other lookup and the
    // message names btn_save.
    missingId: {
      id = R.id.btn_save;
      // The cast raises ClassCastException if a view of another type carries the btn_save id.
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCnt;
      TextView tvTitleCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCnt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is called on a view that is not a
      // ConstraintLayout.
      return new ActivityPurposeBinding((ConstraintLayout) rootView, btnSave, rvSelect, tvSubTitle,
          tvTitle, tvTitleCnt);
    }
    // Only reached after a break. The resource name makes the failure message identify the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
