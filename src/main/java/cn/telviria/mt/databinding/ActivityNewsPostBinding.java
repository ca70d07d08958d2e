/*
 * Wraps the news-post layout: it holds typed references to its root ConstraintLayout and fourteen
 * required descendants. These include a mention-aware edit text, a RecyclerView and top and bottom
 * bars. Both inflate overloads inflate the layout and then delegate to bind. bind resolves the ids
 * in order and builds the holder only if every one is present. Otherwise it throws with the name
 * of the first missing id.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.tencent.qcloud.tuikit.tuichat.component.inputedittext.TIMMentionEditText;

public final class ActivityNewsPostBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. The remaining fields are public and
   * final, fixed once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clKeyboardTop;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final TIMMentionEditText edt;

  @NonNull
  public final FrameLayout flEdt;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivRange;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvComplete is declared as an AppCompatButton, not a TextView. Code that uses it can call
   * button APIs, and the layout must declare a compatible view under that id.
   */
  @NonNull
  public final AppCompatButton tvComplete;

  @NonNull
  public final TextView tvEdtCnt;

  @NonNull
  public final TextView tvRange;

  /**
   * Private. Its arguments arrive already non-null from bind, in the same order as the lookups
   * there.
   */
  private ActivityNewsPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clKeyboardTop, @NonNull ConstraintLayout clTopBar,
      @NonNull TIMMentionEditText edt, @NonNull FrameLayout flEdt, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivRange, @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llVisible,
      @NonNull RelativeLayout moreGroups, @NonNull RecyclerView rv,
      @NonNull AppCompatButton tvComplete, @NonNull TextView tvEdtCnt, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clKeyboardTop = clKeyboardTop;
    this.clTopBar = clTopBar;
    this.edt = edt;
    this.flEdt = flEdt;
    this.ivEmoji = ivEmoji;
    this.ivRange = ivRange;
    this.llBottomBar = llBottomBar;
    this.llVisible = llVisible;
    this.moreGroups = moreGroups;
    this.rv = rv;
    this.tvComplete = tvComplete;
    this.tvEdtCnt = tvEdtCnt;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself. A given
    // parent only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_news_post, parent, false);
    // If this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPostBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the exception below.
    int id;
missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clKeyboardTop;
      ConstraintLayout clKeyboardTop = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardTop == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.edt;
      // The generic lookup casts to TIMMentionEditText on assignment. A plain EditText under this
      // id would throw ClassCastException, not take the missing-view path.
      TIMMentionEditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.flEdt;
      FrameLayout flEdt = ViewBindings.findChildViewById(rootView, id);
      if (flEdt == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ivRange;
      ImageView ivRange = ViewBindings.findChildViewById(rootView, id);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.llBottomBar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.llVisible;
      LinearLayout llVisible = ViewBindings.findChildViewById(rootView, id);
      if (llVisible == null) {
        break missingId;
      }

      // The snake_case ids more_groups and tv_complete are held in camelCase fields. Searching the
      // layout for the field name will not find them.
      id = R.id.more_groups;
      RelativeLayout moreGroups = ViewBindings.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatButton tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvEdtCnt;
      TextView tvEdtCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvEdtCnt == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all fourteen lookups have passed.
      return new ActivityNewsPostBinding((ConstraintLayout) rootView, btnBack, clKeyboardTop,
          clTopBar, edt, flEdt, ivEmoji, ivRange, llBottomBar, llVisible, moreGroups, rv, tvComplete,
          tvEdtCnt, tvRange);
    }
    // For example, a layout without flEdt reports "Missing required view with ID:
    // <package>:id/flEdt". Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
