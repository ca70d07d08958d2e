/*
 * Binds the dialog_comment_reply layout, whose LinearLayout root is also exposed as flInput. bind
 * looks up the button and the EditText by id, reuses the root for the third field, and reports the
 * first missing id through a NullPointerException.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class DialogCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final EditText edtComment;

  /**
   * An alias of rootView; both fields name the same LinearLayout, so changes made through one show
   * through the other.
   */
  @NonNull
  public final LinearLayout flInput;

  private DialogCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull EditText edtComment,
      @NonNull LinearLayout flInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtComment = edtComment;
    this.flInput = flInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, because the root carries this id and
      // findChildViewById does not match the root; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout flInput = (LinearLayout) rootView;

      return new DialogCommentReplyBinding((LinearLayout) rootView, btnSend, edtComment, flInput);
    }
    // Only btnSend or edtComment can reach this point, since flInput never goes through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
