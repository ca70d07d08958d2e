/*
 * Binds the seven children of the item_attitude_in_plaza layout, including a StarBar and AppCompat
 * views, under a private ConstraintLayout root. Both inflate overloads build the tree and forward
 * it to bind. bind resolves each id in field order and throws on the first view it cannot find, so
 * a returned binding never holds a null field. The same ids starInput, tvHotComment, tvJoinCnt,
 * tvRank, tvScore and tvTitle are also used by ItemAttitudeInGroupBinding, although tvHotComment
 * here is a plain TextView.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.StarBar;

public final class ItemAttitudeInPlazaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final StarBar starInput;

  /**
   * Declared as a TextView here, while the binding for item_attitude_in_group types the same id as
   * an AppCompatTextView. Code written against one binding can therefore call only TextView
   * methods on this field.
   */
  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvJoinCnt;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all seven lookups have succeeded.
   */
  private ItemAttitudeInPlazaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull StarBar starInput, @NonNull TextView tvHotComment,
      @NonNull TextView tvJoinCnt, @NonNull AppCompatTextView tvRank, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.starInput = starInput;
    this.tvHotComment = tvHotComment;
    this.tvJoinCnt = tvJoinCnt;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttitudeInPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttitudeInPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the addView below does that only when
    // asked. parent must be non-null in that case, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_attitude_in_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttitudeInPlazaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Seven lookups run in a fixed order, and the first failure skips the rest. For example, a
    // layout missing both tvRank and tvTitle reports only tvRank.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.starInput;
      StarBar starInput = ViewBindings.findChildViewById(rootView, id);
      if (starInput == null) {
        break missingId;
      }

      id = R.id.tvHotComment;
      TextView tvHotComment = ViewBindings.findChildViewById(rootView, id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tvJoinCnt;
      TextView tvJoinCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCnt == null) {
        break missingId;
      }

      id = R.id.tvRank;
      // The lookup's generic return is assigned to AppCompatTextView, so the view with this id
      // must be of that type, or a ClassCastException is thrown.
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws a ClassCastException for any other root
      // type.
      return new ItemAttitudeInPlazaBinding((ConstraintLayout) rootView, iv, starInput,
          tvHotComment, tvJoinCnt, tvRank, tvScore, tvTitle);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
