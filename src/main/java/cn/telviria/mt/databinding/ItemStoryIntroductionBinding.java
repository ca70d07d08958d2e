/*
 * Binds the item_story_introduction layout to typed fields for two text views, an image and a
 * nested ConstraintLayout. inflate creates the tree and then calls bind. bind looks up the four
 * required children in order and either builds the holder or throws, naming the first id that is
 * absent.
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

public final class ItemStoryIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A ConstraintLayout found by its own id among the children. It is a separate view from the
   * private root, which is a ConstraintLayout too.
   */
  @NonNull
  public final ConstraintLayout storyIntroductionCl;

  @NonNull
  public final ImageView storyOriginIv;

  @NonNull
  public final TextView title;

  private ItemStoryIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ConstraintLayout storyIntroductionCl,
      @NonNull ImageView storyOriginIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.storyIntroductionCl = storyIntroductionCl;
    this.storyOriginIv = storyOriginIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root can get layout params from it, but leaves attaching to the addView
    // call below.
    View root = inflater.inflate(R.layout.item_story_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run content, storyIntroductionCl, storyOriginIv, title. For example, if content is
    // found but storyIntroductionCl is not, the exception names storyIntroductionCl, and the last
    // two lookups are skipped.
    missingId: {
        id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

        id = R.id.storyIntroductionCl;
      ConstraintLayout storyIntroductionCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (storyIntroductionCl == null) {
        break missingId;
      }

        id = R.id.storyOriginIv;
      ImageView storyOriginIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storyOriginIv == null) {
        break missingId;
      }

        id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemStoryIntroductionBinding((ConstraintLayout) rootView, content,
          storyIntroductionCl, storyOriginIv, title);
    }
    // Uses the id left by the failed lookup to build a message that names the missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
