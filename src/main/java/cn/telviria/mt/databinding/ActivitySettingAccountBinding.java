/*
 * Binds the activity_setting_account layout, whose ConstraintLayout root contains another
 * ConstraintLayout with id clAccount. inflate creates the view tree and hands it to bind, which
 * finds clAccount, checks that it exists and returns a binding keeping both views.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivitySettingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  private ActivitySettingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount) {
    this.rootView = rootView;
    this.clAccount = clAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_account, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it; the one-argument
    // inflate passes null with false and so never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccountBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.clAccount;
      // findChildViewById searches below the root, not the root itself, so the id clAccount set on
      // the root view alone would not be found.
      ConstraintLayout clAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      return new ActivitySettingAccountBinding((ConstraintLayout) rootView, clAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
