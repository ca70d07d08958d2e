/*
 * Binds the dialog_living_emoji layout: its root ConstraintLayout, exposed both by getRoot and as
 * clPicker, plus a FragmentContainerView and a title view. The inflate overloads end in bind. bind
 * casts the root first, then looks up the two children and throws with the resource name of the
 * first one not found.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogLivingEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPicker;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final View vTitle;

  private DialogLivingEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPicker, @NonNull FragmentContainerView fcv,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.clPicker = clPicker;
    this.fcv = fcv;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivingEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivingEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_living_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivingEmojiBinding bind(@NonNull View rootView) {
    // clPicker is the root itself, not a child, so it needs no lookup. This cast runs before any
    // lookup, so a root of another class fails here before any missing-ID check.
    ConstraintLayout clPicker = (ConstraintLayout) rootView;

    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast repeats the one above on the same object, so clPicker and the root field refer to
      // one view.
      return new DialogLivingEmojiBinding((ConstraintLayout) rootView, clPicker, fcv, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
