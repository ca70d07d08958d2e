/*
 * Binds the views that R.layout.back_nav_bar_back_text_view adds to a parent and exposes one
 * BackNavBarTextView. inflate always attaches the inflated views to parent and then binds parent
 * itself, so getRoot returns the caller's container rather than a view built from this layout.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarTextView;

public final class BackNavBarBackTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BackNavBarTextView tvBackNavBarBack;

  private BackNavBarBackTextViewBinding(@NonNull View rootView,
      @NonNull BackNavBarTextView tvBackNavBarBack) {
    this.rootView = rootView;
    this.tvBackNavBarBack = tvBackNavBarBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarBackTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, before inflation, because this
    // layout has no root of its own to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.back_nav_bar_back_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BackNavBarBackTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_back_nav_bar_back;
      BackNavBarTextView tvBackNavBarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNavBarBack == null) {
        break missingId;
      }

      return new BackNavBarBackTextViewBinding(rootView, tvBackNavBarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
