/*
 * Binds the item_rtc_user layout, which includes two view types from outside the platform:
 * ivEmotion is an SVGAImageView from the svgaplayer library and vAnim is the project's WaveView.
 * inflate builds the tree, and bind resolves all six required children before the private
 * constructor stores them with the ConstraintLayout root. Any missing child ends binding with a
 * NullPointerException naming its resource.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.WaveView;

import com.opensource.svgaplayer.SVGAImageView;

public final class ItemRtcUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView iv;

  /**
   * Typed SVGAImageView, so the layout must declare this id with that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final SVGAImageView ivEmotion;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final TextView tv;

  /**
   * Typed as the project's WaveView; bind casts to it the same way and fails with
   * ClassCastException on any other view type.
   */
  @NonNull
  public final WaveView vAnim;

  private ItemRtcUserBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView iv, @NonNull SVGAImageView ivEmotion, @NonNull ImageView ivOut,
      @NonNull TextView tv, @NonNull WaveView vAnim) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.ivEmotion = ivEmotion;
    this.ivOut = ivOut;
    this.tv = tv;
    this.vAnim = vAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRtcUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRtcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only provides layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rtc_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRtcUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl, iv, ivEmotion, ivOut, tv, vAnim, and the first null result breaks out with
    // id still set to it.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivEmotion;
      SVGAImageView ivEmotion = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmotion == null) {
        break missingId;
      }

      id = R.id.ivOut;
      ImageView ivOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vAnim;
      WaveView vAnim = (WaveView) ViewBindings.findChildViewById(rootView, id);
      if (vAnim == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout.
      return new ItemRtcUserBinding((ConstraintLayout) rootView, fl, iv, ivEmotion, ivOut, tv,
          vAnim);
    }
    // Example: if fl and iv exist but ivEmotion does not, id stays R.id.ivEmotion, ivOut, tv and
    // vAnim are never looked up, and the message ends with id/ivEmotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
