/*
 * Binds the activity_component layout, whose root is a LinearLayout, to four AppCompatButton
 * fields. Every inflate call reaches bind, and bind returns a binding only after finding every
 * button under the root. The first missing id ends the search and is named in a
 * NullPointerException.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btnArrowPop;

  private ActivityComponentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btnArrowPop) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnArrowPop = btnArrowPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters because attachToParent is passed as false; the
    // addView call below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The order btn_1, btn_2, btn_3, btn_arrow_pop decides which id is reported when several are
    // missing. For example, with btn_2 and btn_arrow_pop both absent, only btn_2 appears in the
    // message.
    missingId: {
      id = R.id.btn_1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_arrow_pop;
      AppCompatButton btnArrowPop = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowPop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityComponentBinding((LinearLayout) rootView, btn1, btn2, btn3, btnArrowPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id replaces the raw integer in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
