/*
 * Wraps the pop_signal_hint view tree: a ConstraintLayout root holding a second ConstraintLayout,
 * popHintSingCl, and the TextView signalHintTv. inflate builds the tree, and bind finds both
 * children by ID before building the holder. Callers see either both fields set or an exception.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class PopSignalHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the root rather than taken from it, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout popHintSingCl;

  @NonNull
  public final TextView signalHintTv;

  private PopSignalHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popHintSingCl, @NonNull TextView signalHintTv) {
    this.rootView = rootView;
    this.popHintSingCl = popHintSingCl;
    this.signalHintTv = signalHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSignalHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; a null parent leaves them
    // unset by the inflater.
    View root = inflater.inflate(R.layout.pop_signal_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignalHintBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.popHintSingCl;
      ConstraintLayout popHintSingCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (popHintSingCl == null) {
        break missingId;
      }

      id = R.id.signalHintTv;
      TextView signalHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signalHintTv == null) {
        break missingId;
      }

      return new PopSignalHintBinding((ConstraintLayout) rootView, popHintSingCl, signalHintTv);
    }
    // Example: a tree with popHintSingCl but no signalHintTv reaches here with id equal to
    // R.id.signalHintTv, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
