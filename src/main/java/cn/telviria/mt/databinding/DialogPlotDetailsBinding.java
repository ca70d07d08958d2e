/*
 * Binds the dialog_plot_details layout, giving typed, non-null access to its root ConstraintLayout
 * and eleven child views: three images, two divider Views and six text views. The inflate
 * overloads inflate the layout and hand the root to bind, which a caller may also call directly on
 * an already inflated root. bind searches for each child in a fixed order and throws a
 * NullPointerException naming the first ID not found, so no field of a built instance is null.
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

public final class DialogPlotDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass under ed_story.
   */
  @NonNull
  public final TextView edStory;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView myRole;

  @NonNull
  public final TextView myRoleTv;

  @NonNull
  public final TextView taRole;

  @NonNull
  public final TextView taRoleTv;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked.
   */
  private DialogPlotDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull TextView edStory, @NonNull ImageView imageTag, @NonNull ImageView ivClose,
      @NonNull View line1, @NonNull View line2, @NonNull TextView myRole,
      @NonNull TextView myRoleTv, @NonNull TextView taRole, @NonNull TextView taRoleTv,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.edStory = edStory;
    this.imageTag = imageTag;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.myRole = myRole;
    this.myRoleTv = myRoleTv;
    this.taRole = taRole;
    this.taRoleTv = taRoleTv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's own layout attributes into layout
    // parameters until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching below with addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_plot_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlotDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing ID in this order is reported. If both line2 and tv_tag were absent,
    // the error names line2, and tv_tag is never looked up.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.ed_story;
      TextView edStory = ViewBindings.findChildViewById(rootView, id);
      if (edStory == null) {
        break missingId;
      }

      id = R.id.image_tag;
      ImageView imageTag = ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.my_role;
      TextView myRole = ViewBindings.findChildViewById(rootView, id);
      if (myRole == null) {
        break missingId;
      }

      id = R.id.my_role_tv;
      TextView myRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (myRoleTv == null) {
        break missingId;
      }

      id = R.id.ta_role;
      TextView taRole = ViewBindings.findChildViewById(rootView, id);
      if (taRole == null) {
        break missingId;
      }

      id = R.id.ta_role_tv;
      TextView taRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (taRoleTv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new DialogPlotDetailsBinding((ConstraintLayout) rootView, bgMain, edStory, imageTag,
          ivClose, line1, line2, myRole, myRoleTv, taRole, taRoleTv, tvTag);
    }
    // id holds whichever lookup broke out, and getResourceName turns that number into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
