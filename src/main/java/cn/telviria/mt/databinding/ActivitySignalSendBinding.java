/*
 * Binds the views of the activity_signal_send layout to typed fields so callers reach them without
 * casting or repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each required child by its id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only when all are found does it build the instance
 * through the private constructor. The resulting object holds final references and keeps no other
 * state.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeTextView;

import org.libpag.PAGImageView;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists; the
 * fields refer to the views inside the inflated tree itself.
 */
public final class ActivitySignalSendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as signalSendMainCl, since
   * bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnSend;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final AppCompatEditText edtSend;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ShapeRelativeLayout ivBack;

  @NonNull
  public final AppCompatImageView ivMediaClear;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final PAGImageView pagVoicePlay;

  @NonNull
  public final RecyclerView rvFakeChat;

  @NonNull
  public final TextView sendImgTitle;

  @NonNull
  public final ImageView sendSignCenterIv;

  @NonNull
  public final RecyclerView signPlayRv;

  @NonNull
  public final ConstraintLayout signPlayRvContainer;

  @NonNull
  public final ImageView signSendImgCloseIv;

  /**
   * Found by id like the other views; a Group is a ConstraintLayout helper, so it is bound here
   * although it is not one of the drawn views.
   */
  @NonNull
  public final Group signSendImgNormalGroup;

  @NonNull
  public final ShapeRelativeLayout signSendImgPhotoSl;

  @NonNull
  public final Group signSendImgResultGroup;

  @NonNull
  public final ImageView signSendImgSendRefreshTitle;

  @NonNull
  public final ShapeConstraintLayout signSendImgSl;

  @NonNull
  public final ImageView signSendStoryRefresh;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout signalSendMainCl;

  @NonNull
  public final ShapeRelativeLayout signsSendCameraSl;

  @NonNull
  public final ShapeRelativeLayout signsSendImgRefreshSl;

  @NonNull
  public final ShapeRelativeLayout signsSendImgSureSl;

  @NonNull
  public final ShapeRelativeLayout slPhoto;

  @NonNull
  public final ShapeRelativeLayout slVoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that a binding can only be created by bind after its lookups succeed; it stores the
   * arguments as given and checks nothing itself.
   */
  private ActivitySignalSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnSend, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clMore,
      @NonNull AppCompatEditText edtSend, @NonNull FrameLayout flMedia, @NonNull FrameLayout flPlay,
      @NonNull ShapeRelativeLayout ivBack, @NonNull AppCompatImageView ivMediaClear,
      @NonNull AppCompatImageView ivPhoto, @NonNull ImageView ivSignal,
      @NonNull AppCompatImageView ivVoice, @NonNull ImageView ivVoicePlay,
      @NonNull LinearLayout llRecord, @NonNull PAGImageView pagVoicePlay,
      @NonNull RecyclerView rvFakeChat, @NonNull TextView sendImgTitle,
      @NonNull ImageView sendSignCenterIv, @NonNull RecyclerView signPlayRv,
      @NonNull ConstraintLayout signPlayRvContainer, @NonNull ImageView signSendImgCloseIv,
      @NonNull Group signSendImgNormalGroup, @NonNull ShapeRelativeLayout signSendImgPhotoSl,
      @NonNull Group signSendImgResultGroup, @NonNull ImageView signSendImgSendRefreshTitle,
      @NonNull ShapeConstraintLayout signSendImgSl, @NonNull ImageView signSendStoryRefresh,
      @NonNull ConstraintLayout signalSendMainCl, @NonNull ShapeRelativeLayout signsSendCameraSl,
      @NonNull ShapeRelativeLayout signsSendImgRefreshSl,
      @NonNull ShapeRelativeLayout signsSendImgSureSl, @NonNull ShapeRelativeLayout slPhoto,
      @NonNull ShapeRelativeLayout slVoice, @NonNull Toolbar toolbar, @NonNull TextView tvDuration,
      @NonNull TextView tvSync, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.checkbox = checkbox;
    this.clEdit = clEdit;
    this.clMore = clMore;
    this.edtSend = edtSend;
    this.flMedia = flMedia;
    this.flPlay = flPlay;
    this.ivBack = ivBack;
    this.ivMediaClear = ivMediaClear;
    this.ivPhoto = ivPhoto;
    this.ivSignal = ivSignal;
    this.ivVoice = ivVoice;
    this.ivVoicePlay = ivVoicePlay;
    this.llRecord = llRecord;
    this.pagVoicePlay = pagVoicePlay;
    this.rvFakeChat = rvFakeChat;
    this.sendImgTitle = sendImgTitle;
    this.sendSignCenterIv = sendSignCenterIv;
    this.signPlayRv = signPlayRv;
    this.signPlayRvContainer = signPlayRvContainer;
    this.signSendImgCloseIv = signSendImgCloseIv;
    this.signSendImgNormalGroup = signSendImgNormalGroup;
    this.signSendImgPhotoSl = signSendImgPhotoSl;
    this.signSendImgResultGroup = signSendImgResultGroup;
    this.signSendImgSendRefreshTitle = signSendImgSendRefreshTitle;
    this.signSendImgSl = signSendImgSl;
    this.signSendStoryRefresh = signSendStoryRefresh;
    this.signalSendMainCl = signalSendMainCl;
    this.signsSendCameraSl = signsSendCameraSl;
    this.signsSendImgRefreshSl = signsSendImgRefreshSl;
    this.signsSendImgSureSl = signsSendImgSureSl;
    this.slPhoto = slPhoto;
    this.slVoice = slVoice;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvSync = tvSync;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view to put on screen; it is
   * already in a parent only if inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the XML root are not
   * resolved against any container until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivitySignalSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * with addView.
   */
  @NonNull
  public static ActivitySignalSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching: giving parent lets the root take layout
    // params from it, while attaching by hand keeps the returned view as the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_signal_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from activity_signal_send; the root must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivitySignalSendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the id that was not found; leaving the
    // block this way is the only route to the throw below, since a full pass returns from inside
    // it.
    missingId: {
      // Lookups go in a fixed order, and the first absent view ends the search: if btnSend is
      // found but checkbox is not, the break happens with id equal to R.id.checkbox and the later
      // views are never checked. A view that exists with the right id but a different class fails
      // with ClassCastException at the assignment instead.
      id = R.id.btnSend;
      ShapeTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.edtSend;
      AppCompatEditText edtSend = ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      id = R.id.flMedia;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ShapeRelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMediaClear;
      AppCompatImageView ivMediaClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaClear == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      ImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivVoicePlay;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.pagVoicePlay;
      PAGImageView pagVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (pagVoicePlay == null) {
        break missingId;
      }

      id = R.id.rvFakeChat;
      RecyclerView rvFakeChat = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeChat == null) {
        break missingId;
      }

      id = R.id.sendImgTitle;
      TextView sendImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendImgTitle == null) {
        break missingId;
      }

      id = R.id.sendSignCenterIv;
      ImageView sendSignCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (sendSignCenterIv == null) {
        break missingId;
      }

      id = R.id.signPlayRv;
      RecyclerView signPlayRv = ViewBindings.findChildViewById(rootView, id);
      if (signPlayRv == null) {
        break missingId;
      }

      id = R.id.signPlayRvContainer;
      ConstraintLayout signPlayRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (signPlayRvContainer == null) {
        break missingId;
      }

      id = R.id.signSendImgCloseIv;
      ImageView signSendImgCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgCloseIv == null) {
        break missingId;
      }

      id = R.id.signSendImgNormalGroup;
      Group signSendImgNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgNormalGroup == null) {
        break missingId;
      }

      id = R.id.signSendImgPhotoSl;
      ShapeRelativeLayout signSendImgPhotoSl = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgPhotoSl == null) {
        break missingId;
      }

      id = R.id.signSendImgResultGroup;
      Group signSendImgResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgResultGroup == null) {
        break missingId;
      }

      id = R.id.signSendImgSendRefreshTitle;
      ImageView signSendImgSendRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgSendRefreshTitle == null) {
        break missingId;
      }

      id = R.id.signSendImgSl;
      ShapeConstraintLayout signSendImgSl = ViewBindings.findChildViewById(rootView, id);
      if (signSendImgSl == null) {
        break missingId;
      }

      id = R.id.signSendStoryRefresh;
      ImageView signSendStoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (signSendStoryRefresh == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root is
      // taken directly by cast; this step has no null check and leaves id unchanged.
      ConstraintLayout signalSendMainCl = (ConstraintLayout) rootView;

      id = R.id.signsSendCameraSl;
      ShapeRelativeLayout signsSendCameraSl = ViewBindings.findChildViewById(rootView, id);
      if (signsSendCameraSl == null) {
        break missingId;
      }

      id = R.id.signsSendImgRefreshSl;
      ShapeRelativeLayout signsSendImgRefreshSl = ViewBindings.findChildViewById(rootView, id);
      if (signsSendImgRefreshSl == null) {
        break missingId;
      }

      id = R.id.signsSendImgSureSl;
      ShapeRelativeLayout signsSendImgSureSl = ViewBindings.findChildViewById(rootView, id);
      if (signsSendImgSureSl == null) {
        break missingId;
      }

      id = R.id.slPhoto;
      ShapeRelativeLayout slPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slPhoto == null) {
        break missingId;
      }

      id = R.id.slVoice;
      ShapeRelativeLayout slVoice = ViewBindings.findChildViewById(rootView, id);
      if (slVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvSync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The argument order must match the constructor's
      // parameter order, because neighbours such as slPhoto and slVoice share a type and a swap
      // would still compile.
      return new ActivitySignalSendBinding((ConstraintLayout) rootView, btnSend, checkbox, clEdit,
          clMore, edtSend, flMedia, flPlay, ivBack, ivMediaClear, ivPhoto, ivSignal, ivVoice,
          ivVoicePlay, llRecord, pagVoicePlay, rvFakeChat, sendImgTitle, sendSignCenterIv,
          signPlayRv, signPlayRvContainer, signSendImgCloseIv, signSendImgNormalGroup,
          signSendImgPhotoSl, signSendImgResultGroup, signSendImgSendRefreshTitle, signSendImgSl,
          signSendStoryRefresh, signalSendMainCl, signsSendCameraSl, signsSendImgRefreshSl,
          signsSendImgSureSl, slPhoto, slVoice, toolbar, tvDuration, tvSync, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id saved before the failed
    // lookup, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
