/*
 * Binds the dialog_room_card layout to thirteen typed child references plus its ConstraintLayout
 * root. Control flows from either inflate overload into bind, which is also usable on a root that
 * is already inflated. bind looks up every child in declaration order and stops at the first id it
 * cannot resolve, throwing a NullPointerException that names it. An instance is built only after
 * all lookups succeed, so none of its public fields is ever null.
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
import cn.telviria.mt.ui.view.StrokeTextView;

public final class DialogRoomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQipao;

  @NonNull
  public final ImageView ivYinhao;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDushu;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already passed a null check.
   */
  private DialogRoomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQipao, @NonNull ImageView ivYinhao, @NonNull View line,
      @NonNull TextView tvAccept, @NonNull TextView tvContent, @NonNull TextView tvDushu,
      @NonNull TextView tvRoomId, @NonNull TextView tvShare, @NonNull TextView tvTag,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivQipao = ivQipao;
    this.ivYinhao = ivYinhao;
    this.line = line;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDushu = tvDushu;
    this.tvRoomId = tvRoomId;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for that parent
    // without adding the view twice. With attachToParent true and a null parent, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_room_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump to the throw after it. Since id is
    // updated just before each search, it always names the last view tried; if card_layout through
    // iv_logo resolve but iv_qipao does not, the message names iv_qipao.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qipao;
      ImageView ivQipao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQipao == null) {
        break missingId;
      }

      id = R.id.iv_yinhao;
      ImageView ivYinhao = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYinhao == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here: line is held as a plain View, so any view type with this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dushu;
      TextView tvDushu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDushu == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tvTitle must be the app's own StrokeTextView; a plain TextView with this id would fail the
      // cast with a ClassCastException.
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a ConstraintLayout; a different root type
      // throws a ClassCastException here.
      return new DialogRoomCardBinding((ConstraintLayout) rootView, cardLayout, ivBg, ivLogo,
          ivQipao, ivYinhao, line, tvAccept, tvContent, tvDushu, tvRoomId, tvShare, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
