/*
 * Binds the item_story_play_ticket layout: a ConstraintLayout root with one ImageView and three
 * TextViews exposed as public final fields. inflate produces the view tree from the layout
 * resource and passes it to bind. Callers holding an already inflated tree can call bind directly.
 * bind resolves iv_image, tv_decription, tv_goto and tv_name in sequence and builds the binding
 * only after every lookup returns a view, so no field of a returned instance is null.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * ViewBinding for {@code item_story_play_ticket.xml}
 */
public final class ItemStoryPlayTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvName;

  private ItemStoryPlayTicketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDecription, @NonNull TextView tvGoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDecription = tvDecription;
    this.tvGoto = tvGoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryPlayTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryPlayTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself, and a given parent only supplies
    // layout params. attachToParent true with a null parent would fail at the addView call, so a
    // parent is required in that case.
    View root = inflater.inflate(R.layout.item_story_play_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryPlayTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so id always names the current lookup. A break
      // at tv_goto therefore reports tv_goto, even though iv_image and tv_decription were found.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemStoryPlayTicketBinding((ConstraintLayout) rootView, ivImage, tvDecription,
          tvGoto, tvName);
    }
    // Only breaks reach this point, and the exception message carries the full resource name of
    // the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
