/*
 * Exposes the thirteen views of the activity_plot_input layout as final fields of one binding:
 * three edit fields, four image views, four text views and two plain View fields. Callers use
 * inflate, which inflates the layout and passes its root to bind, or call bind on an existing
 * tree. bind resolves the views in a fixed order and throws at the first one it cannot find, so a
 * binding is never half filled.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityPlotInputBinding implements ViewBinding {
  /**
   * This field is kept private and handed out through getRoot, the ViewBinding access point for
   * the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final EditText edStory;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so bind stores whatever view carries the line1 id without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText myRole;

  @NonNull
  public final TextView myRoleTv;

  @NonNull
  public final EditText taRole;

  @NonNull
  public final TextView taRoleTv;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final ImageView tvAiLeftIcon;

  @NonNull
  public final TextView tvSure;

  /**
   * Arguments arrive in the same order in which bind resolves them. Only bind calls this
   * constructor.
   */
  private ActivityPlotInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull EditText edStory, @NonNull ImageView imageTag, @NonNull ImageView ivClose,
      @NonNull View line1, @NonNull View line2, @NonNull EditText myRole,
      @NonNull TextView myRoleTv, @NonNull EditText taRole, @NonNull TextView taRoleTv,
      @NonNull TextView tvAi, @NonNull ImageView tvAiLeftIcon, @NonNull TextView tvSure) {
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
    this.tvAi = tvAi;
    this.tvAiLeftIcon = tvAiLeftIcon;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlotInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlotInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters. The explicit
    // addView then performs the attach and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plot_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlotInputBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, so a break out of this block carries the missing
    // view's id to the throw. For example, if my_role is absent, id stays R.id.my_role and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.ed_story;
      EditText edStory = (EditText) ViewBindings.findChildViewById(rootView, id);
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
      // There is no cast here, so any view type under this id is accepted; only its absence fails.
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
      // The cast accepts EditText or any subclass. A different view type under my_role raises
      // ClassCastException rather than the missing-view error.
      EditText myRole = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (myRole == null) {
        break missingId;
      }

      id = R.id.my_role_tv;
      TextView myRoleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRoleTv == null) {
        break missingId;
      }

      id = R.id.ta_role;
      EditText taRole = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (taRole == null) {
        break missingId;
      }

      id = R.id.ta_role_tv;
      TextView taRoleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taRoleTv == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvAiLeftIcon;
      ImageView tvAiLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a tree whose root is not a ConstraintLayout.
      return new ActivityPlotInputBinding((ConstraintLayout) rootView, bgMain, edStory, imageTag,
          ivClose, line1, line2, myRole, myRoleTv, taRole, taRoleTv, tvAi, tvAiLeftIcon, tvSure);
    }
    // Reached only through a break. The resource name of the failed id, in package:type/entry
    // form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
