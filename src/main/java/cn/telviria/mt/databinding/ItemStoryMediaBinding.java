/*
 * Binds the item_story_media layout to one plain image view and three AppCompatImageView fields
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and either returns a fully set holder or throws, naming the
 * first missing id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemStoryMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as ImageView, unlike the three AppCompatImageView fields below, so any ImageView
   * under id iv satisfies the cast in bind.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivOfficial;

  private ItemStoryMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivDel,
      @NonNull AppCompatImageView ivOfficial) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivOfficial = ivOfficial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the root joins parent solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_story_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run iv, ivAdd, ivDel, ivOfficial. If ivAdd is present but ivDel is absent, the block
    // breaks with id on ivDel, and the exception names it.
    missingId: {
        id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

        // The view found here must be an AppCompatImageView, or the cast throws ClassCastException
        // instead of reaching the missing-view path.
        id = R.id.ivAdd;
      AppCompatImageView ivAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

        id = R.id.ivDel;
      AppCompatImageView ivDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

        id = R.id.ivOfficial;
      AppCompatImageView ivOfficial = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root is cast to ConstraintLayout
      // for the private field.
      return new ItemStoryMediaBinding((ConstraintLayout) rootView, iv, ivAdd, ivDel, ivOfficial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name of the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
