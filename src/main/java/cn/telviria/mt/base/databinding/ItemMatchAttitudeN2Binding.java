/*
 * Holds direct references to each view that bind requires inside the item_match_attitude_n2
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree from that layout and hands its root to bind, which can also be used alone on a view
 * inflated elsewhere. bind checks twenty-seven child ids one after another and throws at the first
 * that is missing, so every instance carries all of them. The fields are final and set only by the
 * private constructor, and getRoot always returns the same LinearLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base_view.view.StarBar;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot on it; the final class
 * and private constructor leave the static inflate and bind methods as the only way to get an
 * instance.
 */
public final class ItemMatchAttitudeN2Binding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so a layout whose root is not a LinearLayout fails with
   * a ClassCastException instead of producing an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Once construction succeeds, none of the child fields below is null, because bind throws before
   * calling the constructor if any lookup comes back null.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view: setting its visibility applies
   * to each view it references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ImageView ivAttitudeAvatarLeft;

  @NonNull
  public final ImageView ivAttitudeAvatarRight;

  @NonNull
  public final ImageView ivAttitudeItem;

  @NonNull
  public final ImageView ivAvatarBottom;

  @NonNull
  public final ImageView ivAvatarTop;

  @NonNull
  public final ImageView ivOther0;

  @NonNull
  public final ImageView ivOther1;

  @NonNull
  public final ImageView ivSame;

  @NonNull
  public final LinearLayout llOther0;

  @NonNull
  public final LinearLayout llOther1;

  @NonNull
  public final LinearLayout llSame;

  @NonNull
  public final StarBar starBottom;

  @NonNull
  public final StarBar starTop;

  @NonNull
  public final TextView tvAttitudeAvatarLeft;

  @NonNull
  public final TextView tvAttitudeAvatarRight;

  @NonNull
  public final TextView tvAttitudeContentBottom;

  @NonNull
  public final TextView tvAttitudeContentTop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOther0;

  @NonNull
  public final TextView tvOther1;

  @NonNull
  public final TextView tvSame;

  @NonNull
  public final TextView tvScoreBottom;

  @NonNull
  public final TextView tvScoreTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Just stores references and checks nothing; bind has already rejected every null.
   */
  private ItemMatchAttitudeN2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull Group groupMore, @NonNull ImageView ivAttitudeAvatarLeft,
      @NonNull ImageView ivAttitudeAvatarRight, @NonNull ImageView ivAttitudeItem,
      @NonNull ImageView ivAvatarBottom, @NonNull ImageView ivAvatarTop,
      @NonNull ImageView ivOther0, @NonNull ImageView ivOther1, @NonNull ImageView ivSame,
      @NonNull LinearLayout llOther0, @NonNull LinearLayout llOther1, @NonNull LinearLayout llSame,
      @NonNull StarBar starBottom, @NonNull StarBar starTop,
      @NonNull TextView tvAttitudeAvatarLeft, @NonNull TextView tvAttitudeAvatarRight,
      @NonNull TextView tvAttitudeContentBottom, @NonNull TextView tvAttitudeContentTop,
      @NonNull TextView tvMore, @NonNull TextView tvOther0, @NonNull TextView tvOther1,
      @NonNull TextView tvSame, @NonNull TextView tvScoreBottom, @NonNull TextView tvScoreTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.groupMore = groupMore;
    this.ivAttitudeAvatarLeft = ivAttitudeAvatarLeft;
    this.ivAttitudeAvatarRight = ivAttitudeAvatarRight;
    this.ivAttitudeItem = ivAttitudeItem;
    this.ivAvatarBottom = ivAvatarBottom;
    this.ivAvatarTop = ivAvatarTop;
    this.ivOther0 = ivOther0;
    this.ivOther1 = ivOther1;
    this.ivSame = ivSame;
    this.llOther0 = llOther0;
    this.llOther1 = llOther1;
    this.llSame = llSame;
    this.starBottom = starBottom;
    this.starTop = starTop;
    this.tvAttitudeAvatarLeft = tvAttitudeAvatarLeft;
    this.tvAttitudeAvatarRight = tvAttitudeAvatarRight;
    this.tvAttitudeContentBottom = tvAttitudeContentBottom;
    this.tvAttitudeContentTop = tvAttitudeContentTop;
    this.tvMore = tvMore;
    this.tvOther0 = tvOther0;
    this.tvOther1 = tvOther1;
    this.tvSame = tvSame;
    this.tvScoreBottom = tvScoreBottom;
    this.tvScoreTop = tvScoreTop;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root carries
   * none until it is added somewhere.
   */
  @NonNull
  public static ItemMatchAttitudeN2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asking to attach while passing a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemMatchAttitudeN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout
    // parameters and inflate returns the inflated root itself; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.item_match_attitude_n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attaching, so a missing child is only reported after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * A child found under an id but of the wrong type fails with a ClassCastException at its cast,
   * not with the missing-view exception below.
   */
  @NonNull
  public static ItemMatchAttitudeN2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block to the throw that follows it, while a full
    // pass returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clBottom;
      // The order here decides which id is reported: if both groupMore and tvTitle were absent,
      // the search stops at groupMore and only that name appears in the message.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupMore;
      // Group extends View, so it is found by id like the other children and is just as required.
      Group groupMore = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.ivAttitudeAvatarLeft;
      ImageView ivAttitudeAvatarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeAvatarLeft == null) {
        break missingId;
      }

      id = R.id.ivAttitudeAvatarRight;
      ImageView ivAttitudeAvatarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeAvatarRight == null) {
        break missingId;
      }

      id = R.id.ivAttitudeItem;
      ImageView ivAttitudeItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeItem == null) {
        break missingId;
      }

      id = R.id.ivAvatarBottom;
      ImageView ivAvatarBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBottom == null) {
        break missingId;
      }

      id = R.id.ivAvatarTop;
      ImageView ivAvatarTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = R.id.ivOther0;
      ImageView ivOther0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOther0 == null) {
        break missingId;
      }

      id = R.id.ivOther1;
      ImageView ivOther1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOther1 == null) {
        break missingId;
      }

      id = R.id.ivSame;
      ImageView ivSame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSame == null) {
        break missingId;
      }

      id = R.id.llOther0;
      LinearLayout llOther0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOther0 == null) {
        break missingId;
      }

      id = R.id.llOther1;
      LinearLayout llOther1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOther1 == null) {
        break missingId;
      }

      id = R.id.llSame;
      LinearLayout llSame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSame == null) {
        break missingId;
      }

      id = R.id.starBottom;
      StarBar starBottom = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starBottom == null) {
        break missingId;
      }

      id = R.id.starTop;
      StarBar starTop = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starTop == null) {
        break missingId;
      }

      id = R.id.tvAttitudeAvatarLeft;
      TextView tvAttitudeAvatarLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeAvatarLeft == null) {
        break missingId;
      }

      id = R.id.tvAttitudeAvatarRight;
      TextView tvAttitudeAvatarRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeAvatarRight == null) {
        break missingId;
      }

      id = R.id.tvAttitudeContentBottom;
      TextView tvAttitudeContentBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeContentBottom == null) {
        break missingId;
      }

      id = R.id.tvAttitudeContentTop;
      TextView tvAttitudeContentTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeContentTop == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOther0;
      TextView tvOther0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther0 == null) {
        break missingId;
      }

      id = R.id.tvOther1;
      TextView tvOther1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther1 == null) {
        break missingId;
      }

      id = R.id.tvSame;
      TextView tvSame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSame == null) {
        break missingId;
      }

      id = R.id.tvScoreBottom;
      TextView tvScoreBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBottom == null) {
        break missingId;
      }

      id = R.id.tvScoreTop;
      TextView tvScoreTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only now, after all twenty-seven lookups have passed.
      return new ItemMatchAttitudeN2Binding((LinearLayout) rootView, clBottom, clTop, groupMore,
          ivAttitudeAvatarLeft, ivAttitudeAvatarRight, ivAttitudeItem, ivAvatarBottom, ivAvatarTop,
          ivOther0, ivOther1, ivSame, llOther0, llOther1, llSame, starBottom, starTop,
          tvAttitudeAvatarLeft, tvAttitudeAvatarRight, tvAttitudeContentBottom,
          tvAttitudeContentTop, tvMore, tvOther0, tvOther1, tvSame, tvScoreBottom, tvScoreTop,
          tvTitle);
    }
    // Only reached by a break, so id still holds the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return true, so callers never
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
