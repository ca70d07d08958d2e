/*
 * Binds the item_jar_list_day layout, exposing five children under a ConstraintLayout root: an
 * ImageView, a RecyclerView, an ExpandableTextView and two TextViews. It looks up the same ids as
 * the item_jar_list binding minus itemCandy and itemCandyPag, so code shared between the two can
 * rely only on these five. Inflation passes the unattached root to bind, which throws on the first
 * missing id.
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

public final class ItemJarListDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemJarHead;

  @NonNull
  public final RecyclerView itemJarRv;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemJarListDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemJarHead,
      @NonNull RecyclerView itemJarRv, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemJarListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of false keeps the returned view as the layout root. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jar_list_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarListDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both itemJarHead and tvTime reports
      // itemJarHead.
      id = R.id.itemJarHead;
      ImageView itemJarHead = ViewBindings.findChildViewById(rootView, id);
      if (itemJarHead == null) {
        break missingId;
      }

      id = R.id.item_jar_rv;
      RecyclerView itemJarRv = ViewBindings.findChildViewById(rootView, id);
      if (itemJarRv == null) {
        break missingId;
      }

      // tvContent is an ExpandableTextView here, while the mine binding types its tvContent as a
      // plain TextView.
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemJarListDayBinding((ConstraintLayout) rootView, itemJarHead, itemJarRv,
          tvContent, tvTime, tvTitle);
    }
    // id keeps the value set before the failing lookup, for example R.id.tvTitle when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
