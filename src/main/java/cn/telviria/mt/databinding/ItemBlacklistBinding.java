/*
 * Binds the item_blacklist layout, holding the avatar container, the AvatarView, the gender image
 * and the nickname text beside the ConstraintLayout root. inflate builds the view tree from the
 * layout resource and routes it through bind. bind resolves the four children by ID in declaration
 * order and builds the object only if every one is present. Otherwise it throws with the name of
 * the first ID it could not find.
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
import cn.telviria.mt.base.ui.view.AvatarView;

public final class ItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvNickName;

  private ItemBlacklistBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAvatar,
      @NonNull AvatarView ivAvatar, @NonNull ImageView ivGender, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens in the addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The cast requires the view under ivAvatar to be an AvatarView or a subclass of it. Any
      // other view class there raises ClassCastException rather than the missing-view error.
      AvatarView ivAvatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView is cast to ConstraintLayout, so bind
      // accepts only a root of that class.
      return new ItemBlacklistBinding((ConstraintLayout) rootView, flAvatar, ivAvatar, ivGender,
          tvNickName);
    }
    // The name comes from the last ID assigned before the break. For example, a layout lacking
    // tvNickName is reported by that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
