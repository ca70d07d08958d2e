/*
 * Binds the sh_layout_preview layout: either inflate overload inflates it and passes the root to
 * bind. bind looks up six required children in order, throws on the first missing one, and
 * otherwise builds an instance holding them. The root RelativeLayout is stored twice, in the
 * private rootView_ returned by getRoot and in the public rootView field, so both refer to the
 * same object.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.HackyViewPager;

import cn.telviria.mt.R;

public final class ShLayoutPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnShowOrigin;

  @NonNull
  public final FrameLayout fmCenterProgressContainer;

  @NonNull
  public final FrameLayout fmImageShowOriginContainer;

  @NonNull
  public final ImageView imgCloseButton;

  @NonNull
  public final ImageView imgDownload;

  /**
   * Not looked up by ID: bind fills it with the root itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final HackyViewPager viewPager;

  private ShLayoutPreviewBinding(@NonNull RelativeLayout rootView_,
      @NonNull Button btnShowOrigin, @NonNull FrameLayout fmCenterProgressContainer,
      @NonNull FrameLayout fmImageShowOriginContainer, @NonNull ImageView imgCloseButton,
      @NonNull ImageView imgDownload, @NonNull RelativeLayout rootView,
      @NonNull TextView tvIndicator, @NonNull HackyViewPager viewPager) {
    this.rootView_ = rootView_;
    this.btnShowOrigin = btnShowOrigin;
    this.fmCenterProgressContainer = fmCenterProgressContainer;
    this.fmImageShowOriginContainer = fmImageShowOriginContainer;
    this.imgCloseButton = imgCloseButton;
    this.imgDownload = imgDownload;
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's root rather than the parent;
    // when attachToParent is true the root is added afterwards, and a null parent then makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sh_layout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLayoutPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on that child's ID, so the message names the first
    // absent view in this order.
    missingId: {
      id = R.id.btn_show_origin;
      Button btnShowOrigin = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOrigin == null) {
        break missingId;
      }

      id = R.id.fm_center_progress_container;
      FrameLayout fmCenterProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmCenterProgressContainer == null) {
        break missingId;
      }

      id = R.id.fm_image_show_origin_container;
      FrameLayout fmImageShowOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmImageShowOriginContainer == null) {
        break missingId;
      }

      id = R.id.imgCloseButton;
      ImageView imgCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseButton == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing btn_show_origin, fm_center_progress_container,
      // fm_image_show_origin_container, imgCloseButton or img_download is reported before a root
      // of the wrong class raises ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ShLayoutPreviewBinding(rootView_, btnShowOrigin,
          fmCenterProgressContainer, fmImageShowOriginContainer, imgCloseButton, imgDownload,
          rootView_, tvIndicator, viewPager);
    }
    // Gives the full resource name of the missing ID, ending in id/ and the entry name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
