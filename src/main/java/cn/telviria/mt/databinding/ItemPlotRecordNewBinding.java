/*
 * Binds the item_plot_record_new layout, exposing its ConstraintLayout root, four ImageViews and
 * one TextView. inflate creates the tree, adds it to a parent when asked, and always ends in bind,
 * which is the only way to obtain an instance.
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

public final class ItemPlotRecordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * image1, image2 and image3 are three distinct views resolved by their own IDs; nothing here
   * treats them as an indexed group.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  private ItemPlotRecordNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView ivMore,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlotRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlotRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plot_record_new, parent, false);
    // Manual addView after a detached inflate; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlotRecordNewBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // The five lookups run in the order image1, image2, image3, iv_more, tv_content. If image3 is
    // absent, id is R.id.image3 when the block exits, and the later IDs are never searched.
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached after all five lookups returned non-null views.
      return new ItemPlotRecordNewBinding((ConstraintLayout) rootView, image1, image2, image3,
          ivMore, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout edit that drops or renames one of these
    // IDs surfaces when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
