/*
 * Binds the item_follow layout, whose ConstraintLayout root holds an AvatarIMView, a follow
 * container with its text, a gender icon, a nickname and a subtitle. The inflate overloads inflate
 * without attaching, add the root to a parent only when asked, and then call bind. bind resolves
 * the six children by id in field order and builds the binding only when all are present. A
 * returned binding therefore has no null fields. When a view is missing, bind throws and names the
 * first missing view by its resource name.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.AvatarIMView;

public final class ItemFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AvatarIMView, so callers reach its methods without casting; the lookup
   * below enforces that type.
   */
  @NonNull
  public final AvatarIMView flAvatar;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubTitle;

  private ItemFollowBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarIMView flAvatar,
      @NonNull FrameLayout flFollow, @NonNull ImageView ivGender, @NonNull TextView tvFollow,
      @NonNull TextView tvNickName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flFollow = flFollow;
    this.ivGender = ivGender;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root is what gets bound; addView below runs only for
    // attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups go flAvatar, flFollow, ivGender, tvFollow, tvNickName, tvSubTitle. With flFollow
      // and tvSubTitle both missing, the exception names flFollow.
      id = R.id.flAvatar;
      // The view under flAvatar must be an AvatarIMView; any other class throws ClassCastException
      // here instead of the missing-view error.
      AvatarIMView flAvatar = (AvatarIMView) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, the type getRoot() returns, and the six found views
      // are passed in field order.
      return new ItemFollowBinding((ConstraintLayout) rootView, flAvatar, flFollow, ivGender,
          tvFollow, tvNickName, tvSubTitle);
    }
    // Turns the id recorded at the break into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
