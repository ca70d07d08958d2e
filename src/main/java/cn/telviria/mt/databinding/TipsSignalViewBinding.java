/*
 * Binds the tips_signal_view layout to typed final fields, so callers can reach each child view
 * without their own findViewById calls. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up six required children in a fixed order and creates the instance only when
 * every one is found. The first missing child ends the search and throws a NullPointerException
 * that names its resource id, so a returned binding never holds a null view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class TipsSignalViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final LinearLayout btnReceiveReplyMask;

  @NonNull
  public final LinearLayout btnSendMask;

  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final LinearLayout guideLeft;

  @NonNull
  public final LinearLayout guideRight;

  private TipsSignalViewBinding(@NonNull FrameLayout rootView, @NonNull View bottomAnchor,
      @NonNull LinearLayout btnReceiveReplyMask, @NonNull LinearLayout btnSendMask,
      @NonNull ConstraintLayout guideContainer, @NonNull LinearLayout guideLeft,
      @NonNull LinearLayout guideRight) {
    this.rootView = rootView;
    this.bottomAnchor = bottomAnchor;
    this.btnReceiveReplyMask = btnReceiveReplyMask;
    this.btnSendMask = btnSendMask;
    this.guideContainer = guideContainer;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsSignalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsSignalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here. The
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tips_signal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsSignalViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break out of the labeled block, it is the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.bottomAnchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.btnReceiveReplyMask;
      // The cast assumes this id is on a LinearLayout. A view of another type with the same id
      // throws ClassCastException instead of the missing-view error.
      LinearLayout btnReceiveReplyMask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveReplyMask == null) {
        break missingId;
      }

      id = R.id.btnSendMask;
      LinearLayout btnSendMask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMask == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      ConstraintLayout guideContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guide_left;
      LinearLayout guideLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      LinearLayout guideRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a FrameLayout for this
      // cast to pass.
      return new TipsSignalViewBinding((FrameLayout) rootView, bottomAnchor, btnReceiveReplyMask,
          btnSendMask, guideContainer, guideLeft, guideRight);
    }
    // getResourceName returns the package:type/entry form, so a missing guide_left gives a message
    // ending in id/guide_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
