/*
 * Binds the activity_theme layout: a FrameLayout root with a ConstraintLayout, a TabLayout and a
 * TextView beneath it. Inflating goes through inflate, which defers to bind. bind checks the three
 * IDs in order and throws, naming the first one it cannot find, so a returned binding never holds
 * a null field.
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

import com.google.android.material.tabs.TabLayout;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tlOrd;

  @NonNull
  public final TextView tvChat;

  private ActivityThemeBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout main,
      @NonNull TabLayout tlOrd, @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.main = main;
    this.tlOrd = tlOrd;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, as in the one-argument overload, the root is returned detached.
    // parent is then used only for layout params, or not at all when it is null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // main is searched for below the root by ID, so it is a separate view from the FrameLayout
    // root itself.
    missingId: {
      id = R.id.main;
      ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tl_ord;
      TabLayout tlOrd = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlOrd == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      return new ActivityThemeBinding((FrameLayout) rootView, main, tlOrd, tvChat);
    }
    // getResourceName turns the int ID into its full resource name (package:type/entry), which
    // gives a readable message. It can itself throw Resources.NotFoundException for an ID the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
