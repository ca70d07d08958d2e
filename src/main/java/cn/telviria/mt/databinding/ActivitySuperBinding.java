/*
 * Binds the activity_super layout to typed references for its root ConstraintLayout and twelve
 * child views, among them a button, a RecyclerView, a NestedScrollView and a PAGImageView. The
 * inflate overloads inflate the layout without letting the inflater attach it, add the root to a
 * parent only on request, and then call bind. bind finds each child by id in declaration order and
 * constructs the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import org.libpag.PAGImageView;

public final class ActivitySuperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as a plain ImageView here, while the other bindings in this package type iv_bar_back as
   * a BackNavBarImageView, so code shared across these layouts cannot assume the subclass through
   * this field.
   */
  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivSuperEnable;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed as a ConstraintLayout, while ActivityTaskBinding binds the same top_layout id as a
   * LinearLayout; each binding casts to its own type.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySuperBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBarBack, @NonNull ImageView ivSuperEnable,
      @NonNull PAGImageView pag, @NonNull RecyclerView rv, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvBarTitle,
      @NonNull TextView tvNickName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivAvatar = ivAvatar;
    this.ivBarBack = ivBarBack;
    this.ivSuperEnable = ivSuperEnable;
    this.pag = pag;
    this.rv = rv;
    this.scroll = scroll;
    this.topLayout = topLayout;
    this.tvBarTitle = tvBarTitle;
    this.tvNickName = tvNickName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; the parent only informs layout params, and attaching is
    // handled below.
    View root = inflater.inflate(R.layout.activity_super, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // The lookups run in a fixed order and id records the current one; for example, if btn through
    // top_layout are present but tv_bar_title is absent, the break leaves id at R.id.tv_bar_title,
    // and that is the name reported.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ivSuperEnable;
      ImageView ivSuperEnable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuperEnable == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; three ImageViews and three
      // TextViews share types, so swapped arguments would compile yet bind the wrong views.
      return new ActivitySuperBinding((ConstraintLayout) rootView, btn, ivAvatar, ivBarBack,
          ivSuperEnable, pag, rv, scroll, topLayout, tvBarTitle, tvNickName, tvSubTitle, tvTitle);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
