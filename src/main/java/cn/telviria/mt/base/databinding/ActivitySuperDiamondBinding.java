/*
 * Gives typed access to the activity_super_diamond layout: ten final fields for required child
 * views, plus getRoot for its ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each id below that root and constructs the binding only
 * when none is missing, so no field is ever null. Otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;

public final class ActivitySuperDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack is bound as a plain ImageView, so the view under that id must be an ImageView or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * clContent and clTop are ConstraintLayouts found beneath the root; neither is the root itself,
   * which bind reaches only through the rootView cast.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llDiamondDetail;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSupport;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivitySuperDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnPay,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayout llDiamondDetail, @NonNull LinearLayout llPay,
      @NonNull RecyclerView rv, @NonNull TextView tvAgreement, @NonNull TextView tvBalance,
      @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.clContent = clContent;
    this.clTop = clTop;
    this.llDiamondDetail = llDiamondDetail;
    this.llPay = llPay;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, not parent; attaching,
    // when asked, happens on the next line through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_super_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperDiamondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup so that, on a break, the code after the block knows which one
    // failed; btnBack is tried first and tvSupport last.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llDiamondDetail;
      LinearLayout llDiamondDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondDetail == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      return new ActivitySuperDiamondBinding((ConstraintLayout) rootView, btnBack, btnPay,
          clContent, clTop, llDiamondDetail, llPay, rv, tvAgreement, tvBalance, tvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
