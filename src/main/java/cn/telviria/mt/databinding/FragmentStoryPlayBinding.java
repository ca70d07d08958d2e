/*
 * Holds typed references to the twelve child views of the fragment_story_play layout under a
 * ConstraintLayout root. They include an EmptyView, a PAGImageView, a SmartRefreshLayout, two
 * RecyclerViews, image views and text views. inflate builds the tree and delegates to bind, which
 * resolves each child in a fixed sequence and throws on the first absent id; the private
 * constructor only stores each reference. Every field is final and non-null, so code holding an
 * instance can use any view without its own checks.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public final class FragmentStoryPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as ConstraintLayout, so the element with the frame_layout id must be a ConstraintLayout
   * for bind's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivMainBg;

  @NonNull
  public final AppCompatImageView ivPlayJilu;

  @NonNull
  public final AppCompatImageView ivPlaySearch;

  @NonNull
  public final LinearLayout llTicket;

  /**
   * Declared as PAGImageView, so the layout element with the pag id must be that type or a
   * subclass.
   */
  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  /**
   * A RecyclerView despite its name: bind casts the tab_layout element to RecyclerView, and any
   * other type throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final TextView tvTicketCount;

  private FragmentStoryPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView ivMainBg, @NonNull AppCompatImageView ivPlayJilu,
      @NonNull AppCompatImageView ivPlaySearch, @NonNull LinearLayout llTicket,
      @NonNull PAGImageView pag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView roomList, @NonNull RecyclerView tabLayout,
      @NonNull AppCompatTextView tvBarTitle, @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.ivMainBg = ivMainBg;
    this.ivPlayJilu = ivPlayJilu;
    this.ivPlaySearch = ivPlaySearch;
    this.llTicket = llTicket;
    this.pag = pag;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.tabLayout = tabLayout;
    this.tvBarTitle = tvBarTitle;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that, when parent is given, it only supplies layout params;
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_story_play, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryPlayBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in declaration order, and each break skips straight to the throw with id
    // still set. For example, if empty_view through ll_ticket are found but pag is not, the error
    // names pag and the remaining five ids are never searched.
    missingId: {
      // Resource ids use snake_case, such as empty_view, while the matching fields are camelCase,
      // such as emptyView.
      id = R.id.empty_view;
      EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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
      // A view found under this id but not a PAGImageView fails the cast with ClassCastException
      // instead of the missing-view error.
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

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // Reached only once all twelve children are found; the root must also be a ConstraintLayout
      // for this cast.
      return new FragmentStoryPlayBinding((ConstraintLayout) rootView, emptyView, frameLayout,
          ivMainBg, ivPlayJilu, ivPlaySearch, llTicket, pag, refreshLayout, roomList, tabLayout,
          tvBarTitle, tvTicketCount);
    }
    // The int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, so callers see the same exception type
    // whichever of the twelve is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
