/*
 * Binds the view_jar_rule_title layout, a FrameLayout root holding an ImageView and a TextView, to
 * typed fields. The inflate overloads build the view and pass it to bind. bind finds both children
 * and throws a NullPointerException naming the first one that is missing.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ViewJarRuleTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final TextView tvTitle;

  private ViewJarRuleTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDecoration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDecoration = ivDecoration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJarRuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJarRuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens only through addView, which
    // requires a parent.
    View root = inflater.inflate(R.layout.view_jar_rule_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJarRuleTitleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so the message after the block can name the view that
    // was missing.
    missingId: {
      id = R.id.ivDecoration;
      ImageView ivDecoration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once both children are found. It requires the root to be a FrameLayout.
      return new ViewJarRuleTitleBinding((FrameLayout) rootView, ivDecoration, tvTitle);
    }
    // The resource name has the package:type/entry form, such as one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
