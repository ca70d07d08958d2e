/*
 * Wraps the record screen's layout: a ConstraintLayout root plus typed, non-null references to its
 * Chronometer, RingProgressBar, three image views, three text views and two constraint Groups.
 * Both inflate overloads end in bind, and bind can also be called on an already inflated tree.
 * bind looks up every child once and throws if any is absent, so each field of a returned binding
 * can be used without null checks.
 */
package cn.telviria.mt.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.base.R;
import cn.telviria.mt.base_view.view.RingProgressBar;

public final class FragmentRecordV6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself and stores it here, so clParent and getRoot()
   * are the same view object.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Chronometer ctTime;

  /**
   * Groups are looked up like the other children, so the layout must declare them even though they
   * are ConstraintLayout helpers rather than drawn views.
   */
  @NonNull
  public final Group groupRecordComplete;

  @NonNull
  public final Group groupRetake;

  @NonNull
  public final AppCompatImageView ivRecordComplete;

  @NonNull
  public final AppCompatImageView ivRecordState;

  @NonNull
  public final AppCompatImageView ivRetake;

  @NonNull
  public final RingProgressBar ringProgress;

  @NonNull
  public final AppCompatTextView tvRecordComplete;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final AppCompatTextView tvRetake;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentRecordV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Chronometer ctTime,
      @NonNull Group groupRecordComplete, @NonNull Group groupRetake,
      @NonNull AppCompatImageView ivRecordComplete, @NonNull AppCompatImageView ivRecordState,
      @NonNull AppCompatImageView ivRetake, @NonNull RingProgressBar ringProgress,
      @NonNull AppCompatTextView tvRecordComplete, @NonNull TextView tvRecordState,
      @NonNull AppCompatTextView tvRetake) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ctTime = ctTime;
    this.groupRecordComplete = groupRecordComplete;
    this.groupRetake = groupRetake;
    this.ivRecordComplete = ivRecordComplete;
    this.ivRecordState = ivRecordState;
    this.ivRetake = ivRetake;
    this.ringProgress = ringProgress;
    this.tvRecordComplete = tvRecordComplete;
    this.tvRecordState = tvRecordState;
    this.tvRetake = tvRetake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is forced off here and done by addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_record_v6, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so it stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordV6Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ctTime;
      // The search covers the root's child subtrees, not the root itself. A view found with this
      // id but of another class throws ClassCastException at the cast.
      Chronometer ctTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.groupRecordComplete;
      Group groupRecordComplete = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRecordComplete == null) {
        break missingId;
      }

      id = R.id.groupRetake;
      Group groupRetake = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupRetake == null) {
        break missingId;
      }

      id = R.id.ivRecordComplete;
      AppCompatImageView ivRecordComplete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordComplete == null) {
        break missingId;
      }

      id = R.id.ivRecordState;
      AppCompatImageView ivRecordState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordState == null) {
        break missingId;
      }

      id = R.id.ivRetake;
      AppCompatImageView ivRetake = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.ringProgress;
      RingProgressBar ringProgress = (RingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ringProgress == null) {
        break missingId;
      }

      id = R.id.tvRecordComplete;
      AppCompatTextView tvRecordComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordComplete == null) {
        break missingId;
      }

      id = R.id.tvRecordState;
      TextView tvRecordState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordState == null) {
        break missingId;
      }

      id = R.id.tvRetake;
      AppCompatTextView tvRetake = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      return new FragmentRecordV6Binding((ConstraintLayout) rootView, clParent, ctTime,
          groupRecordComplete, groupRetake, ivRecordComplete, ivRecordState, ivRetake, ringProgress,
          tvRecordComplete, tvRecordState, tvRetake);
    }
    // id holds the first id that was not found. For example, if ctTime and groupRecordComplete
    // resolve but groupRetake does not, the block is left at the third check and getResourceName
    // gives groupRetake's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind's @NonNull result holds on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
