/*
 * Binds the item_random_storyline_customize layout, which has twelve required children: four
 * EditTexts, two ImageViews, a LinearLayout and five TextViews. inflate creates the tree and
 * passes it to bind. bind searches the root for each id in turn and calls the private constructor
 * only after all twelve are found, so a caller never receives a partly filled binding. The class
 * links no views together; nothing here ties etName to tvNameCount or any other pair of fields.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemRandomStorylineCustomizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts each of the four EditText fields, so their ids must name EditText views or
   * subclasses.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrologueName;

  @NonNull
  public final EditText etStory;

  @NonNull
  public final EditText etTargetName;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This class never sets text on tvName or on the four Count TextViews; it only stores the
   * references.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvPrologueCount;

  @NonNull
  public final TextView tvStoryCount;

  @NonNull
  public final TextView tvTargetCount;

  /**
   * The twelve children and the root are passed by position, and arguments of the same type sit
   * side by side. Swapping two of them in bind would still compile but would bind the wrong views.
   */
  private ItemRandomStorylineCustomizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPrologueName, @NonNull EditText etStory,
      @NonNull EditText etTargetName, @NonNull ImageView ivTag, @NonNull ImageView ivType,
      @NonNull LinearLayout llContent, @NonNull TextView tvName, @NonNull TextView tvNameCount,
      @NonNull TextView tvPrologueCount, @NonNull TextView tvStoryCount,
      @NonNull TextView tvTargetCount) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPrologueName = etPrologueName;
    this.etStory = etStory;
    this.etTargetName = etTargetName;
    this.ivTag = ivTag;
    this.ivType = ivType;
    this.llContent = llContent;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvPrologueCount = tvPrologueCount;
    this.tvStoryCount = tvStoryCount;
    this.tvTargetCount = tvTargetCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomStorylineCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomStorylineCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_random_storyline_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomStorylineCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it holds the first id, in the order
    // et_name through tv_target_count, that had no matching view.
    missingId: {
      id = R.id.et_name;
      // The cast to EditText throws ClassCastException if the id exists on a view of another type;
      // the missing-view path handles only null results.
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_prologue_name;
      EditText etPrologueName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPrologueName == null) {
        break missingId;
      }

      id = R.id.et_story;
      EditText etStory = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStory == null) {
        break missingId;
      }

      id = R.id.et_target_name;
      EditText etTargetName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTargetName == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // ll_content must be a LinearLayout for this cast.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_prologue_count;
      TextView tvPrologueCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrologueCount == null) {
        break missingId;
      }

      id = R.id.tv_story_count;
      TextView tvStoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_target_count;
      TextView tvTargetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCount == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null; the root cast needs a
      // ConstraintLayout at the top of the layout.
      return new ItemRandomStorylineCustomizeBinding((ConstraintLayout) rootView, etName,
          etPrologueName, etStory, etTargetName, ivTag, ivType, llContent, tvName, tvNameCount,
          tvPrologueCount, tvStoryCount, tvTargetCount);
    }
    // Example: for a layout lacking tv_story_count, the first ten lookups succeed, id stays
    // R.id.tv_story_count, tv_target_count is never searched, and the exception message ends with
    // id/tv_story_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
