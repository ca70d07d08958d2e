/*
 * Binds the fragment_default_emotion layout, rooted in a RelativeLayout, to a MagicIndicator and a
 * ViewPager from androidx.viewpager rather than ViewPager2. Inflating always passes through bind,
 * which resolves both children and either returns the instance or throws naming the missing one.
 * The two widgets are only stored side by side, not connected here.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.telviria.mt.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDefaultEmotionBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final MagicIndicator tlTabs;

   @NonNull
   public final ViewPager vpEmotion;

   private FragmentDefaultEmotionBinding(@NonNull RelativeLayout rootView,
       @NonNull MagicIndicator tlTabs, @NonNull ViewPager vpEmotion) {
      this.rootView = rootView;
      this.tlTabs = tlTabs;
      this.vpEmotion = vpEmotion;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentDefaultEmotionBinding inflate(@NonNull LayoutInflater inflater) {
      // Parentless inflation leaves the root unattached and without layout params from a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentDefaultEmotionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_default_emotion, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentDefaultEmotionBinding bind(@NonNull View rootView) {
      int id;
      // tlTabs is resolved before vpEmotion, so when both are absent the exception names tlTabs.
      missingId: {
        id = R.id.tlTabs;
        MagicIndicator tlTabs = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
        if (tlTabs == null) {
          break missingId;
        }

        id = R.id.vpEmotion;
        ViewPager vpEmotion = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (vpEmotion == null) {
          break missingId;
        }

        // The cast fails with ClassCastException for a root that is not a RelativeLayout.
        return new FragmentDefaultEmotionBinding((RelativeLayout) rootView, tlTabs, vpEmotion);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown as a NullPointerException carrying the resource name, so the caller sees which id
      // the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
