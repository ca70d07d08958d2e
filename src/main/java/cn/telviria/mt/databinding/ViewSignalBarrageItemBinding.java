/*
 * Binds the view_signal_barrage_item layout, a ConstraintLayout root with a FrameLayout, an
 * ImageView and a TextView, to typed final fields. Both inflate overloads end in bind. bind looks
 * up the three children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ViewSignalBarrageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barrageContentFL;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  private ViewSignalBarrageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barrageContentFL, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.barrageContentFL = barrageContentFL;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignalBarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignalBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params during inflation. Attaching is left to addView, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_signal_barrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignalBarrageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor call, and the id variable reports which child failed.
    missingId: {
      id = R.id.barrageContentFL;
      FrameLayout barrageContentFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (barrageContentFL == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the binding is created only after all three
      // children were found.
      return new ViewSignalBarrageItemBinding((ConstraintLayout) rootView, barrageContentFL,
          ivAvatar, tvContent);
    }
    // The message carries the resource name, such as one ending in id/barrageContentFL when that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
