/*
 * Wraps the dialog_purchase_tickets layout so callers get typed references to its nine child views
 * without looking each one up. Both inflate methods inflate the layout and then hand the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves the children by id
 * in a fixed order and throws on the first one it cannot find, so any instance it returns holds
 * every view, each set once in the private constructor.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogPurchaseTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivZuanshi;

  @NonNull
  public final LinearLayout llTicketProduct;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZuanshi;

  private DialogPurchaseTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ImageView ivZuanshi,
      @NonNull LinearLayout llTicketProduct, @NonNull RecyclerView rv, @NonNull TextView tvCnt,
      @NonNull TextView tvText, @NonNull TextView tvTip, @NonNull TextView tvZuanshi) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivZuanshi = ivZuanshi;
    this.llTicketProduct = llTicketProduct;
    this.rv = rv;
    this.tvCnt = tvCnt;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvZuanshi = tvZuanshi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens through the addView below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_purchase_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseTicketsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, if iv_close is found but iv_title is not, id holds R.id.iv_title when control
    // reaches the throw. A view found with a different type fails at its cast with a
    // ClassCastException instead.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_zuanshi;
      ImageView ivZuanshi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZuanshi == null) {
        break missingId;
      }

      id = R.id.ll_ticket_product;
      LinearLayout llTicketProduct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicketProduct == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cnt;
      TextView tvCnt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_zuanshi;
      TextView tvZuanshi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshi == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast also requires the root itself to be
      // a ConstraintLayout.
      return new DialogPurchaseTicketsBinding((ConstraintLayout) rootView, ivClose, ivTitle,
          ivZuanshi, llTicketProduct, rv, tvCnt, tvText, tvTip, tvZuanshi);
    }
    // getResourceName maps the numeric id back to its resource name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
