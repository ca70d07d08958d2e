/*
 * Holds the root LinearLayout of the dialog_top_slide layout along with an icon and two text views
 * found under it. Creation goes through bind, either directly on an existing root or through the
 * inflate overloads, which inflate first and then bind. bind returns only when all three children
 * are found and otherwise throws.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogTopSlideBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView jarPostDialogHintIcon;

   @NonNull
   public final TextView jarPostHintBottom;

   @NonNull
   public final TextView jarPostHintTitle;

   private DialogTopSlideBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView jarPostDialogHintIcon, @NonNull TextView jarPostHintBottom,
       @NonNull TextView jarPostHintTitle) {
      this.rootView = rootView;
      this.jarPostDialogHintIcon = jarPostDialogHintIcon;
      this.jarPostHintBottom = jarPostHintBottom;
      this.jarPostHintTitle = jarPostHintTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogTopSlideBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and stays unattached, so
      // the caller must add getRoot() to a view hierarchy itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogTopSlideBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_top_slide, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static DialogTopSlideBinding bind(@NonNull View rootView) {
      // Children are checked in the order icon, bottom text, title; whichever is missing first
      // ends the search and is the one named in the exception.
      int id;
      missingId: {
        id = R.id.jar_post_dialog_hint_icon;
        ImageView jarPostDialogHintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (jarPostDialogHintIcon == null) {
          break missingId;
        }

        id = R.id.jar_post_hint_bottom;
        TextView jarPostHintBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (jarPostHintBottom == null) {
          break missingId;
        }

        id = R.id.jar_post_hint_title;
        TextView jarPostHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (jarPostHintTitle == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the given root is not a LinearLayout, even if
        // all three children were found.
        return new DialogTopSlideBinding((LinearLayout) rootView, jarPostDialogHintIcon,
            jarPostHintBottom, jarPostHintTitle);
      }
      // getResourceName turns the numeric id into a package:type/entry name, so the message shows
      // which view is missing instead of a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
