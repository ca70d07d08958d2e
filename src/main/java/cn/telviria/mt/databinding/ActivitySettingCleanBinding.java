/*
 * Binds the activity_setting_clean layout: a TextView cacheSizeTv, an ImageView cacheiv and six
 * ConstraintLayout rows under a ConstraintLayout root. inflate creates the tree and bind resolves
 * the eight views in the order the fields are declared, returning a binding only when every one is
 * present. The found views are kept in final fields, so a caller reads them from the binding
 * instead of searching the tree again.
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

public final class ActivitySettingCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with this id in the layout must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView cacheSizeTv;

  @NonNull
  public final ImageView cacheiv;

  @NonNull
  public final ConstraintLayout clCleanCache;

  @NonNull
  public final ConstraintLayout clCleanChatHistory;

  @NonNull
  public final ConstraintLayout clCleanMineVisitorList;

  @NonNull
  public final ConstraintLayout clCleanMsgList;

  @NonNull
  public final ConstraintLayout clCleanSignalList;

  @NonNull
  public final ConstraintLayout clCleanVisitorList;

  private ActivitySettingCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cacheSizeTv, @NonNull ImageView cacheiv,
      @NonNull ConstraintLayout clCleanCache, @NonNull ConstraintLayout clCleanChatHistory,
      @NonNull ConstraintLayout clCleanMineVisitorList, @NonNull ConstraintLayout clCleanMsgList,
      @NonNull ConstraintLayout clCleanSignalList, @NonNull ConstraintLayout clCleanVisitorList) {
    this.rootView = rootView;
    this.cacheSizeTv = cacheSizeTv;
    this.cacheiv = cacheiv;
    this.clCleanCache = clCleanCache;
    this.clCleanChatHistory = clCleanChatHistory;
    this.clCleanMineVisitorList = clCleanMineVisitorList;
    this.clCleanMsgList = clCleanMsgList;
    this.clCleanSignalList = clCleanSignalList;
    this.clCleanVisitorList = clCleanVisitorList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent-specific layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCleanBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was not found.
    int id;
    missingId: {
      id = R.id.cacheSizeTv;
      // The cast happens right after the lookup, so a view that exists with this id but has
      // another type throws ClassCastException rather than taking the missing-id path.
      TextView cacheSizeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      // A failure here leaves id set to cacheiv, so the message names it even though cacheSizeTv
      // was already found and is discarded.
      id = R.id.cacheiv;
      ImageView cacheiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cacheiv == null) {
        break missingId;
      }

      id = R.id.clCleanCache;
      ConstraintLayout clCleanCache = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanCache == null) {
        break missingId;
      }

      id = R.id.clCleanChatHistory;
      ConstraintLayout clCleanChatHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanChatHistory == null) {
        break missingId;
      }

      id = R.id.clCleanMineVisitorList;
      ConstraintLayout clCleanMineVisitorList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanMineVisitorList == null) {
        break missingId;
      }

      id = R.id.clCleanMsgList;
      ConstraintLayout clCleanMsgList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanMsgList == null) {
        break missingId;
      }

      id = R.id.clCleanSignalList;
      ConstraintLayout clCleanSignalList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanSignalList == null) {
        break missingId;
      }

      id = R.id.clCleanVisitorList;
      ConstraintLayout clCleanVisitorList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCleanVisitorList == null) {
        break missingId;
      }

      // The view returned from inflate or passed in is cast to ConstraintLayout and becomes the
      // result of getRoot; the eight children follow in the constructor's order.
      return new ActivitySettingCleanBinding((ConstraintLayout) rootView, cacheSizeTv, cacheiv,
          clCleanCache, clCleanChatHistory, clCleanMineVisitorList, clCleanMsgList,
          clCleanSignalList, clCleanVisitorList);
    }
    // Lookup failure is reported as a NullPointerException carrying the full resource name of the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
