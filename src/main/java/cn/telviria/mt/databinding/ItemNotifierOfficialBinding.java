/*
 * Binds the item_notifier_official layout: a ConstraintLayout root holding a FrameLayout, an
 * ExpandableTextView from the com.ctetin expandabletextviewlibrary, and two TextViews. inflate
 * creates the tree and delegates to bind, which calls the private constructor only after all four
 * lookups succeed.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ItemNotifierOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FrameLayout, so bind's cast throws ClassCastException if the layout declares a plain
   * ImageView under this ID.
   */
  @NonNull
  public final FrameLayout ivAvatar;

  /**
   * Cast to the library's ExpandableTextView, so the layout must declare that class, or a
   * subclass, for this ID.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifierOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ivAvatar, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
  public static ItemNotifierOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifierOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; it is attached separately below so
    // that inflate returns the layout root, which bind expects.
    View root = inflater.inflate(R.layout.item_notifier_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifierOfficialBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; on the first null the block is left with id naming that view.
    // For example, a missing tvTime means R.id.tvTime reaches getResourceName.
    missingId: {
      id = R.id.ivAvatar;
      FrameLayout ivAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four children were found.
      return new ItemNotifierOfficialBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
