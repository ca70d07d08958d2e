/*
 * Binds the tips_view layout, whose root is a ConstraintLayout, to typed fields: a PAGImageView
 * from the libpag library, a FrameLayout and a LinearLayout. Each inflate overload passes its
 * result to bind. bind checks the three children in the order they are declared and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding holds no null
 * view.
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

import org.libpag.PAGImageView;

public final class TipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PAGImageView btnSignalPag;

  @NonNull
  public final FrameLayout flSignal;

  @NonNull
  public final LinearLayout newGuide;

  private TipsViewBinding(@NonNull ConstraintLayout rootView, @NonNull PAGImageView btnSignalPag,
      @NonNull FrameLayout flSignal, @NonNull LinearLayout newGuide) {
    this.rootView = rootView;
    this.btnSignalPag = btnSignalPag;
    this.flSignal = flSignal;
    this.newGuide = newGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from the parent. Attaching is done by addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the message below names the first
    // absent child, not the last one.
    missingId: {
      id = R.id.btnSignalPag;
      PAGImageView btnSignalPag = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSignalPag == null) {
        break missingId;
      }

      id = R.id.flSignal;
      FrameLayout flSignal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSignal == null) {
        break missingId;
      }

      id = R.id.new_guide;
      LinearLayout newGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newGuide == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new TipsViewBinding((ConstraintLayout) rootView, btnSignalPag, flSignal, newGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
