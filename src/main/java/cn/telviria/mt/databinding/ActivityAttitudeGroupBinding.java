/*
 * Holds typed references to the views of the activity_attitude_group layout so callers can reach
 * them without their own id lookups. Either inflate path builds the view tree and hands its root
 * to bind, which looks up fifteen child views by id in a fixed order and only then calls the
 * private constructor. A successful bind therefore yields an object whose fields are all non-null
 * and fixed for its lifetime. If any lookup fails, no object is created and a NullPointerException
 * names the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityAttitudeGroupBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivListOrderScore;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCommentOrder;

  @NonNull
  public final LinearLayout llListOrder;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvCommentOrderHot;

  @NonNull
  public final TextView tvCommentOrderNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvListOrderHot;

  @NonNull
  public final TextView tvListOrderNew;

  @NonNull
  public final TextView tvListOrderScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so bind is the only way to build an instance. The constructor stores the views
   * without checks because bind has already rejected any null.
   */
  private ActivityAttitudeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivListOrderScore,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llCommentOrder,
      @NonNull LinearLayout llListOrder, @NonNull TabLayout tl,
      @NonNull TextView tvCommentOrderHot, @NonNull TextView tvCommentOrderNew,
      @NonNull TextView tvContent, @NonNull TextView tvListOrderHot,
      @NonNull TextView tvListOrderNew, @NonNull TextView tvListOrderScore,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivListOrderScore = ivListOrderScore;
    this.llAdd = llAdd;
    this.llCommentOrder = llCommentOrder;
    this.llListOrder = llListOrder;
    this.tl = tl;
    this.tvCommentOrderHot = tvCommentOrderHot;
    this.tvCommentOrderNew = tvCommentOrderNew;
    this.tvContent = tvContent;
    this.tvListOrderHot = tvListOrderHot;
    this.tvListOrderNew = tvListOrderNew;
    this.tvListOrderScore = tvListOrderScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttitudeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttitudeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root. Because attachToRoot
    // is false, the call returns the layout's root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_attitude_group, parent, false);
    // The root is added by hand only when asked. attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttitudeGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still holds the id that failed. For
    // example, if clTop is found but ivListOrderScore is not, the block is left at the second
    // check with id equal to R.id.ivListOrderScore.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivListOrderScore;
      ImageView ivListOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (ivListOrderScore == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCommentOrder;
      LinearLayout llCommentOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCommentOrder == null) {
        break missingId;
      }

      id = R.id.llListOrder;
      LinearLayout llListOrder = ViewBindings.findChildViewById(rootView, id);
      if (llListOrder == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvCommentOrderHot;
      TextView tvCommentOrderHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOrderHot == null) {
        break missingId;
      }

      id = R.id.tvCommentOrderNew;
      TextView tvCommentOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOrderNew == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvListOrderHot;
      TextView tvListOrderHot = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderHot == null) {
        break missingId;
      }

      id = R.id.tvListOrderNew;
      TextView tvListOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderNew == null) {
        break missingId;
      }

      id = R.id.tvListOrderScore;
      TextView tvListOrderScore = ViewBindings.findChildViewById(rootView, id);
      if (tvListOrderScore == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAttitudeGroupBinding((ConstraintLayout) rootView, clTop,
          ivListOrderScore, llAdd, llCommentOrder, llListOrder, tl, tvCommentOrderHot,
          tvCommentOrderNew, tvContent, tvListOrderHot, tvListOrderNew, tvListOrderScore,
          tvSubTitle, tvTitle, vp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
