/*
 * Binds the fragment_attitude_plaza layout, rooted in a ConstraintLayout, to a top FrameLayout, a
 * Material TabLayout and a ViewPager2 found beneath it. Inflating goes through bind, which either
 * returns an instance holding all three or throws naming the first missing one. The binding only
 * stores the tab strip and the pager; nothing here links them, so any pairing of tabs to pages is
 * up to the code that uses it.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentAttitudePlazaBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final FrameLayout flTop;

   @NonNull
   public final TabLayout tl;

   @NonNull
   public final ViewPager2 vp;

   private FragmentAttitudePlazaBinding(@NonNull ConstraintLayout rootView,
       @NonNull FrameLayout flTop, @NonNull TabLayout tl, @NonNull ViewPager2 vp) {
      this.rootView = rootView;
      this.flTop = flTop;
      this.tl = tl;
      this.vp = vp;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentAttitudePlazaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAttitudePlazaBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Using the parent only for layout params and attaching separately keeps attachment under
      // the caller's control. attachToParent true needs a non-null parent, or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.fragment_attitude_plaza, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAttitudePlazaBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.flTop;
            FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.tl;
            TabLayout tl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tl == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new FragmentAttitudePlazaBinding((ConstraintLayout) rootView, flTop, tl, vp);
        }
        // Reached only through a break, with id set to the lookup that returned null. The resource
        // name makes the message show the layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
