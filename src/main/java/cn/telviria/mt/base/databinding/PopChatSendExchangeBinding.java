/*
 * Binds the views of the pop_chat_send_exchange layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either call inflate, which builds the layout and hands
 * its root to bind, or call bind directly on a root that is already inflated. bind looks up eleven
 * child ids in a fixed order and builds the holder only when every one is found. The first absent
 * id ends the lookup and is named in a NullPointerException. The root must be a ConstraintLayout,
 * because bind casts it to that type before passing it to the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base.ui.view.shape.ShapeConstraintLayout;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

public final class PopChatSendExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sendImgTitle;

  @NonNull
  public final ImageView sendSignCenterIv;

  @NonNull
  public final ImageView signSendImgCloseIv;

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
  public final ShapeRelativeLayout signsSendCameraSl;

  @NonNull
  public final ShapeRelativeLayout signsSendImgRefreshSl;

  @NonNull
  public final ShapeRelativeLayout signsSendImgSureSl;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PopChatSendExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sendImgTitle, @NonNull ImageView sendSignCenterIv,
      @NonNull ImageView signSendImgCloseIv, @NonNull Group signSendImgNormalGroup,
      @NonNull ShapeRelativeLayout signSendImgPhotoSl, @NonNull Group signSendImgResultGroup,
      @NonNull ImageView signSendImgSendRefreshTitle, @NonNull ShapeConstraintLayout signSendImgSl,
      @NonNull ShapeRelativeLayout signsSendCameraSl,
      @NonNull ShapeRelativeLayout signsSendImgRefreshSl,
      @NonNull ShapeRelativeLayout signsSendImgSureSl) {
    this.rootView = rootView;
    this.sendImgTitle = sendImgTitle;
    this.sendSignCenterIv = sendSignCenterIv;
    this.signSendImgCloseIv = signSendImgCloseIv;
    this.signSendImgNormalGroup = signSendImgNormalGroup;
    this.signSendImgPhotoSl = signSendImgPhotoSl;
    this.signSendImgResultGroup = signSendImgResultGroup;
    this.signSendImgSendRefreshTitle = signSendImgSendRefreshTitle;
    this.signSendImgSl = signSendImgSl;
    this.signsSendCameraSl = signsSendCameraSl;
    this.signsSendImgRefreshSl = signsSendImgRefreshSl;
    this.signsSendImgSureSl = signsSendImgSureSl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached;
   * the caller must add it somewhere.
   */
  @NonNull
  public static PopChatSendExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatSendExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only supplies LayoutParams for the root.
    // Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.pop_chat_send_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatSendExchangeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if sendImgTitle is found but
      // sendSignCenterIv is not, the break leaves id equal to R.id.sendSignCenterIv, that id is
      // the one reported, and the later ids are never searched.
      id = R.id.sendImgTitle;
      TextView sendImgTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendImgTitle == null) {
        break missingId;
      }

      id = R.id.sendSignCenterIv;
      ImageView sendSignCenterIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendSignCenterIv == null) {
        break missingId;
      }

      id = R.id.signSendImgCloseIv;
      ImageView signSendImgCloseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgCloseIv == null) {
        break missingId;
      }

      id = R.id.signSendImgNormalGroup;
      Group signSendImgNormalGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgNormalGroup == null) {
        break missingId;
      }

      id = R.id.signSendImgPhotoSl;
      ShapeRelativeLayout signSendImgPhotoSl = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgPhotoSl == null) {
        break missingId;
      }

      id = R.id.signSendImgResultGroup;
      Group signSendImgResultGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgResultGroup == null) {
        break missingId;
      }

      id = R.id.signSendImgSendRefreshTitle;
      ImageView signSendImgSendRefreshTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgSendRefreshTitle == null) {
        break missingId;
      }

      id = R.id.signSendImgSl;
      ShapeConstraintLayout signSendImgSl = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signSendImgSl == null) {
        break missingId;
      }

      id = R.id.signsSendCameraSl;
      ShapeRelativeLayout signsSendCameraSl = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signsSendCameraSl == null) {
        break missingId;
      }

      id = R.id.signsSendImgRefreshSl;
      ShapeRelativeLayout signsSendImgRefreshSl = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signsSendImgRefreshSl == null) {
        break missingId;
      }

      id = R.id.signsSendImgSureSl;
      ShapeRelativeLayout signsSendImgSureSl = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signsSendImgSureSl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PopChatSendExchangeBinding((ConstraintLayout) rootView, sendImgTitle,
          sendSignCenterIv, signSendImgCloseIv, signSendImgNormalGroup, signSendImgPhotoSl,
          signSendImgResultGroup, signSendImgSendRefreshTitle, signSendImgSl, signsSendCameraSl,
          signsSendImgRefreshSl, signsSendImgSureSl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
