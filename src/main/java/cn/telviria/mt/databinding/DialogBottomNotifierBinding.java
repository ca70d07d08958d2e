/*
 * Binds the dialog_bottom_notifier layout to its root ConstraintLayout, one AppCompatButton, one
 * list and three text views. Inflating goes through bind, which checks each child in turn and
 * builds the object only when all five are present. The private constructor only stores the
 * references; the fields are final, and getRoot returns the stored root.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogBottomNotifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomNotifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn, @NonNull RecyclerView rv, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.rv = rv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomNotifierBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller must add
    // getRoot() to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomNotifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, because an attaching inflate would return
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_bottom_notifier, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomNotifierBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn;
      // The view under R.id.btn must be an AppCompatButton; a plain view of another class under
      // that ID throws ClassCastException here.
      AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, or it throws ClassCastException.
      return new DialogBottomNotifierBinding((ConstraintLayout) rootView, btn, rv, tvContent,
          tvTime, tvTitle);
    }
    // id still holds the failed ID. If btn, rv and tvContent exist but tvTime does not, the
    // exception names tvTime and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
