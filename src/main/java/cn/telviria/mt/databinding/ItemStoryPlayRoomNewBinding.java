/*
 * Binds the item_story_play_room_new layout: a ConstraintLayout root holding a RecyclerView, a
 * LinearLayout, an ImageView and a TextView, each exposed as a public final field. inflate creates
 * the tree from the layout resource and hands it to bind; bind can also be called on a tree
 * inflated elsewhere. Children are looked up by id in the order card_list, go_play, story_more,
 * tv_play. The binding is constructed only after all four lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

/**
 * ViewBinding for {@code item_story_play_room_new.xml}
 */
public final class ItemStoryPlayRoomNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final LinearLayout goPlay;

  @NonNull
  public final ImageView storyMore;

  @NonNull
  public final TextView tvPlay;

  private ItemStoryPlayRoomNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardList, @NonNull LinearLayout goPlay, @NonNull ImageView storyMore,
      @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.goPlay = goPlay;
    this.storyMore = storyMore;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryPlayRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    // The caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryPlayRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given, so that parent only shapes its
    // layout params. The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_play_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryPlayRoomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_list;
      // The RecyclerView is returned as found. bind sets no adapter or layout manager on it, so
      // the caller must supply both.
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.go_play;
      LinearLayout goPlay = ViewBindings.findChildViewById(rootView, id);
      if (goPlay == null) {
        break missingId;
      }

      id = R.id.story_more;
      ImageView storyMore = ViewBindings.findChildViewById(rootView, id);
      if (storyMore == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A layout whose root is
      // another type fails here even when all four children are present.
      return new ItemStoryPlayRoomNewBinding((ConstraintLayout) rootView, cardList, goPlay,
          storyMore, tvPlay);
    }
    // id still holds the id whose lookup came back null. For example, a missing story_more yields
    // that id's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
