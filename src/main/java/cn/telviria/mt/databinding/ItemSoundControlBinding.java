/*
 * Binds the item_sound_control layout, a ConstraintLayout root with one required
 * AppCompatTextView, tvBtnContent. inflate builds the tree and passes the root to bind. bind finds
 * that text view and keeps it, with the root, in final fields that callers read after one inflate
 * or bind call.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ItemSoundControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBtnContent;

  private ItemSoundControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBtnContent) {
    this.rootView = rootView;
    this.tvBtnContent = tvBtnContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sound_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBtnContent;
      // The result is cast to AppCompatTextView on assignment, so a view with this ID of another
      // class throws ClassCastException instead of reaching the missing-view message.
      AppCompatTextView tvBtnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnContent == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing tvBtnContent is reported
      // even when the root type is also wrong.
      return new ItemSoundControlBinding((ConstraintLayout) rootView, tvBtnContent);
    }
    // Only tvBtnContent can be missing, so the message always names that ID in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
