/*
 * Binds the item_story_role layout: a LinearLayout root with two ImageViews and three TextViews,
 * each exposed as a public final field. inflate creates the tree from the layout resource and then
 * calls bind. bind can also wrap a tree inflated elsewhere. It looks up avatar, iv_gender,
 * tv_info, tv_level and tv_role in that order, and constructs the binding only after all five are
 * found. Any missing id ends in a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * ViewBinding for {@code item_story_role.xml}
 */
public final class ItemStoryRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRole;

  private ItemStoryRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView ivGender, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivGender = ivGender;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only provides layout params.
    // The conditional addView does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in a fixed order, and the first null ends the search. If only tv_level
      // and tv_role are absent, id is R.id.tv_level when the block exits, and tv_role is never
      // searched.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the ConstraintLayout roots of the sibling item
      // bindings. Any other root type throws a ClassCastException here.
      return new ItemStoryRoleBinding((LinearLayout) rootView, avatar, ivGender, tvInfo, tvLevel,
          tvRole);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
