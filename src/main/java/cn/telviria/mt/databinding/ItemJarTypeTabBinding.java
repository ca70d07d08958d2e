/*
 * Wraps the item_jar_type_tab layout, exposing one image view and one text view found under its
 * ConstraintLayout root. inflate produces the tree and bind builds the wrapper. bind throws on the
 * first child it cannot find, naming that ID.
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

public final class ItemJarTypeTabBinding implements ViewBinding {
  /**
   * The object getRoot returns, taken from the view bind receives, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemJarTypeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJarTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJarTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_jar_type_tab, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJarTypeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in `id` for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names iv, not tv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemJarTypeTabBinding((ConstraintLayout) rootView, iv, tv);
    }
    // Looks up the readable resource name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
