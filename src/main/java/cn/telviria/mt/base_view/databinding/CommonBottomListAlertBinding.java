/*
 * Binds R.layout.common_bottom_list_alert, a LinearLayout-rooted layout exposing the RecyclerView
 * rvSelectList, the StrokeTextView stvBottomTitle and the TextView tvBottomCancel. The
 * one-argument inflate delegates with no parent and no attach. The three-argument one inflates
 * detached and optionally adds the root to parent. Both end in bind, which checks the three ids in
 * that order and throws on the first absent one.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.dialog.migrate.StrokeTextView;

public final class CommonBottomListAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final StrokeTextView stvBottomTitle;

  @NonNull
  public final TextView tvBottomCancel;

  private CommonBottomListAlertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectList, @NonNull StrokeTextView stvBottomTitle,
      @NonNull TextView tvBottomCancel) {
    this.rootView = rootView;
    this.rvSelectList = rvSelectList;
    this.stvBottomTitle = stvBottomTitle;
    this.tvBottomCancel = tvBottomCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than passed here. The root gets layout
    // params generated from parent but is attached only on request, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.common_bottom_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomListAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSelectList;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.stvBottomTitle;
      StrokeTextView stvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvBottomCancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayout root; binding a view of any other class
      // throws ClassCastException.
      return new CommonBottomListAlertBinding((LinearLayout) rootView, rvSelectList, stvBottomTitle,
          tvBottomCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
