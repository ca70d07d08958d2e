/*
 * Binds the activity_teen_pw layout to typed fields: a ConstraintLayout root holding a
 * LinearLayout, an OtpView and three TextViews. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each required child by ID and throws on the first one absent.
 * bind can also be called directly on a tree inflated elsewhere. All fields are final and set once
 * in the private constructor, so a binding refers to one fixed tree.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.mukeshsolanki.OtpView;

public final class ActivityTeenPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final OtpView optSms;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityTeenPwBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTip,
      @NonNull OtpView optSms, @NonNull TextView tvReport, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTip = llTip;
    this.optSms = optSms;
    this.tvReport = tvReport;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent;
    // parent, when given, still supplies layout params. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_teen_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenPwBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and id is reassigned before each one, so a break leaves exactly
    // the missing ID in it. For example, if llTip and opt_sms resolve but tvReport does not, id
    // holds R.id.tvReport when control reaches the throw.
    missingId: {
      id = R.id.llTip;
      LinearLayout llTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.opt_sms;
      OtpView optSms = (OtpView) ViewBindings.findChildViewById(rootView, id);
      if (optSms == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityTeenPwBinding((ConstraintLayout) rootView, llTip, optSms, tvReport,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
