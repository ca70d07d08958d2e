/*
 * Binds the views R.layout.back_nav_bar_right_text_view adds to a parent and exposes one
 * BackNavBarTextView as tvRight. The parent is both the inflation target and the binding's root.
 * bind only requires a descendant with id tv_right.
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

public final class BackNavBarRightTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BackNavBarTextView tvRight;

  private BackNavBarRightTextViewBinding(@NonNull View rootView,
      @NonNull BackNavBarTextView tvRight) {
    this.rootView = rootView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BackNavBarRightTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check matters because the annotation alone does not stop Java callers from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.back_nav_bar_right_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BackNavBarRightTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_right;
      // The generic lookup casts to the declared type at this assignment. A tv_right view of
      // another class therefore throws ClassCastException rather than reaching the missing-id
      // path.
      BackNavBarTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new BackNavBarRightTextViewBinding(rootView, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
