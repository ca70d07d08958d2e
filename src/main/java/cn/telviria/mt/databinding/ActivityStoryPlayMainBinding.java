/*
 * Binds the activity_story_play_main layout to typed references for its root ConstraintLayout and
 * fourteen child views, including two RecyclerViews, a SmartRefreshLayout, an EmptyView and a
 * PAGImageView. Both inflate overloads inflate without attaching through the inflater, optionally
 * add the root to a parent, and then hand the tree to bind. bind resolves the children by id in
 * the order the fields are declared and builds the binding only once all fourteen are found. An
 * absent id ends binding with a NullPointerException naming the first missing resource, so a
 * returned binding never carries a null view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.EmptyView;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public final class ActivityStoryPlayMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as a ConstraintLayout, so bind fails with ClassCastException if the view with id
   * frame_layout is of another type.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final BackNavBarImageView ivBarBack;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivPlayJilu;

  @NonNull
  public final AppCompatImageView ivPlaySearch;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  /**
   * Typed as a RecyclerView; the cast in bind requires the view with id tab_layout to be a
   * RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTicketCount;

  private ActivityStoryPlayMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ConstraintLayout frameLayout,
      @NonNull BackNavBarImageView ivBarBack, @NonNull AppCompatImageView ivMainBg,
      @NonNull AppCompatImageView ivPlayJilu, @NonNull AppCompatImageView ivPlaySearch,
      @NonNull LinearLayout llTicket, @NonNull PAGImageView pag,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView roomList,
      @NonNull RecyclerView tabLayout, @NonNull AppCompatTextView tvBarTitle,
      @NonNull TextView tvCheck, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.ivBarBack = ivBarBack;
    this.ivMainBg = ivMainBg;
    this.ivPlayJilu = ivPlayJilu;
    this.ivPlaySearch = ivPlaySearch;
    this.llTicket = llTicket;
    this.pag = pag;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.tabLayout = tabLayout;
    this.tvBarTitle = tvBarTitle;
    this.tvCheck = tvCheck;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_story_play_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryPlayMainBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the id that failed; for
    // example, if the first four views are found but iv_play_jilu is missing, id equals
    // R.id.iv_play_jilu and only that name reaches the message.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the views under rootView, so the root itself is not matched
      // even when its own id is the one requested.
      EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      BackNavBarImageView ivBarBack = (BackNavBarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_play_jilu;
      AppCompatImageView ivPlayJilu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayJilu == null) {
        break missingId;
      }

      id = R.id.iv_play_search;
      AppCompatImageView ivPlaySearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaySearch == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = (PAGImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and several share a type (two
      // RecyclerViews, three AppCompatImageViews, two TextViews), so swapping two of them would
      // still compile but bind the wrong views.
      return new ActivityStoryPlayMainBinding((ConstraintLayout) rootView, emptyView, frameLayout,
          ivBarBack, ivMainBg, ivPlayJilu, ivPlaySearch, llTicket, pag, refreshLayout, roomList,
          tabLayout, tvBarTitle, tvCheck, tvTicketCount);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
