/*
 * Binds the item_jar_list layout, exposing seven child views under a ConstraintLayout root: two
 * ImageViews, a PAGImageView, a RecyclerView, an ExpandableTextView and two TextViews. Both
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * resolves the children in declaration order and stops at the first one missing. A binding exists
 * only once all seven are found, so every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import org.libpag.PAGImageView;

public final class ItemJarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCandy;

  @NonNull
  public final PAGImageView itemCandyPag;

  @NonNull
  public final ImageView itemJarHead;

  @NonNull
  public final RecyclerView itemJarRv;

  /**
   * Typed as ExpandableTextView, so callers get that class's API without casting.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemJarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCandy,
      @NonNull PAGImageView itemCandyPag, @NonNull ImageView itemJarHead,
      @NonNull RecyclerView itemJarRv, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemCandy = itemCandy;
    this.itemCandyPag = itemCandyPag;
    this.itemJarHead = itemJarHead;
    this.itemJarRv = itemJarRv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than the parent. An attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_jar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemCandy;
      ImageView itemCandy = ViewBindings.findChildViewById(rootView, id);
      if (itemCandy == null) {
        break missingId;
      }

      id = R.id.itemCandyPag;
      // Example: with itemCandy found but itemCandyPag missing, id equals R.id.itemCandyPag at the
      // break, and the lookups from itemJarHead onward never run.
      PAGImageView itemCandyPag = ViewBindings.findChildViewById(rootView, id);
      if (itemCandyPag == null) {
        break missingId;
      }

      id = R.id.itemJarHead;
      ImageView itemJarHead = ViewBindings.findChildViewById(rootView, id);
      if (itemJarHead == null) {
        break missingId;
      }

      // The id is item_jar_rv while the field is itemJarRv. The day and mine bindings look up the
      // same id.
      id = R.id.item_jar_rv;
      RecyclerView itemJarRv = ViewBindings.findChildViewById(rootView, id);
      if (itemJarRv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemJarListBinding((ConstraintLayout) rootView, itemCandy, itemCandyPag,
          itemJarHead, itemJarRv, tvContent, tvTime, tvTitle);
    }
    // Reached only after a break, with id holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
