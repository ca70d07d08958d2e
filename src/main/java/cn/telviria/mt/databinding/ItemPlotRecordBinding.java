/*
 * Binds the item_plot_record layout: a ConstraintLayout root with ten required descendants, namely
 * four ImageViews, two LinearLayouts and four TextViews. inflate creates or attaches the view
 * tree. bind then resolves each ID in turn and builds the binding only if none is absent;
 * otherwise it throws with the first missing ID's resource name. Callers keep the instance and use
 * its fields instead of searching the tree again.
 */
package cn.telviria.mt.databinding;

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

import cn.telviria.mt.R;

public final class ItemPlotRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFemaleIcon;

  @NonNull
  public final ImageView ivMaleIcon;

  @NonNull
  public final ImageView ivMore;

  /**
   * The TextViews and ImageViews are found by searching from rootView, not through these
   * LinearLayouts, so their nesting inside the cards can change without touching bind.
   */
  @NonNull
  public final LinearLayout leftCard;

  @NonNull
  public final LinearLayout rightCard;

  @NonNull
  public final TextView tvFemaleName;

  @NonNull
  public final TextView tvFemaleStory;

  @NonNull
  public final TextView tvMaleName;

  @NonNull
  public final TextView tvMaleStory;

  /**
   * Named view but typed ImageView; bind casts whatever sits under R.id.view to ImageView, so the
   * layout must declare an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView view;

  /**
   * Parameter order matches both the lookup order in bind and the field order above.
   */
  private ItemPlotRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFemaleIcon, @NonNull ImageView ivMaleIcon, @NonNull ImageView ivMore,
      @NonNull LinearLayout leftCard, @NonNull LinearLayout rightCard,
      @NonNull TextView tvFemaleName, @NonNull TextView tvFemaleStory,
      @NonNull TextView tvMaleName, @NonNull TextView tvMaleStory, @NonNull ImageView view) {
    this.rootView = rootView;
    this.ivFemaleIcon = ivFemaleIcon;
    this.ivMaleIcon = ivMaleIcon;
    this.ivMore = ivMore;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.tvFemaleName = tvFemaleName;
    this.tvFemaleStory = tvFemaleStory;
    this.tvMaleName = tvMaleName;
    this.tvMaleStory = tvMaleStory;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, the form used when the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root rather than parent;
    // parent still lets the root's layout_ attributes produce LayoutParams.
    View root = inflater.inflate(R.layout.item_plot_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlotRecordBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // All ten lookups share one exit: the first null breaks out with id left at that lookup's
    // constant. For example, if the first three ImageViews are found but left_card is not, the
    // message carries R.id.left_card's name.
    missingId: {
      id = R.id.iv_female_icon;
      ImageView ivFemaleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleIcon == null) {
        break missingId;
      }

      id = R.id.iv_male_icon;
      ImageView ivMaleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaleIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.left_card;
      LinearLayout leftCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.right_card;
      LinearLayout rightCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.tv_female_name;
      TextView tvFemaleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleName == null) {
        break missingId;
      }

      id = R.id.tv_female_story;
      TextView tvFemaleStory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleStory == null) {
        break missingId;
      }

      id = R.id.tv_male_name;
      TextView tvMaleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaleName == null) {
        break missingId;
      }

      id = R.id.tv_male_story;
      TextView tvMaleStory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaleStory == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so the constructor never
      // receives null.
      return new ItemPlotRecordBinding((ConstraintLayout) rootView, ivFemaleIcon, ivMaleIcon, ivMore,
          leftCard, rightCard, tvFemaleName, tvFemaleStory, tvMaleName, tvMaleStory, view);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
