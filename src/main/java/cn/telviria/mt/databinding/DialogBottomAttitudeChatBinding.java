/*
 * Binds the twelve child views of the dialog_bottom_attitude_chat layout. They are paired as me
 * and other variants of an answer image, a linear layout, an image and a text, plus a send image,
 * an edit field, a type image and a title. inflate builds the tree and delegates to bind, which
 * resolves the ids in order, throws on the first missing one, and otherwise hands all views to the
 * private constructor.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogBottomAttitudeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the send control is an image rather than a Button subclass.
   */
  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final EditText edtSend;

  @NonNull
  public final ImageView ivMeAnswer;

  @NonNull
  public final ImageView ivOtherAnswer;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final ImageView meImage;

  @NonNull
  public final TextView meText;

  @NonNull
  public final ImageView otherImage;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one, and it passes only non-null views.
   */
  private DialogBottomAttitudeChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSend, @NonNull EditText edtSend, @NonNull ImageView ivMeAnswer,
      @NonNull ImageView ivOtherAnswer, @NonNull ImageView ivType, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llOther, @NonNull ImageView meImage, @NonNull TextView meText,
      @NonNull ImageView otherImage, @NonNull TextView otherText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtSend = edtSend;
    this.ivMeAnswer = ivMeAnswer;
    this.ivOtherAnswer = ivOtherAnswer;
    this.ivType = ivType;
    this.llMe = llMe;
    this.llOther = llOther;
    this.meImage = meImage;
    this.meText = meText;
    this.otherImage = otherImage;
    this.otherText = otherText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAttitudeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAttitudeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is used only for layout parameters, and
    // addView below attaches the same root that bind receives.
    View root = inflater.inflate(R.layout.dialog_bottom_attitude_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAttitudeChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSend;
      // Lookups search beneath rootView by id and cast to the declared type; a mismatched class
      // throws ClassCastException instead of reaching the break.
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtSend;
      EditText edtSend = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      // Field names are camelCase while several ids use underscores (iv_me_answer, ll_me), so
      // search the layout by the id used here, not by the field name.
      id = R.id.iv_me_answer;
      ImageView ivMeAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMeAnswer == null) {
        break missingId;
      }

      id = R.id.iv_other_answer;
      ImageView ivOtherAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOtherAnswer == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.meImage;
      ImageView meImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (meImage == null) {
        break missingId;
      }

      id = R.id.meText;
      TextView meText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.otherImage;
      ImageView otherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherImage == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      // If the chain gets past here, all twelve ids resolved to views.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogBottomAttitudeChatBinding((ConstraintLayout) rootView, btnSend, edtSend,
          ivMeAnswer, ivOtherAnswer, ivType, llMe, llOther, meImage, meText, otherImage, otherText,
          tvTitle);
    }
    // Example: with btnSend and edtSend found but iv_me_answer absent, id holds R.id.iv_me_answer,
    // so the exception names that entry rather than the field ivMeAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
