/*
 * Binds the activity_chat_living_room layout to twenty-two typed view fields. inflate builds the
 * tree and passes its root to bind, which takes the root itself as activityMain and then looks up
 * the other twenty-one views by id in declaration order. Only when all are found does it call the
 * private constructor, so every field of an instance is non-null and final. The first absent id
 * aborts with a NullPointerException that names it.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class ActivityChatLivingRoomBinding implements ViewBinding {
  /**
   * Holds the same object as activityMain, since bind passes rootView for both, so getRoot and
   * activityMain are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the layout root, which bind casts from rootView.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final AppCompatEditText chatLivingMessageInput;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmojiLiving;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendImage;

  @NonNull
  public final ImageView ivSendImageOut;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivVoiceEdit;

  @NonNull
  public final PAGImageView livingPagPlayIv;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvRtm;

  @NonNull
  public final TextView tvCurPlaying;

  @NonNull
  public final TextView tvInputOut;

  /**
   * Private and reached only from bind after all twenty-one lookups pass. The argument order must
   * match the field list, because many parameters share a type and a swap would compile without
   * error.
   */
  private ActivityChatLivingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull AppCompatEditText chatLivingMessageInput,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clUser, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmojiLiving, @NonNull ImageView ivLink, @NonNull ImageView ivMicrophone,
      @NonNull ImageView ivMini, @NonNull ImageView ivSend, @NonNull ImageView ivSendImage,
      @NonNull ImageView ivSendImageOut, @NonNull ImageView ivSpeaker,
      @NonNull ImageView ivVoiceEdit, @NonNull PAGImageView livingPagPlayIv,
      @NonNull LinearLayout llMusic, @NonNull LinearLayout llUser, @NonNull RecyclerView rvRtm,
      @NonNull TextView tvCurPlaying, @NonNull TextView tvInputOut) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.chatLivingMessageInput = chatLivingMessageInput;
    this.clBottom = clBottom;
    this.clInput = clInput;
    this.clTop = clTop;
    this.clUser = clUser;
    this.ivClose = ivClose;
    this.ivEmojiLiving = ivEmojiLiving;
    this.ivLink = ivLink;
    this.ivMicrophone = ivMicrophone;
    this.ivMini = ivMini;
    this.ivSend = ivSend;
    this.ivSendImage = ivSendImage;
    this.ivSendImageOut = ivSendImageOut;
    this.ivSpeaker = ivSpeaker;
    this.ivVoiceEdit = ivVoiceEdit;
    this.livingPagPlayIv = livingPagPlayIv;
    this.llMusic = llMusic;
    this.llUser = llUser;
    this.rvRtm = rvRtm;
    this.tvCurPlaying = tvCurPlaying;
    this.tvInputOut = tvInputOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLivingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLivingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root. With attachToRoot
    // true, the inflater would return parent instead, and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_chat_living_room, parent, false);
    // addView needs a non-null parent, so true is only valid together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLivingRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken directly from rootView before any lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than reaching the missing-id path.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // The lookups run in field order and stop at the first failure. If chatLivingMessageInput
      // through ivSend are found but ivSendImage is not, id is R.id.ivSendImage and the remaining
      // nine views are never searched.
      id = R.id.chatLivingMessageInput;
      AppCompatEditText chatLivingMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatLivingMessageInput == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmojiLiving;
      ImageView ivEmojiLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiLiving == null) {
        break missingId;
      }

      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.ivMicrophone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.ivMini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivSendImage;
      ImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImage == null) {
        break missingId;
      }

      id = R.id.ivSendImageOut;
      ImageView ivSendImageOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImageOut == null) {
        break missingId;
      }

      id = R.id.ivSpeaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ivVoiceEdit;
      ImageView ivVoiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceEdit == null) {
        break missingId;
      }

      // The generic lookup returns the view cast to the declared type. An id that exists but names
      // another class fails with ClassCastException, not with the missing-id message.
      id = R.id.livingPagPlayIv;
      PAGImageView livingPagPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (livingPagPlayIv == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // rvRtm is searched after all the image and layout views, so a layout missing several views
      // reports only the earliest one in this sequence.
      id = R.id.rvRtm;
      RecyclerView rvRtm = ViewBindings.findChildViewById(rootView, id);
      if (rvRtm == null) {
        break missingId;
      }

      id = R.id.tvCurPlaying;
      TextView tvCurPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPlaying == null) {
        break missingId;
      }

      id = R.id.tvInputOut;
      TextView tvInputOut = ViewBindings.findChildViewById(rootView, id);
      if (tvInputOut == null) {
        break missingId;
      }

      // activityMain and the cast rootView are the same reference, passed twice so that both the
      // root field and the named field refer to it.
      return new ActivityChatLivingRoomBinding((ConstraintLayout) rootView, activityMain,
          chatLivingMessageInput, clBottom, clInput, clTop, clUser, ivClose, ivEmojiLiving, ivLink,
          ivMicrophone, ivMini, ivSend, ivSendImage, ivSendImageOut, ivSpeaker, ivVoiceEdit,
          livingPagPlayIv, llMusic, llUser, rvRtm, tvCurPlaying, tvInputOut);
    }
    // getResourceName converts the numeric id into its package:type/entry form to make the message
    // readable. For the ivSendImage example, the message would end in id/ivSendImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
