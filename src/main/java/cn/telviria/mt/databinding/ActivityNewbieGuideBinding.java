/*
 * Wraps the newbie-guide layout: it holds typed references to its root ConstraintLayout and the
 * five child views the layout must contain. Both inflate overloads build the view tree and then
 * hand it to bind, which looks up every required id first and only then calls the private
 * constructor. A holder therefore never exists with a null field. A tree that lacks any of the
 * views throws instead.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class ActivityNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final PAGImageView centerPag;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked to be non-null.
   */
  private ActivityNewbieGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStart, @NonNull PAGImageView centerPag, @NonNull ImageView ivTop,
      @NonNull PAGImageView pag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.centerPag = centerPag;
    this.ivTop = ivTop;
    this.pag = pag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root receives no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own top view rather than the
    // parent, while a non-null parent still supplies matching layout params. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.center_pag;
      PAGImageView centerPag = ViewBindings.findChildViewById(rootView, id);
      if (centerPag == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNewbieGuideBinding((ConstraintLayout) rootView, btnStart, centerPag, ivTop,
          pag, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a layout missing btn_start reports
    // "<package>:id/btn_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
