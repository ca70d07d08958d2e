/*
 * Binds the views R.layout.back_nav_bar_title_view adds to a parent and exposes an
 * AppCompatTextView as tvBackNavBarTitle. inflate writes into the caller's parent and binds that
 * parent, so the returned binding's root is the parent and not a view of this layout.
 */
package cn.telviria.mt.base_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base_view.R;

public final class BackNavBarTitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvBackNavBarTitle;

  private BackNavBarTitleViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvBackNavBarTitle) {
    this.rootView = rootView;
    this.tvBackNavBarTitle = tvBackNavBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation must come before bind, since the title view exists under parent only after this
    // call adds it.
    inflater.inflate(R.layout.back_nav_bar_title_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BackNavBarTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_back_nav_bar_title;
      AppCompatTextView tvBackNavBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNavBarTitle == null) {
        break missingId;
      }

      return new BackNavBarTitleViewBinding(rootView, tvBackNavBarTitle);
    }
    // Reached only when tv_back_nav_bar_title is absent, so the thrown message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
