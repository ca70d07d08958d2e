/*
 * Binds the item_jar_list_mine layout, exposing six children under a ConstraintLayout root: a
 * RecyclerView, three ImageViews and two TextViews. Callers inflate through either overload or
 * call bind on an existing view. bind resolves each id in turn and builds the instance only when
 * all six are present. Unlike in the list and day bindings, tvContent here is a plain TextView.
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

public final class ItemJarListMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemJarRv;

  @NonNull
  public final ImageView itemMineTypeIv;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemJarListMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemJarRv, @NonNull ImageView itemMineTypeIv,
      @NonNull ImageView ivLock, @NonNull ImageView ivMore, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemJarRv = itemJarRv;
    this.itemMineTypeIv = itemMineTypeIv;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_jar_list_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarListMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first lookup is item_jar_rv, so a layout lacking every child reports that id.
      id = R.id.item_jar_rv;
      RecyclerView itemJarRv = ViewBindings.findChildViewById(rootView, id);
      if (itemJarRv == null) {
        break missingId;
      }

      id = R.id.itemMineTypeIv;
      ImageView itemMineTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMineTypeIv == null) {
        break missingId;
      }

      // Example: if itemJarRv and itemMineTypeIv exist but ivLock does not, id is R.id.ivLock at
      // the break, and ivMore, tvContent and tvTime are never searched.
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast needs the layout root to be a ConstraintLayout.
      return new ItemJarListMineBinding((ConstraintLayout) rootView, itemJarRv, itemMineTypeIv,
          ivLock, ivMore, tvContent, tvTime);
    }
    // Reached only through a break. The resource name, such as cn.telviria.mt:id/ivLock, is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
