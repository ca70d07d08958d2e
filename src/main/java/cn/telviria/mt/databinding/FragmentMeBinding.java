/*
 * Gives callers typed, final references to the views of the fragment_me layout, so they need no
 * lookups of their own. Both inflate overloads inflate R.layout.fragment_me and hand the resulting
 * root to bind. bind can also be called directly on a view already inflated from that layout. It
 * checks every child view it exposes in a fixed order and throws at the first id that is absent;
 * otherwise it passes the root and all found views to the private constructor, which only stores
 * them. Nothing is mutable afterwards, and the only call order needed is to build the object
 * before using its fields.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.VipTagView;
import cn.telviria.mt.base_view.view.OneLineFlow;
import cn.telviria.mt.base_view.view.ZoomHeaderCoordinatorLayout;
import cn.telviria.mt.ui.layout.MtCollapsingToolbarLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Not public: callers reach it through getRoot. bind casts the view it was given to
   * ConstraintLayout before storing it here, so a layout whose top element has another class never
   * produces an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose R.id has the same name, cast by bind to the declared
   * type. If the layout gives that id to a view of another class, bind fails with
   * ClassCastException rather than the missing-view error, so a type change in the layout must be
   * matched here.
   */
  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final FrameLayout btnEdit;

  @NonNull
  public final LinearLayout btnEditProgress;

  @NonNull
  public final FrameLayout btnEditSimple;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final FrameLayout btnMore;

  @NonNull
  public final FrameLayout btnSetting;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTopbarContent;

  /**
   * Typed as the app's ZoomHeaderCoordinatorLayout rather than a general coordinator layout, so
   * the layout must use that class, or a subclass of it, for this id.
   */
  @NonNull
  public final ZoomHeaderCoordinatorLayout coordinatorLayout;

  @NonNull
  public final MtCollapsingToolbarLayout ctl;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final LinearLayout flDiamond;

  @NonNull
  public final FrameLayout flSuper;

  @NonNull
  public final FrameLayout flTagAdd;

  @NonNull
  public final OneLineFlow flow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgShadow;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivGender;

  /**
   * Held as a LinearLayout, not an ImageView like the neighbouring fields; bind casts it to
   * LinearLayout, so image methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivId;

  @NonNull
  public final ImageView ivMat;

  @NonNull
  public final LinearLayout llAttitude;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Held as a ConstraintLayout, while llAttitude, llFollow and llVisitor are LinearLayouts and
   * llVisitOverview is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout llTag;

  @NonNull
  public final FrameLayout llVisitOverview;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final ProgressBar pbEditInfo;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvEditProgress;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisitRed;

  /**
   * Declared as plain View, so bind stores its lookup without a cast and any view class may carry
   * this id in the layout.
   */
  @NonNull
  public final View vBgTopBar;

  @NonNull
  public final VipTagView vipTag;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ConstraintLayout zoomCl;

  /**
   * Only stores the references it gets. Many parameters share a type, such as the several
   * FrameLayouts, LinearLayouts and TextViews. A swapped pair in the call from bind would
   * therefore compile and quietly put the wrong view in a field, so the argument list there must
   * follow this parameter order.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout abl,
      @NonNull FrameLayout btnBack, @NonNull LinearLayout btnChat, @NonNull FrameLayout btnEdit,
      @NonNull LinearLayout btnEditProgress, @NonNull FrameLayout btnEditSimple,
      @NonNull LinearLayout btnFollow, @NonNull FrameLayout btnMore, @NonNull FrameLayout btnSetting,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clTag,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTopbarContent,
      @NonNull ZoomHeaderCoordinatorLayout coordinatorLayout, @NonNull MtCollapsingToolbarLayout ctl,
      @NonNull FrameLayout flAdd, @NonNull LinearLayout flDiamond, @NonNull FrameLayout flSuper,
      @NonNull FrameLayout flTagAdd, @NonNull OneLineFlow flow, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBgShadow, @NonNull ImageView ivBgTop, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFollowStatus, @NonNull ImageView ivGender, @NonNull LinearLayout ivId,
      @NonNull ImageView ivMat, @NonNull LinearLayout llAttitude, @NonNull LinearLayout llFollow,
      @NonNull ConstraintLayout llTag, @NonNull FrameLayout llVisitOverview,
      @NonNull LinearLayout llVisitor, @NonNull ProgressBar pbEditInfo, @NonNull TabLayout tl,
      @NonNull Toolbar toolbar, @NonNull TextView tvAge, @NonNull TextView tvDiamond,
      @NonNull TextView tvEditProgress, @NonNull TextView tvFollow, @NonNull TextView tvFollowStatus,
      @NonNull TextView tvId, @NonNull TextView tvNickName, @NonNull TextView tvSign,
      @NonNull TextView tvVisit, @NonNull TextView tvVisitRed, @NonNull View vBgTopBar,
      @NonNull VipTagView vipTag, @NonNull ViewPager2 vp, @NonNull ConstraintLayout zoomCl) {
    this.rootView = rootView;
    this.abl = abl;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.btnEdit = btnEdit;
    this.btnEditProgress = btnEditProgress;
    this.btnEditSimple = btnEditSimple;
    this.btnFollow = btnFollow;
    this.btnMore = btnMore;
    this.btnSetting = btnSetting;
    this.clMain = clMain;
    this.clTag = clTag;
    this.clTop = clTop;
    this.clTopbarContent = clTopbarContent;
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.flAdd = flAdd;
    this.flDiamond = flDiamond;
    this.flSuper = flSuper;
    this.flTagAdd = flTagAdd;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.ivBgShadow = ivBgShadow;
    this.ivBgTop = ivBgTop;
    this.ivEdit = ivEdit;
    this.ivFollowStatus = ivFollowStatus;
    this.ivGender = ivGender;
    this.ivId = ivId;
    this.ivMat = ivMat;
    this.llAttitude = llAttitude;
    this.llFollow = llFollow;
    this.llTag = llTag;
    this.llVisitOverview = llVisitOverview;
    this.llVisitor = llVisitor;
    this.pbEditInfo = pbEditInfo;
    this.tl = tl;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvDiamond = tvDiamond;
    this.tvEditProgress = tvEditProgress;
    this.tvFollow = tvFollow;
    this.tvFollowStatus = tvFollowStatus;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
    this.tvVisit = tvVisit;
    this.tvVisitRed = tvVisitRed;
    this.vBgTopBar = vBgTopBar;
    this.vipTag = vipTag;
    this.vp = vp;
    this.zoomCl = zoomCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no parent and the caller
   * must add it to a hierarchy. With no parent the inflater has no container to build layout
   * params from, so layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout params for the root from its XML attributes, while
   * attaching is left to addView below; attachToParent decides only whether that addView happens.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // inflated root, and bind must receive the layout's own root to find its children and cast it.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // parent is nullable in the signature, but when attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view already inflated from fragment_me. Lookups run in field order and
   * the first absent id ends them: if both btnBack and tvAge were missing, the error would name
   * only btnBack. A view that is found but has another class throws ClassCastException at its cast
   * instead.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every lookup either falls through to the next one or breaks out of this block, and the only
    // other way out is the return at its end. The label and the String variable below share the
    // name missingId, which compiles because Java keeps labels and local variables in separate
    // namespaces.
    missingId: {
      id = R.id.abl;
      // The cast runs before the null check. null passes any cast, so a missing view still reaches
      // the check, but a non-null view of the wrong class throws here.
      AppBarLayout abl = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChat;
      LinearLayout btnChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      FrameLayout btnEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEditProgress;
      LinearLayout btnEditProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEditProgress == null) {
        break missingId;
      }

      id = R.id.btnEditSimple;
      FrameLayout btnEditSimple = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSimple == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      LinearLayout btnFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnMore;
      FrameLayout btnMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      FrameLayout btnSetting = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clTag;
      ConstraintLayout clTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clTopbarContent;
      ConstraintLayout clTopbarContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopbarContent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      ZoomHeaderCoordinatorLayout coordinatorLayout =
          (ZoomHeaderCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      MtCollapsingToolbarLayout ctl = (MtCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.flDiamond;
      LinearLayout flDiamond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDiamond == null) {
        break missingId;
      }

      id = R.id.flSuper;
      FrameLayout flSuper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSuper == null) {
        break missingId;
      }

      id = R.id.flTagAdd;
      FrameLayout flTagAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTagAdd == null) {
        break missingId;
      }

      id = R.id.flow;
      OneLineFlow flow = (OneLineFlow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgShadow;
      ImageView ivBgShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgShadow == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFollowStatus;
      ImageView ivFollowStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivId;
      LinearLayout ivId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.ivMat;
      ImageView ivMat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMat == null) {
        break missingId;
      }

      id = R.id.llAttitude;
      LinearLayout llAttitude = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttitude == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llTag;
      ConstraintLayout llTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llVisitOverview;
      FrameLayout llVisitOverview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitOverview == null) {
        break missingId;
      }

      id = R.id.llVisitor;
      LinearLayout llVisitor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.pbEditInfo;
      ProgressBar pbEditInfo = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEditInfo == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvEditProgress;
      TextView tvEditProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditProgress == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowStatus;
      TextView tvFollowStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      TextView tvVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tvVisitRed;
      TextView tvVisitRed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRed == null) {
        break missingId;
      }

      id = R.id.vBgTopBar;
      // No cast here, since the field is a plain View; this is the only lookup in the method that
      // cannot fail on type.
      View vBgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vBgTopBar == null) {
        break missingId;
      }

      id = R.id.vipTag;
      VipTagView vipTag = (VipTagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.zoomCl;
      ConstraintLayout zoomCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomCl == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast last, so a layout whose top
      // element is not a ConstraintLayout passes all the child lookups and then throws
      // ClassCastException here. The arguments must stay in the constructor's parameter order.
      return new FragmentMeBinding((ConstraintLayout) rootView, abl, btnBack, btnChat, btnEdit,
          btnEditProgress, btnEditSimple, btnFollow, btnMore, btnSetting, clMain, clTag, clTop,
          clTopbarContent, coordinatorLayout, ctl, flAdd, flDiamond, flSuper, flTagAdd, flow,
          ivAvatar, ivBgShadow, ivBgTop, ivEdit, ivFollowStatus, ivGender, ivId, ivMat, llAttitude,
          llFollow, llTag, llVisitOverview, llVisitor, pbEditInfo, tl, toolbar, tvAge, tvDiamond,
          tvEditProgress, tvFollow, tvFollowStatus, tvId, tvNickName, tvSign, tvVisit, tvVisitRed,
          vBgTopBar, vipTag, vp, zoomCl);
    }
    // Reached only through a break, so id is an R.id value whose lookup returned null.
    // getResourceName gives the package:type/entry form, for example "cn.telviria.mt:id/abl" when the
    // first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The method reports a missing view by throwing rather than returning null, which keeps its
    // @NonNull return; callers that can tolerate a layout without some view must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
