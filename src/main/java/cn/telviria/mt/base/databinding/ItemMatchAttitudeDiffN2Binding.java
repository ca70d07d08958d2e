/*
 * Holds direct references to each view that bind requires inside the item_match_attitude_diff_n2
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree from that layout and passes its root to bind, and bind can also be called on its own
 * for a view inflated elsewhere. bind looks up twenty-four child ids in a fixed order and throws
 * at the first one not found, so an instance exists only when all of them were found. Every field
 * is final and set once, and getRoot returns that same LinearLayout on every call.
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
import cn.telviria.mt.base_view.view.StarBar;

/**
 * Implements ViewBinding so generic code can take it and call getRoot; the class is final and its
 * constructor private, so the static inflate and bind methods are the only way to get an instance.
 */
public final class ItemMatchAttitudeDiffN2Binding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so a layout whose root is any other type fails with
   * a ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the child fields can be null once construction succeeds, because bind throws before it
   * reaches the constructor if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAttitudeAvatarBottom;

  @NonNull
  public final ImageView ivAttitudeAvatarTop;

  @NonNull
  public final ImageView ivAttitudeItemBottom;

  @NonNull
  public final ImageView ivAttitudeItemTop;

  @NonNull
  public final ImageView ivAvatarBottom;

  @NonNull
  public final ImageView ivAvatarTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final StarBar starBottom;

  @NonNull
  public final StarBar starTop;

  @NonNull
  public final TextView tvAttitudeAvatarBottom;

  @NonNull
  public final TextView tvAttitudeAvatarTop;

  @NonNull
  public final TextView tvAttitudeContentBottom;

  @NonNull
  public final TextView tvAttitudeContentTop;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScoreBottom;

  @NonNull
  public final TextView tvScoreTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  /**
   * Only stores references and runs no checks of its own; the null checks all live in bind.
   */
  private ItemMatchAttitudeDiffN2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivAttitudeAvatarBottom, @NonNull ImageView ivAttitudeAvatarTop,
      @NonNull ImageView ivAttitudeItemBottom, @NonNull ImageView ivAttitudeItemTop,
      @NonNull ImageView ivAvatarBottom, @NonNull ImageView ivAvatarTop,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomTitle,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopTitle, @NonNull StarBar starBottom,
      @NonNull StarBar starTop, @NonNull TextView tvAttitudeAvatarBottom,
      @NonNull TextView tvAttitudeAvatarTop, @NonNull TextView tvAttitudeContentBottom,
      @NonNull TextView tvAttitudeContentTop, @NonNull TextView tvBottom, @NonNull TextView tvMore,
      @NonNull TextView tvScoreBottom, @NonNull TextView tvScoreTop, @NonNull TextView tvTitle,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivAttitudeAvatarBottom = ivAttitudeAvatarBottom;
    this.ivAttitudeAvatarTop = ivAttitudeAvatarTop;
    this.ivAttitudeItemBottom = ivAttitudeItemBottom;
    this.ivAttitudeItemTop = ivAttitudeItemTop;
    this.ivAvatarBottom = ivAvatarBottom;
    this.ivAvatarTop = ivAvatarTop;
    this.llBottom = llBottom;
    this.llBottomTitle = llBottomTitle;
    this.llTop = llTop;
    this.llTopTitle = llTopTitle;
    this.starBottom = starBottom;
    this.starTop = starTop;
    this.tvAttitudeAvatarBottom = tvAttitudeAvatarBottom;
    this.tvAttitudeAvatarTop = tvAttitudeAvatarTop;
    this.tvAttitudeContentBottom = tvAttitudeContentBottom;
    this.tvAttitudeContentTop = tvAttitudeContentTop;
    this.tvBottom = tvBottom;
    this.tvMore = tvMore;
    this.tvScoreBottom = tvScoreBottom;
    this.tvScoreTop = tvScoreTop;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  /**
   * The return type is LinearLayout rather than View, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the root gets
   * none until it is added to a parent.
   */
  @NonNull
  public static ItemMatchAttitudeDiffN2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemMatchAttitudeDiffN2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent then only supplies layout
    // parameters, and because the addView below does the attaching, inflate returns the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_match_attitude_diff_n2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * A child of the wrong type throws a ClassCastException at its own cast instead of the
   * missing-view exception.
   */
  @NonNull
  public static ItemMatchAttitudeDiffN2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block to the throw after it, while a full pass
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clBottom;
      // Lookups run in this order and stop at the first miss, so if both tvMore and tvTop were
      // absent, only tvMore would be named in the message.
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAttitudeAvatarBottom;
      ImageView ivAttitudeAvatarBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeAvatarBottom == null) {
        break missingId;
      }

      id = R.id.ivAttitudeAvatarTop;
      ImageView ivAttitudeAvatarTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeAvatarTop == null) {
        break missingId;
      }

      id = R.id.ivAttitudeItemBottom;
      ImageView ivAttitudeItemBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeItemBottom == null) {
        break missingId;
      }

      id = R.id.ivAttitudeItemTop;
      ImageView ivAttitudeItemTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttitudeItemTop == null) {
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

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomTitle;
      LinearLayout llBottomTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomTitle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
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

      id = R.id.tvAttitudeAvatarBottom;
      TextView tvAttitudeAvatarBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeAvatarBottom == null) {
        break missingId;
      }

      id = R.id.tvAttitudeAvatarTop;
      TextView tvAttitudeAvatarTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttitudeAvatarTop == null) {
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

      id = R.id.tvBottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.tvTop;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed.
      return new ItemMatchAttitudeDiffN2Binding((LinearLayout) rootView, clBottom, clTop,
          ivAttitudeAvatarBottom, ivAttitudeAvatarTop, ivAttitudeItemBottom, ivAttitudeItemTop,
          ivAvatarBottom, ivAvatarTop, llBottom, llBottomTitle, llTop, llTopTitle, starBottom,
          starTop, tvAttitudeAvatarBottom, tvAttitudeAvatarTop, tvAttitudeContentBottom,
          tvAttitudeContentTop, tvBottom, tvMore, tvScoreBottom, tvScoreTop, tvTitle, tvTop);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
