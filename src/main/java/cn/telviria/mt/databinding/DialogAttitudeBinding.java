/*
 * Binds the dialog_attitude layout: a ConstraintLayout root with a FrameLayout, an inner
 * ConstraintLayout, two ImageViews, a CarouselRecyclerview and a TextView. The two inflate
 * overloads build the tree, the one-argument form with no parent, and both end in bind, which
 * resolves the six children in a fixed order. A binding exists only when every child was found, so
 * callers may use any field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

public final class DialogAttitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout, so the view under btnClose must be a FrameLayout or a subclass, or
   * bind's cast fails.
   */
  @NonNull
  public final FrameLayout btnClose;

  /**
   * Found by ID below the root, so it is a separate view from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBottomDecor;

  @NonNull
  public final ImageView ivTopDecor;

  @NonNull
  public final CarouselRecyclerview rv;

  @NonNull
  public final TextView tvTitle;

  private DialogAttitudeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnClose,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBottomDecor,
      @NonNull ImageView ivTopDecor, @NonNull CarouselRecyclerview rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.ivBottomDecor = ivBottomDecor;
    this.ivTopDecor = ivTopDecor;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, the view is added to parent below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_attitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttitudeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is btnClose, clContent, ivBottomDecor, ivTopDecor, rv, tvTitle. If ivTopDecor and rv
    // are both absent, only ivTopDecor is reported, because the block exits on the first miss.
    missingId: {
      id = R.id.btnClose;
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBottomDecor;
      ImageView ivBottomDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDecor == null) {
        break missingId;
      }

      id = R.id.ivTopDecor;
      ImageView ivTopDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopDecor == null) {
        break missingId;
      }

      id = R.id.rv;
      // The found view must be a CarouselRecyclerview or a subclass; a plain RecyclerView under
      // this ID would throw ClassCastException here.
      CarouselRecyclerview rv = (CarouselRecyclerview) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all six children are found.
      return new DialogAttitudeBinding((ConstraintLayout) rootView, btnClose, clContent,
          ivBottomDecor, ivTopDecor, rv, tvTitle);
    }
    // getResourceName turns the failing int ID into a readable name for the message. It can itself
    // throw if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
