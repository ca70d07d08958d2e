/*
 * Wraps the dialog_signin_statement layout, rooted in a FrameLayout, keeping typed references to
 * two image views and a ViewPager2 found beneath that root. Both inflate overloads end in bind,
 * and bind can also be called on a root that already exists, so every instance holds all three
 * children. The fields are final and set once in the private constructor.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

public final class DialogSigninStatementBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView bgDelete;

   @NonNull
   public final ImageView bgMain;

   @NonNull
   public final ViewPager2 viewPager2;

   private DialogSigninStatementBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgDelete,
       @NonNull ImageView bgMain, @NonNull ViewPager2 viewPager2) {
      this.rootView = rootView;
      this.bgDelete = bgDelete;
      this.bgMain = bgMain;
      this.viewPager2 = viewPager2;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogSigninStatementBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogSigninStatementBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed with attachToRoot false so the inflater can build layout params from
      // it without attaching. Attaching happens next, so attachToParent true with a null parent
      // fails there with NullPointerException.
      View root = inflater.inflate(R.layout.dialog_signin_statement, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogSigninStatementBinding bind(@NonNull View rootView) {
      int id;
      // id always holds the id last tried, so a break leaves the block naming the first missing
      // child in lookup order. If bg_delete is absent, bg_main and viewPager2 are never searched.
      missingId: {
        id = R.id.bg_delete;
        ImageView bgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgDelete == null) {
          break missingId;
        }

        id = R.id.bg_main;
        ImageView bgMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bgMain == null) {
          break missingId;
        }

        id = R.id.viewPager2;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (viewPager2 == null) {
          break missingId;
        }

        // The cast throws ClassCastException if rootView is not a FrameLayout.
        return new DialogSigninStatementBinding((FrameLayout) rootView, bgDelete, bgMain,
            viewPager2);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
