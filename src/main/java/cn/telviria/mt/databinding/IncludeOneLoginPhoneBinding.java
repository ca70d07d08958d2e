/*
 * Binds the include_one_login_phone layout, whose only child field is the TextView btnPhoneLogin.
 * inflate loads the layout, and bind either finds btn_phone_login or throws naming it.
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

public final class IncludeOneLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPhoneLogin;

  /**
   * The constructor is private, and bind is its only caller, so btnPhoneLogin is never null.
   */
  private IncludeOneLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPhoneLogin) {
    this.rootView = rootView;
    this.btnPhoneLogin = btnPhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOneLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOneLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind. parent must be non-null if attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.include_one_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOneLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_phone_login;
      TextView btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new IncludeOneLoginPhoneBinding((ConstraintLayout) rootView, btnPhoneLogin);
    }
    // Only R.id.btn_phone_login can be in id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
