/*
 * Binds the dialog_bottom_signal_result layout, whose root is a FrameLayout, to four typed child
 * fields. inflate builds the tree and passes it to bind, which looks up the children in
 * declaration order. bind throws NullPointerException naming the first child it cannot find, so a
 * returned binding has every field set.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class DialogBottomSignalResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a LinearLayout, so only View and LinearLayout methods are reachable through this
   * field; click handling goes through the View API.
   */
  @NonNull
  public final LinearLayout btnSendBig;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final PAGImageView pagCenter;

  private DialogBottomSignalResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnSendBig, @NonNull ImageView ivClose, @NonNull PAGImageView pag,
      @NonNull PAGImageView pagCenter) {
    this.rootView = rootView;
    this.btnSendBig = btnSendBig;
    this.ivClose = ivClose;
    this.pag = pag;
    this.pagCenter = pagCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSignalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSignalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_signal_result, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSignalResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSendBig;
      LinearLayout btnSendBig = ViewBindings.findChildViewById(rootView, id);
      if (btnSendBig == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.pagCenter;
      PAGImageView pagCenter = ViewBindings.findChildViewById(rootView, id);
      if (pagCenter == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException, even though all four lookups succeeded.
      return new DialogBottomSignalResultBinding((FrameLayout) rootView, btnSendBig, ivClose, pag,
          pagCenter);
    }
    // The message carries the resource name of the id last assigned, which is the first of the
    // four views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
