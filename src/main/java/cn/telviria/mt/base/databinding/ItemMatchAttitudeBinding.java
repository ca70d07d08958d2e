/*
 * Binds the match-attitude item layout, a ConstraintLayout holding paired Me and Other views:
 * avatar and attitude images, StarBar ratings and attitude texts. It also holds a title, a
 * subtitle, two LinearLayouts and a DividerView. Every instance is built by bind, called directly
 * or through inflate. bind looks up all fifteen children in field order and returns a binding only
 * when each one is present. The fields are final, so a binding stays tied to the one view tree it
 * was built from.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base_view.view.DividerView;
import cn.telviria.mt.base_view.view.StarBar;

public final class ItemMatchAttitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookups cast to DividerView and StarBar, so the layout must declare those classes or their
   * subclasses at these ids.
   */
  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView ivAttitudeMe;

  @NonNull
  public final ImageView ivAttitudeOther;

  @NonNull
  public final ImageView ivAvatarMe;

  @NonNull
  public final ImageView ivAvatarOther;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSame;

  @NonNull
  public final StarBar starMe;

  @NonNull
  public final StarBar starOther;

  @NonNull
  public final TextView tvAttitudeContentMe;

  @NonNull
  public final TextView tvAttitudeContentOther;

  @NonNull
  public final TextView tvAttitudeMe;

  @NonNull
  public final TextView tvAttitudeOther;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the call in bind. Several neighbouring parameters share a type
   * (four ImageViews, six TextViews), so swapped arguments would still compile but put views in
   * the wrong fields.
   */
  private ItemMatchAttitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull ImageView ivAttitudeMe,
      @NonNull ImageView ivAttitudeOther, @NonNull ImageView ivAvatarMe,
      @NonNull ImageView ivAvatarOther, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSame, @NonNull StarBar starMe, @NonNull StarBar starOther,
      @NonNull TextView tvAttitudeContentMe, @NonNull TextView tvAttitudeContentOther,
      @NonNull TextView tvAttitudeMe, @NonNull TextView tvAttitudeOther,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAttitudeMe = ivAttitudeMe;
    this.ivAttitudeOther = ivAttitudeOther;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.llContent = llContent;
    this.llSame = llSame;
    this.starMe = starMe;
    this.starOther = starOther;
    this.tvAttitudeContentMe = tvAttitudeContentMe;
    this.tvAttitudeContentOther = tvAttitudeContentOther;
    this.tvAttitudeMe = tvAttitudeMe;
    this.tvAttitudeOther = tvAttitudeOther;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_attitude, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a child that is not found throws only after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchAttitudeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      // Each step sets id before its lookup, so after a break id still names the child that was
      // not found.
      DividerView divider = (DividerView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAttitudeMe;
      // An ImageView cast also accepts subclasses such as AppCompatImageView, so the layout may
      // use any of them at these ids.
      ImageView ivAttitudeMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeMe == null) {
        break missingId;
      }

      id = R.id.ivAttitudeOther;
      ImageView ivAttitudeOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeOther == null) {
        break missingId;
      }

      id = R.id.ivAvatarMe;
      ImageView ivAvatarMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMe == null) {
        break missingId;
      }

      id = R.id.ivAvatarOther;
      ImageView ivAvatarOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOther == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSame;
      LinearLayout llSame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSame == null) {
        break missingId;
      }

      id = R.id.starMe;
      StarBar starMe = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starMe == null) {
        break missingId;
      }

      id = R.id.starOther;
      StarBar starOther = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starOther == null) {
        break missingId;
      }

      id = R.id.tvAttitudeContentMe;
      TextView tvAttitudeContentMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeContentMe == null) {
        break missingId;
      }

      id = R.id.tvAttitudeContentOther;
      TextView tvAttitudeContentOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeContentOther == null) {
        break missingId;
      }

      id = R.id.tvAttitudeMe;
      TextView tvAttitudeMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeMe == null) {
        break missingId;
      }

      id = R.id.tvAttitudeOther;
      TextView tvAttitudeOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeOther == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A wrong root type therefore surfaces as
      // ClassCastException, not as the missing-view exception.
      return new ItemMatchAttitudeBinding((ConstraintLayout) rootView, divider, ivAttitudeMe,
          ivAttitudeOther, ivAvatarMe, ivAvatarOther, llContent, llSame, starMe, starOther,
          tvAttitudeContentMe, tvAttitudeContentOther, tvAttitudeMe, tvAttitudeOther, tvSubTitle,
          tvTitle);
    }
    // For example, if every id before tvSubTitle resolves but tvSubTitle does not, id equals
    // R.id.tvSubTitle and getResourceName gives its full name. tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
