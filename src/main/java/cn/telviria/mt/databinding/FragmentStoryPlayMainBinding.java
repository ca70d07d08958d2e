/*
 * Binds the views of the fragment_story_play_main layout to typed fields, so callers can use them
 * without repeated lookups. Callers either go through one of the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up fourteen child ids in a
 * fixed order and throws at the first one it cannot find. Otherwise it passes every view to the
 * private constructor, so an instance exists only when all its fields are non-null.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public final class FragmentStoryPlayMainBinding implements ViewBinding {
  /**
   * This is the layout's outer ConstraintLayout, kept private and exposed through getRoot. bind
   * obtains it by casting the view it receives rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNotSuper;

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

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final FrameLayout tvCheck;

  @NonNull
  public final TextView tvTicketCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentStoryPlayMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotSuper, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView ivMainBg, @NonNull AppCompatImageView ivPlayJilu,
      @NonNull AppCompatImageView ivPlaySearch, @NonNull LinearLayout llTicket,
      @NonNull PAGImageView pag, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView roomList, @NonNull RecyclerView tabLayout, @NonNull TextView tvActivate,
      @NonNull AppCompatTextView tvBarTitle, @NonNull FrameLayout tvCheck,
      @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.clNotSuper = clNotSuper;
    this.frameLayout = frameLayout;
    this.ivMainBg = ivMainBg;
    this.ivPlayJilu = ivPlayJilu;
    this.ivPlaySearch = ivPlaySearch;
    this.llTicket = llTicket;
    this.pag = pag;
    this.refreshLayout = refreshLayout;
    this.roomList = roomList;
    this.tabLayout = tabLayout;
    this.tvActivate = tvActivate;
    this.tvBarTitle = tvBarTitle;
    this.tvCheck = tvCheck;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * attach it.
   */
  @NonNull
  public static FragmentStoryPlayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryPlayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. The parent is still used to build matching LayoutParams, and attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_story_play_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The single-argument overload never
      // takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryPlayMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id holds
    // the id of the lookup that broke out, so the message names the first absent view. Example: if
    // iv_main_bg is absent, cl_not_super and frame_layout succeed, id is R.id.iv_main_bg at the
    // break, and the later lookups never run.
    missingId: {
      id = R.id.cl_not_super;
      ConstraintLayout clNotSuper = ViewBindings.findChildViewById(rootView, id);
      if (clNotSuper == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      AppCompatImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_play_jilu;
      AppCompatImageView ivPlayJilu = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayJilu == null) {
        break missingId;
      }

      id = R.id.iv_play_search;
      AppCompatImageView ivPlaySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaySearch == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = ViewBindings.findChildViewById(rootView, id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById returns a generic type. If the XML declares refreshLayout with an
      // unrelated class, this assignment throws ClassCastException instead of yielding null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      AppCompatTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      FrameLayout tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      // All fourteen checks passed, so every argument is non-null. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentStoryPlayMainBinding((ConstraintLayout) rootView, clNotSuper, frameLayout,
          ivMainBg, ivPlayJilu, ivPlaySearch, llTicket, pag, refreshLayout, roomList, tabLayout,
          tvActivate, tvBarTitle, tvCheck, tvTicketCount);
    }
    // This point is reached only through a break. getResourceName turns the integer id back into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
