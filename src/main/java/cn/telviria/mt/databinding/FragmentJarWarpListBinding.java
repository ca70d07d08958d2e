/*
 * Binds the views of the fragment_jar_warp_list layout to typed fields. The inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor. If any lookup fails, binding stops
 * with a NullPointerException that names the missing id, so a constructed instance always holds
 * all nine child views. The root is cast to ConstraintLayout, so the layout's top element must be
 * one.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class FragmentJarWarpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnMine;

  @NonNull
  public final ImageView ivTempAvatar;

  @NonNull
  public final ImageView jarHomePostIv;

  @NonNull
  public final ConstraintLayout jarPostCl;

  @NonNull
  public final TextView jarWarpDes;

  @NonNull
  public final TextView jarWarpTitle;

  @NonNull
  public final FrameLayout jarWrapFrame;

  @NonNull
  public final ImageView jarWrapIv;

  @NonNull
  public final ConstraintLayout jarWrapTitleCl;

  private FragmentJarWarpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnMine, @NonNull ImageView ivTempAvatar,
      @NonNull ImageView jarHomePostIv, @NonNull ConstraintLayout jarPostCl,
      @NonNull TextView jarWarpDes, @NonNull TextView jarWarpTitle,
      @NonNull FrameLayout jarWrapFrame, @NonNull ImageView jarWrapIv,
      @NonNull ConstraintLayout jarWrapTitleCl) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.ivTempAvatar = ivTempAvatar;
    this.jarHomePostIv = jarHomePostIv;
    this.jarPostCl = jarPostCl;
    this.jarWarpDes = jarWarpDes;
    this.jarWarpTitle = jarWarpTitle;
    this.jarWrapFrame = jarWrapFrame;
    this.jarWrapIv = jarWrapIv;
    this.jarWrapTitleCl = jarWrapTitleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJarWarpListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJarWarpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true, the root is added to the parent by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_jar_warp_list, parent, false);
    if (attachToParent) {
      // A precondition of this path is that parent is non-null whenever attachToParent is true;
      // otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJarWarpListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this labelled block,
    // which skips construction.
    missingId: {
      id = R.id.btnMine;
      // findChildViewById searches the descendants of rootView. If a view of another type carries
      // this id, the cast throws ClassCastException before the null check is reached.
      LinearLayout btnMine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.ivTempAvatar;
      ImageView ivTempAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTempAvatar == null) {
        break missingId;
      }

      id = R.id.jarHomePostIv;
      ImageView jarHomePostIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jarHomePostIv == null) {
        break missingId;
      }

      id = R.id.jarPostCl;
      ConstraintLayout jarPostCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jarPostCl == null) {
        break missingId;
      }

      id = R.id.jarWarpDes;
      TextView jarWarpDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jarWarpDes == null) {
        break missingId;
      }

      id = R.id.jarWarpTitle;
      TextView jarWarpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jarWarpTitle == null) {
        break missingId;
      }

      id = R.id.jarWrapFrame;
      FrameLayout jarWrapFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (jarWrapFrame == null) {
        break missingId;
      }

      id = R.id.jarWrapIv;
      ImageView jarWrapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jarWrapIv == null) {
        break missingId;
      }

      id = R.id.jarWrapTitleCl;
      ConstraintLayout jarWrapTitleCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (jarWrapTitleCl == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a view. The cast of rootView
      // throws if the layout root is not a ConstraintLayout.
      return new FragmentJarWarpListBinding((ConstraintLayout) rootView, btnMine, ivTempAvatar,
          jarHomePostIv, jarPostCl, jarWarpDes, jarWarpTitle, jarWrapFrame, jarWrapIv,
          jarWrapTitleCl);
    }
    // Turns the numeric id of the failed lookup into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
