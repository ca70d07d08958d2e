/*
 * Holds the views of the activity_phone_login layout: a button, a phone number edit field and two
 * title text views. inflate builds the layout and passes its root to bind. bind resolves the four
 * views in order and either returns the populated binding or throws, naming the first view it
 * could not find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPhoneLogin;

  @NonNull
  public final AppCompatEditText edtPhoneNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every public field is non-null once a binding exists.
   */
  private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPhoneLogin, @NonNull AppCompatEditText edtPhoneNumber,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
    this.edtPhoneNumber = edtPhoneNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is attached by the explicit addView
    // instead. That call dereferences parent, so parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives failures a single exit, and each null result breaks out with id
    // unchanged. For example, if tv_sub_title is absent, id still equals R.id.tv_sub_title and
    // tv_title is never looked up.
    missingId: {
      id = R.id.btn_phone_login;
      // findChildViewById searches the root's descendants. The cast fails with ClassCastException
      // if the view under that id is not an AppCompatButton.
      AppCompatButton btnPhoneLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      AppCompatEditText edtPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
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

      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, btnPhoneLogin,
          edtPhoneNumber, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
