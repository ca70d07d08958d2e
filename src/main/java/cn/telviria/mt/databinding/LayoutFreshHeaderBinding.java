/*
 * Wraps the layout_fresh_header view tree in typed fields. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up the two PAGView children by ID and stores them,
 * with the RelativeLayout root, in final fields. Callers read getRoot and the fields directly, and
 * bind either returns a complete object or throws.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGView;

public final class LayoutFreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PAGView defaultHead;

  @NonNull
  public final PAGView defaultHead2;

  private LayoutFreshHeaderBinding(@NonNull RelativeLayout rootView, @NonNull PAGView defaultHead,
      @NonNull PAGView defaultHead2) {
    this.rootView = rootView;
    this.defaultHead = defaultHead;
    this.defaultHead2 = defaultHead2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent. A given parent still supplies the layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_fresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreshHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.defaultHead;
      PAGView defaultHead = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (defaultHead == null) {
        break missingId;
      }

      id = R.id.defaultHead2;
      PAGView defaultHead2 = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (defaultHead2 == null) {
        break missingId;
      }

      return new LayoutFreshHeaderBinding((RelativeLayout) rootView, defaultHead, defaultHead2);
    }
    // Example: if defaultHead is found but defaultHead2 is not, id still holds R.id.defaultHead2,
    // so the message ends with that resource's full name, of the form package:id/defaultHead2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
