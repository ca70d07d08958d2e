/*
 * Gives typed access to the diamond purchase dialog's root and its four required children, so
 * callers never look them up by id. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each child under that root and builds the binding; a missing child ends
 * construction with an exception naming its id, instead of leaving a null field.
 */
package cn.telviria.mt.base.databinding;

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

import cn.telviria.mt.base.R;

/**
 * Binding for dialog_bottoom_diamond: the diamond products, the balance, the agreement line and
 * the pay button.
 */
public final class DialogBottoomDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSpanAgreement;

  private DialogBottoomDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull RecyclerView rv, @NonNull TextView tvBalance,
      @NonNull TextView tvSpanAgreement) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rv = rv;
    this.tvBalance = tvBalance;
    this.tvSpanAgreement = tvSpanAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottoomDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to generate parameters from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottoomDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root rather than the parent; a given
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottoom_diamond, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottoomDiamondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Example: with btnPay and rv found but tvBalance absent, the break leaves id at
      // R.id.tvBalance, so the message names that view.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSpanAgreement;
      TextView tvSpanAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanAgreement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBottoomDiamondBinding((ConstraintLayout) rootView, btnPay, rv, tvBalance,
          tvSpanAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
