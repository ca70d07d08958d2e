/*
 * Gives typed access to a popup's call card: its ConstraintLayout root, the ivAvatar, ivDeny and
 * ivJoin images, and the tvNickName text. The layout's root is a wrapper, so inflate attaches the
 * wrapper but binds its first child, while bind called directly expects the card itself. getRoot
 * therefore returns the card, never the view that went into the parent. Any required child the
 * card lacks stops bind with an exception naming its id.
 */
package cn.telviria.mt.base.databinding;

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

import cn.telviria.mt.base.R;

/**
 * Binding for the call card of dialog_chat_living_call. The layout wraps the card in
 * ktx_res_container, where the popup finds it as the first child and binds it.
 */
public final class DialogChatLivingCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeny;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final TextView tvNickName;

  private DialogChatLivingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDeny, @NonNull ImageView ivJoin,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDeny = ivDeny;
    this.ivJoin = ivJoin;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatLivingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the wrapper stays detached and only the card is reachable through the
    // binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatLivingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is the ktx_res_container wrapper: it is what gets attached, and its
    // first child is this binding's root.
    View container = inflater.inflate(R.layout.dialog_chat_living_call, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, and the whole wrapper is added
      // to it.
      parent.addView(container);
    }
    // This cast needs the layout root to be a ViewGroup.
    return bind(((ViewGroup) container).getChildAt(0));
  }

  @NonNull
  public static DialogChatLivingCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Example: a card lacking ivJoin breaks out with id still R.id.ivJoin, after ivAvatar and
      // ivDeny were found.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDeny;
      ImageView ivDeny = ViewBindings.findChildViewById(rootView, id);
      if (ivDeny == null) {
        break missingId;
      }

      id = R.id.ivJoin;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The card must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogChatLivingCallBinding((ConstraintLayout) rootView, ivAvatar, ivDeny, ivJoin,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
