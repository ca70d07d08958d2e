/*
 * Holds typed, non-null references to the root and seven child views of the dialog_jar_temp_id
 * layout, including a nested ConstraintLayout and an org.libpag PAGImageView. The inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on its own with
 * an already inflated root. bind checks the children one by one in a fixed order and throws on the
 * first missing ID, so a built instance never holds a null view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class DialogJarTempIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivTempAvatar;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final TextView tvTempName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private DialogJarTempIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnSwitch,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivTempAvatar,
      @NonNull PAGImageView pag, @NonNull TextView tvTempName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.clContent = clContent;
    this.ivTempAvatar = ivTempAvatar;
    this.pag = pag;
    this.tvTempName = tvTempName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJarTempIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJarTempIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here. A true attachToParent
    // requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_jar_temp_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJarTempIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so each call reports only one missing
    // ID even if several are absent. For example, a layout lacking both pag and tvTitle reports
    // pag.
    missingId: {
      id = R.id.btnConfirm;
      // The assignment casts the result to the declared field type. A view with this ID but of
      // another class therefore fails with ClassCastException rather than with the missing-ID
      // error.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivTempAvatar;
      AppCompatImageView ivTempAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTempAvatar == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tvTempName;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJarTempIdBinding((ConstraintLayout) rootView, btnConfirm, btnSwitch,
          clContent, ivTempAvatar, pag, tvTempName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
