/*
 * Wraps the news-range layout: it holds typed references to its root ConstraintLayout and eleven
 * required descendants. These are a back button, a top bar, four ConstraintLayout rows, four image
 * views and a completion text view. The inflate overloads build the tree and then delegate to
 * bind. bind constructs the holder only after every id has been found, and otherwise throws with
 * the name of the first absent id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityNewsRangeBinding implements ViewBinding {
  /**
   * Top view of the layout. It is returned by getRoot and is not otherwise exposed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clFriend;

  @NonNull
  public final ConstraintLayout clMe;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectFans;

  @NonNull
  public final ImageView ivSelectFriend;

  @NonNull
  public final ImageView ivSelectMe;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private, so bind is the single entry point. The parameter order mirrors the lookup order in
   * bind.
   */
  private ActivityNewsRangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clFans,
      @NonNull ConstraintLayout clFriend, @NonNull ConstraintLayout clMe,
      @NonNull ConstraintLayout clTopBar, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSelectFans, @NonNull ImageView ivSelectFriend,
      @NonNull ImageView ivSelectMe, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clAll = clAll;
    this.clFans = clFans;
    this.clFriend = clFriend;
    this.clMe = clMe;
    this.clTopBar = clTopBar;
    this.ivSelect = ivSelect;
    this.ivSelectFans = ivSelectFans;
    this.ivSelectFriend = ivSelectFriend;
    this.ivSelectMe = ivSelectMe;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_news_range, parent, false);
    // With attachToParent true and a null parent, addView throws, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsRangeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // clAll, clFans, clFriend and clMe share one type, so the cast on assignment cannot catch a
      // layout that swaps their ids. bind checks only presence and class.
      id = R.id.clAll;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.clFans;
      ConstraintLayout clFans = ViewBindings.findChildViewById(rootView, id);
      if (clFans == null) {
        break missingId;
      }

      id = R.id.clFriend;
      ConstraintLayout clFriend = ViewBindings.findChildViewById(rootView, id);
      if (clFriend == null) {
        break missingId;
      }

      id = R.id.clMe;
      ConstraintLayout clMe = ViewBindings.findChildViewById(rootView, id);
      if (clMe == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectFans;
      ImageView ivSelectFans = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFans == null) {
        break missingId;
      }

      id = R.id.ivSelectFriend;
      ImageView ivSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFriend == null) {
        break missingId;
      }

      id = R.id.ivSelectMe;
      ImageView ivSelectMe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMe == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all eleven references are non-null.
      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only when no view is missing. A root of another class
      // throws ClassCastException.
      return new ActivityNewsRangeBinding((ConstraintLayout) rootView, btnBack, clAll, clFans,
          clFriend, clMe, clTopBar, ivSelect, ivSelectFans, ivSelectFriend, ivSelectMe, tvComplete);
    }
    // The message uses the package:type/entry name. A layout without ivSelectMe yields "Missing
    // required view with ID: <package>:id/ivSelectMe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
