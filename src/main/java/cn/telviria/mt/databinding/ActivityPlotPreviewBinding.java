/*
 * Binds the eleven views of the activity_plot_preview layout. It resolves many of the same ids as
 * ActivityPlotInputBinding, but ed_story, my_role and ta_role are typed as TextView, and tv_tag
 * takes the place of tv_ai, tvAiLeftIcon and tv_sure. inflate inflates the layout and delegates to
 * bind, which stops at the first missing id and throws.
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

public final class ActivityPlotPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  /**
   * This is a TextView field, so the cast in bind also accepts an EditText or any other TextView
   * subclass under ed_story.
   */
  @NonNull
  public final TextView edStory;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView ivClose;

  /**
   * Plain View, found without a cast; only a missing id can fail this lookup.
   */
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
   * Private, so a binding can only come from bind after all eleven lookups succeed.
   */
  private ActivityPlotPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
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
  public static ActivityPlotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach the view itself. Attachment happens through
    // addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plot_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlotPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming that view. For example, if
    // iv_close is missing, id stays R.id.iv_close and the seven remaining lookups are skipped.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.ed_story;
      // Cast to TextView rather than EditText, so this binding stays valid whether the layout uses
      // either type under ed_story.
      TextView edStory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edStory == null) {
        break missingId;
      }

      id = R.id.image_tag;
      ImageView imageTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTag == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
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
      TextView myRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRole == null) {
        break missingId;
      }

      id = R.id.my_role_tv;
      TextView myRoleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRoleTv == null) {
        break missingId;
      }

      id = R.id.ta_role;
      TextView taRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taRole == null) {
        break missingId;
      }

      id = R.id.ta_role_tv;
      TextView taRoleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taRoleTv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new ActivityPlotPreviewBinding((ConstraintLayout) rootView, bgMain, edStory, imageTag,
          ivClose, line1, line2, myRole, myRoleTv, taRole, taRoleTv, tvTag);
    }
    // Converts the failed id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
