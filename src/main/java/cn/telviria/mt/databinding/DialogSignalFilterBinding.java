/*
 * Binds the dialog_signal_filter layout to fifteen typed child views beneath a ConstraintLayout
 * root. Either inflate overload inflates the layout and calls bind, which can also bind a root
 * inflated elsewhere. bind resolves the fifteen ids in declaration order and throws on the first
 * one it cannot find, so a returned instance never holds a null field. The views mix platform
 * widgets with an AppCompatButton and a RangeSeekBar from the jaygoo widget library, and each
 * lookup casts to exactly that type.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.jaygoo.widget.RangeSeekBar;

public final class DialogSignalFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGenderFemale;

  @NonNull
  public final LinearLayout btnGenderMale;

  @NonNull
  public final LinearLayout btnGenderNull;

  @NonNull
  public final LinearLayout btnLocation;

  /**
   * btnReset is bound as a TextView and btnSave as an AppCompatButton, so the layout must declare
   * them as those types or as subclasses of them.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout clAgeRange;

  /**
   * Typed as the jaygoo library's RangeSeekBar, so the view with id rangeBarAge must be that class
   * or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RangeSeekBar rangeBarAge;

  @NonNull
  public final TextView tvAgeMaxTitle;

  @NonNull
  public final TextView tvAgeMinTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAge;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleLocation;

  /**
   * Private, so bind is the only path to an instance, and each argument has already been checked
   * for null there.
   */
  private DialogSignalFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGenderFemale, @NonNull LinearLayout btnGenderMale,
      @NonNull LinearLayout btnGenderNull, @NonNull LinearLayout btnLocation,
      @NonNull TextView btnReset, @NonNull AppCompatButton btnSave, @NonNull LinearLayout clAgeRange,
      @NonNull RangeSeekBar rangeBarAge, @NonNull TextView tvAgeMaxTitle,
      @NonNull TextView tvAgeMinTitle, @NonNull TextView tvLocation, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAge, @NonNull TextView tvTitleGender,
      @NonNull TextView tvTitleLocation) {
    this.rootView = rootView;
    this.btnGenderFemale = btnGenderFemale;
    this.btnGenderMale = btnGenderMale;
    this.btnGenderNull = btnGenderNull;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.clAgeRange = clAgeRange;
    this.rangeBarAge = rangeBarAge;
    this.tvAgeMaxTitle = tvAgeMaxTitle;
    this.tvAgeMinTitle = tvAgeMinTitle;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvTitleAge = tvTitleAge;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, because the inflater is always called with attach
    // set to false. When attachToParent is true, the addView below attaches the root, and a null
    // parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_signal_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignalFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so any break carries the id of the view that was
    // missing. For example, if the four button layouts resolve but btnReset does not, id holds
    // R.id.btnReset and the message names btnReset. A lookup that finds a view of another type
    // fails its cast with a ClassCastException rather than reaching the throw.
    missingId: {
      id = R.id.btnGenderFemale;
      LinearLayout btnGenderFemale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGenderFemale == null) {
        break missingId;
      }

      id = R.id.btnGenderMale;
      LinearLayout btnGenderMale = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGenderMale == null) {
        break missingId;
      }

      id = R.id.btnGenderNull;
      LinearLayout btnGenderNull = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGenderNull == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      LinearLayout btnLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clAgeRange;
      LinearLayout clAgeRange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAgeRange == null) {
        break missingId;
      }

      // Found views are cast before the null check, so a type mismatch here is reported as a
      // ClassCastException and never as a missing view.
      id = R.id.rangeBarAge;
      RangeSeekBar rangeBarAge = (RangeSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (rangeBarAge == null) {
        break missingId;
      }

      id = R.id.tvAgeMaxTitle;
      TextView tvAgeMaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMaxTitle == null) {
        break missingId;
      }

      id = R.id.tvAgeMinTitle;
      TextView tvAgeMinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMinTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAge;
      TextView tvTitleAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAge == null) {
        break missingId;
      }

      id = R.id.tvTitleGender;
      TextView tvTitleGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast further requires the top
      // view to be a ConstraintLayout.
      return new DialogSignalFilterBinding((ConstraintLayout) rootView, btnGenderFemale,
          btnGenderMale, btnGenderNull, btnLocation, btnReset, btnSave, clAgeRange, rangeBarAge,
          tvAgeMaxTitle, tvAgeMinTitle, tvLocation, tvTitle, tvTitleAge, tvTitleGender,
          tvTitleLocation);
    }
    // getResourceName maps the failing id back to its resource name, giving a readable message for
    // whichever of the fifteen views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
