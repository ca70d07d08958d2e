/*
 * Gives typed access to the activity_report layout: one final field per required child, nine in
 * all, plus the root from getRoot. Both inflate overloads inflate the layout and hand it to bind,
 * which can also take a view inflated elsewhere. bind finds every child id beneath the root before
 * calling the private constructor, so an instance never holds a null view. If a child is absent,
 * it throws a NullPointerException naming the first id not found.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.AvatarView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a root of any other type ends in a
   * ClassCastException once the lookups are done.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final FrameLayout flEdt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvEdtCnt;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  /**
   * Called only from bind once each lookup has returned a view; the parameter order must match
   * bind's argument list.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull AppCompatButton btnReport, @NonNull AppCompatEditText edt,
      @NonNull FrameLayout flEdt, @NonNull RecyclerView rv, @NonNull RecyclerView rvMedia,
      @NonNull TextView tvEdtCnt, @NonNull TextView tvId, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnReport = btnReport;
    this.edt = edt;
    this.flEdt = flEdt;
    this.rv = rv;
    this.rvMedia = rvMedia;
    this.tvEdtCnt = tvEdtCnt;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself rather than parent, which
    // is what bind needs; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // A true flag needs a non-null parent, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in it; when several
    // views are absent, only the first in the order from avatar to tvNickName is reported.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edt;
      AppCompatEditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.flEdt;
      FrameLayout flEdt = ViewBindings.findChildViewById(rootView, id);
      if (flEdt == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvEdtCnt;
      TextView tvEdtCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtCnt == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ActivityReportBinding((ConstraintLayout) rootView, avatar, btnReport, edt, flEdt,
          rv, rvMedia, tvEdtCnt, tvId, tvNickName);
    }
    // getResourceName gives the full package:type/entry name, so if tvId is the first view missing
    // the message ends in :id/tvId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
