/*
 * Binds the view_inapp_notification layout, a ConstraintLayout root with one ImageView and three
 * TextViews, to typed final fields. Inflation produces the root and passes it to bind. bind
 * resolves the four children one after another and builds the binding only when all are present. A
 * missing child throws a NullPointerException whose message names that child's resource id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ViewInappNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView repetCountTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ViewInappNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView repetCountTv, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.repetCountTv = repetCountTv;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params come only from the layout itself, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inapp_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInappNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the error code, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both ivAvatar and tvName are missing,
      // the message names ivAvatar.
      id = R.id.repetCountTv;
      TextView repetCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repetCountTv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and each child must match the type it is cast to, or
      // a ClassCastException is thrown instead.
      return new ViewInappNotificationBinding((ConstraintLayout) rootView, ivAvatar, repetCountTv,
          tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
