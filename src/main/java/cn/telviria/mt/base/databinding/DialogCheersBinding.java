/*
 * Gives typed access to the cheers popup's PAGImageView. inflate attaches the ktx_res_container
 * wrapper to the parent but binds its first child, a FrameLayout holding pag. bind called on its
 * own takes that FrameLayout directly, and throws with the id's name when pag is not under it.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

import org.libpag.PAGImageView;

/**
 * Binding for the animation holder of dialog_cheers. The layout wraps it in ktx_res_container,
 * where the popup finds it as the first child and binds it.
 */
public final class DialogCheersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PAGImageView pag;

  private DialogCheersBinding(@NonNull FrameLayout rootView, @NonNull PAGImageView pag) {
    this.rootView = rootView;
    this.pag = pag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is the ktx_res_container wrapper: it is what gets attached, and its
    // first child is this binding's root.
    View container = inflater.inflate(R.layout.dialog_cheers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the wrapper, not the FrameLayout,
      // becomes its child.
      parent.addView(container);
    }
    // A wrapper that is not a ViewGroup fails this cast.
    return bind(((ViewGroup) container).getChildAt(0));
  }

  @NonNull
  public static DialogCheersBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // The bound view must itself be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCheersBinding((FrameLayout) rootView, pag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
