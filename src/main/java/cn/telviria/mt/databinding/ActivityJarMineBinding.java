/*
 * Binds the four child views of the activity_jar_mine layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order and throws with the missing id's resource name if any is
 * absent.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

public final class ActivityJarMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabState;

  @NonNull
  public final ViewPager2 vp;

  private ActivityJarMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTab,
      @NonNull TextView tabMine, @NonNull TextView tabState, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.flTab = flTab;
    this.tabMine = tabMine;
    this.tabState = tabState;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, which bind
    // expects. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_jar_mine, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJarMineBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, so the message
    // after it names that view.
    missingId: {
      id = R.id.flTab;
      FrameLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.tabMine;
      TextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tabState;
      TextView tabState = ViewBindings.findChildViewById(rootView, id);
      if (tabState == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityJarMineBinding((ConstraintLayout) rootView, flTab, tabMine, tabState, vp);
    }
    // Turns the numeric id into its full resource name. For example, a missing vp yields a name
    // ending in ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
