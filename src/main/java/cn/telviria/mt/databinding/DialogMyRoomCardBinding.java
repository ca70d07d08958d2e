/*
 * Binds the dialog_my_room_card layout: the root ConstraintLayout, a nested card_layout
 * ConstraintLayout, four images, a divider View, six text views and a StrokeTextView title.
 * Inflation goes through the inflate overloads into bind, or a caller hands an existing root to
 * bind directly. bind finds the thirteen children in a fixed order, stops at the first missing one
 * and reports it by resource name, so a constructed binding has no null fields. Resource IDs are
 * snake_case and map to camelCase fields, e.g. R.id.tv_room_id to tvRoomId.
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

public final class DialogMyRoomCardBinding implements ViewBinding {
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
   * Private; only bind calls it, with every argument already checked for null.
   */
  private DialogMyRoomCardBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogMyRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here. Attaching is done below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_room_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyRoomCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so when a check breaks out, the code
    // after the block still knows which ID failed. With card_layout present but iv_bg absent, the
    // message carries the resource name of iv_bg.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qipao;
      ImageView ivQipao = ViewBindings.findChildViewById(rootView, id);
      if (ivQipao == null) {
        break missingId;
      }

      id = R.id.iv_yinhao;
      ImageView ivYinhao = ViewBindings.findChildViewById(rootView, id);
      if (ivYinhao == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dushu;
      TextView tvDushu = ViewBindings.findChildViewById(rootView, id);
      if (tvDushu == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts the found view to StrokeTextView, so a plain TextView with this ID
      // throws ClassCastException instead of the missing-view error.
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups pass, and it fails if the layout
      // root is not a ConstraintLayout.
      return new DialogMyRoomCardBinding((ConstraintLayout) rootView, cardLayout, ivBg, ivLogo,
          ivQipao, ivYinhao, line, tvAccept, tvContent, tvDushu, tvRoomId, tvShare, tvTag, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the layout
    // ID by name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
