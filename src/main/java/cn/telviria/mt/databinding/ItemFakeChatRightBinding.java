/*
 * Binds the item_fake_chat_right layout: a ConstraintLayout root with an avatar, a tag-name text
 * and a content text. The inflate overloads produce the view tree and call bind, which looks up
 * the three children by id and throws if any is absent. A binding is only returned with every
 * field non-null. bind also works on a view that was already inflated by other code.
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

public final class ItemFakeChatRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tagNameTv;

  @NonNull
  public final TextView tvContent;

  private ItemFakeChatRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tagNameTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tagNameTv = tagNameTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned object is the root itself; the
    // separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fake_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeChatRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Order of lookups sets which id is reported: with ivAvatar present but tagNameTv and
      // tvContent missing, tagNameTv is named.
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

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast matches the ConstraintLayout that getRoot() declares.
      return new ItemFakeChatRightBinding((ConstraintLayout) rootView, ivAvatar, tagNameTv,
          tvContent);
    }
    // Converts the stored id to its resource name for the message; a missing view always ends in
    // this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
