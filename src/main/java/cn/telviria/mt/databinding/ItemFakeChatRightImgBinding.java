/*
 * Binds the item_fake_chat_right_img layout: a ConstraintLayout root holding a ShapeableImageView
 * for the message image, an avatar and a tag-name text. The inflate overloads inflate the layout
 * detached, attach it only on request, and then call bind. bind resolves the three children in
 * order and returns a binding only when all are found, so every field is non-null. Otherwise it
 * throws, naming the first view it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFakeChatRightImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView so callers can set its shape appearance directly,
   * without casting.
   */
  @NonNull
  public final ShapeableImageView contentImageIv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tagNameTv;

  private ItemFakeChatRightImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contentImageIv, @NonNull ImageView ivAvatar,
      @NonNull TextView tagNameTv) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
    this.ivAvatar = ivAvatar;
    this.tagNameTv = tagNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeChatRightImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without container layout params and unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeChatRightImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root rather than the parent; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fake_chat_right_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeChatRightImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // content_image_iv is checked first. If it and tagNameTv are both missing, content_image_iv
      // is the id reported.
      id = R.id.content_image_iv;
      // The cast requires the view under content_image_iv to be a ShapeableImageView; a plain
      // ImageView there raises ClassCastException rather than the missing-view message.
      ShapeableImageView contentImageIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tagNameTv;
      TextView tagNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagNameTv == null) {
        break missingId;
      }

      return new ItemFakeChatRightImgBinding((ConstraintLayout) rootView, contentImageIv, ivAvatar,
          tagNameTv);
    }
    // Reports the first absent view by resource name, through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
