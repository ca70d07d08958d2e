/*
 * Inflates or wraps the item_notifier_interaction layout and keeps typed references to its
 * ConstraintLayout root and thirteen descendants: four AppCompatButtons, two ImageViews, a nested
 * ConstraintLayout and six TextViews. Both inflate overloads end in bind. bind is the only caller
 * of the private constructor, so an instance exists only after every child has been found. Callers
 * then read the public fields instead of repeating findViewById.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemNotifierInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once; bind throws on the first failed lookup, so none of
   * them is ever null.
   */
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final AppCompatButton btnGreet;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTarget;

  @NonNull
  public final ConstraintLayout rightContentCl;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  private ItemNotifierInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnFollow,
      @NonNull AppCompatButton btnGreet, @NonNull AppCompatButton btnIgnore,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTarget,
      @NonNull ConstraintLayout rightContentCl, @NonNull TextView tvAction,
      @NonNull TextView tvContent, @NonNull TextView tvFriendStatus, @NonNull TextView tvNickName,
      @NonNull TextView tvTarget, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnFollow = btnFollow;
    this.btnGreet = btnGreet;
    this.btnIgnore = btnIgnore;
    this.ivAvatar = ivAvatar;
    this.ivTarget = ivTarget;
    this.rightContentCl = rightContentCl;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvFriendStatus = tvFriendStatus;
    this.tvNickName = tvNickName;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
   * adds the view supplies them.
   */
  @NonNull
  public static ItemNotifierInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifierInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the new view; parent is still passed so the root's layout_ attributes
    // become LayoutParams that fit it.
    View root = inflater.inflate(R.layout.item_notifier_interaction, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root pointing at the inflated layout, which bind expects;
      // this branch needs a non-null parent.
      parent.addView(root);
    }
    // When attaching, the view is already inside parent before bind runs, so a bind failure leaves
    // it there.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, never the root itself.
   */
  @NonNull
  public static ItemNotifierInteractionBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the single failure exit: a failed lookup breaks past the return, and id
    // still holds the identifier that was being searched at that moment.
    missingId: {
      // Example: if btnAgree is found but btnFollow is absent, the break leaves id as
      // R.id.btnFollow and the message ends with that resource name; this lookup order decides
      // which view is named when several are missing.
      id = R.id.btnAgree;
      // A view of another type under this ID fails the cast with ClassCastException, not with the
      // missing-view error.
      AppCompatButton btnAgree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      AppCompatButton btnFollow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnGreet;
      AppCompatButton btnGreet = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGreet == null) {
        break missingId;
      }

      id = R.id.btnIgnore;
      AppCompatButton btnIgnore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTarget;
      ImageView ivTarget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.right_content_cl;
      ConstraintLayout rightContentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContentCl == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFriendStatus;
      TextView tvFriendStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendStatus == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemNotifierInteractionBinding((ConstraintLayout) rootView, btnAgree, btnFollow,
          btnGreet, btnIgnore, ivAvatar, ivTarget, rightContentCl, tvAction, tvContent,
          tvFriendStatus, tvNickName, tvTarget, tvTime);
    }
    // getResourceName gives the package:type/entry form, so the message names the view rather than
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
