/*
 * Collects typed references to the fourteen child views of the dialog_bottom_attitude layout: a
 * button, a close container, an edit field, an image, three linear layouts, two StarBar views and
 * five text views. Inflating goes through bind, which checks each id in a fixed order and throws
 * on the first one absent, so the constructor only ever receives non-null views. Every field here
 * comes from a lookup; none reuses the root.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.StarBar;

public final class DialogBottomAttitudeBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  /**
   * Typed as FrameLayout despite its name, so only View and ViewGroup methods are available on it.
   */
  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final AppCompatEditText edt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout starInput;

  /**
   * The two StarBar fields are separate views with their own ids; bind checks the minus one before
   * the positive one.
   */
  @NonNull
  public final StarBar starInputMinus;

  @NonNull
  public final StarBar starInputPositive;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomAttitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn, @NonNull FrameLayout btnClose,
      @NonNull AppCompatEditText edt, @NonNull ImageView iv, @NonNull LinearLayout llHint,
      @NonNull LinearLayout llScore, @NonNull LinearLayout starInput,
      @NonNull StarBar starInputMinus, @NonNull StarBar starInputPositive, @NonNull TextView tvHint,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTitle, @NonNull TextView tvScoreUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnClose = btnClose;
    this.edt = edt;
    this.iv = iv;
    this.llHint = llHint;
    this.llScore = llScore;
    this.starInput = starInput;
    this.starInputMinus = starInputMinus;
    this.starInputPositive = starInputPositive;
    this.tvHint = tvHint;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvScoreUnit = tvScoreUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomAttitudeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAttitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only shapes the layout parameters,
    // and the explicit addView below does the attaching, so the binding's root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_attitude, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomAttitudeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // not the missing-view error.
      AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      FrameLayout btnClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt;
      AppCompatEditText edt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.starInput;
      LinearLayout starInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (starInput == null) {
        break missingId;
      }

      id = R.id.starInputMinus;
      StarBar starInputMinus = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starInputMinus == null) {
        break missingId;
      }

      id = R.id.starInputPositive;
      StarBar starInputPositive = (StarBar) ViewBindings.findChildViewById(rootView, id);
      if (starInputPositive == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreUnit;
      TextView tvScoreUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all fourteen lookups returned views.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every child was found.
      return new DialogBottomAttitudeBinding((ConstraintLayout) rootView, btn, btnClose, edt, iv,
          llHint, llScore, starInput, starInputMinus, starInputPositive, tvHint, tvScore,
          tvScoreTitle, tvScoreUnit, tvTitle);
    }
    // Example: if btn, btnClose and edt are found but iv is not, id holds R.id.iv at the break, so
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
