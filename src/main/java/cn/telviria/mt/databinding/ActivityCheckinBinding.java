/*
 * Holds typed references to the child views of the activity_checkin layout so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a root that was inflated elsewhere. bind looks up twenty views under the root
 * in a fixed order and builds the object only when every one of them is found. Otherwise it throws
 * a NullPointerException naming the resource of the first absent id. getRoot then hands back the
 * same root view that bind received.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

import com.jaygoo.widget.RangeSeekBar;

/**
 * The class is final and built only through its private constructor, so bind is the sole way to
 * get an instance, and bind guarantees that every public field refers to a view found under the
 * root.
 */
public final class ActivityCheckinBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it; like every
   * field, it is set once and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMain;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clDegreeRange;

  @NonNull
  public final FrameLayout flStory;

  @NonNull
  public final BackNavBarImageView ivBarBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RangeSeekBar rangeBarAge;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView tabTitleTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMeRole;

  @NonNull
  public final TextView tvMinTitle;

  @NonNull
  public final TextView tvOtherRole;

  @NonNull
  public final TextView tvStory;

  /**
   * Only stores its arguments; it is private, and bind passes the views in the same order as the
   * field declarations.
   */
  private ActivityCheckinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMain,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout clDegreeRange,
      @NonNull FrameLayout flStory, @NonNull BackNavBarImageView ivBarBack, @NonNull ImageView ivBg,
      @NonNull RangeSeekBar rangeBarAge, @NonNull RecyclerView rv, @NonNull RecyclerView tabList,
      @NonNull TextView tabTitleTv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull AppCompatTextView tvBarTitle, @NonNull TextView tvCheckIn,
      @NonNull TextView tvContent, @NonNull TextView tvMaxTitle, @NonNull TextView tvMeRole,
      @NonNull TextView tvMinTitle, @NonNull TextView tvOtherRole, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.clContent = clContent;
    this.clDegreeRange = clDegreeRange;
    this.flStory = flStory;
    this.ivBarBack = ivBarBack;
    this.ivBg = ivBg;
    this.rangeBarAge = rangeBarAge;
    this.rv = rv;
    this.tabList = tabList;
    this.tabTitleTv = tabTitleTv;
    this.text1 = text1;
    this.text2 = text2;
    this.tvBarTitle = tvBarTitle;
    this.tvCheckIn = tvCheckIn;
    this.tvContent = tvContent;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMeRole = tvMeRole;
    this.tvMinTitle = tvMinTitle;
    this.tvOtherRole = tvOtherRole;
    this.tvStory = tvStory;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets LayoutInflater build layout parameters from
    // parent without attaching. Attaching is done separately below so that root stays the inflated
    // layout itself; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out with id still
    // holding the id that failed, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.bg_main;
      ImageView bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clDegreeRange;
      LinearLayout clDegreeRange = ViewBindings.findChildViewById(rootView, id);
      if (clDegreeRange == null) {
        break missingId;
      }

      id = R.id.fl_story;
      FrameLayout flStory = ViewBindings.findChildViewById(rootView, id);
      if (flStory == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      BackNavBarImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to RangeSeekBar casts the found
      // view, and a view of another type under this id throws ClassCastException here rather than
      // returning null.
      id = R.id.rangeBarAge;
      RangeSeekBar rangeBarAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarAge == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tabTitleTv;
      TextView tabTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMaxTitle;
      TextView tvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_role;
      TextView tvMeRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMeRole == null) {
        break missingId;
      }

      id = R.id.tvMinTitle;
      TextView tvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_role;
      TextView tvOtherRole = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRole == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCheckinBinding((ConstraintLayout) rootView, bgMain, clContent,
          clDegreeRange, flStory, ivBarBack, ivBg, rangeBarAge, rv, tabList, tabTitleTv, text1,
          text2, tvBarTitle, tvCheckIn, tvContent, tvMaxTitle, tvMeRole, tvMinTitle, tvOtherRole,
          tvStory);
    }
    // Turns the numeric id into its resource name, a string of the form package:id/tv_story when
    // tv_story is the first absent id, so the message names the layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, a layout missing several ids reports only the
    // earliest in lookup order; if both iv_bg and tv_story are absent, the message names iv_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
