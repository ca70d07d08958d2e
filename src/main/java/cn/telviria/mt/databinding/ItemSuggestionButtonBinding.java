/*
 * Binds the item_suggestion_button layout, whose root view is itself the only exposed view, a
 * TextView. No children are looked up by id, so bind only checks for null and casts the root.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

/**
 * ViewBinding for {@code item_suggestion_button.xml}
 */
public final class ItemSuggestionButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSuggestionButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggestion_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionButtonBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since @NonNull is only an annotation. A null root throws a
    // NullPointerException with message rootView instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws a ClassCastException here.
    return new ItemSuggestionButtonBinding((TextView) rootView);
  }
}
