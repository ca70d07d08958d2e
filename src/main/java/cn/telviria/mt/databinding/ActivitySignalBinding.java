/*
 * Holds typed references to the eleven required views of the activity_signal layout under a
 * ConstraintLayout root, including a back ImageView, a SmartRefreshLayout, a RecyclerView, a
 * FragmentContainerView and two AppCompatTextViews. The two inflate overloads build the tree from
 * that layout and pass it to bind. bind resolves each child by ID in a fixed order and calls the
 * private constructor only after all eleven are found, so an instance never holds a null view. A
 * missing view ends binding with a NullPointerException carrying the resource name of its ID.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnFilter;

  @NonNull
  public final ConstraintLayout btnReceiveReply;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReceiveReply;

  @NonNull
  public final ConstraintLayout signBottomCl;

  @NonNull
  public final AppCompatTextView tvReceiveReply;

  @NonNull
  public final AppCompatTextView tvReplyCnt;

  /**
   * Private so the only way in is bind, which guarantees every argument is non-null before calling
   * it.
   */
  private ActivitySignalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnFilter, @NonNull ConstraintLayout btnReceiveReply,
      @NonNull LinearLayout btnSend, @NonNull ConstraintLayout clTopBar,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvReceiveReply, @NonNull ConstraintLayout signBottomCl,
      @NonNull AppCompatTextView tvReceiveReply, @NonNull AppCompatTextView tvReplyCnt) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnReceiveReply = btnReceiveReply;
    this.btnSend = btnSend;
    this.clTopBar = clTopBar;
    this.fragmentContainerView = fragmentContainerView;
    this.refreshLayout = refreshLayout;
    this.rvReceiveReply = rvReceiveReply;
    this.signBottomCl = signBottomCl;
    this.tvReceiveReply = tvReceiveReply;
    this.tvReplyCnt = tvReplyCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent hard-coded to false and adds the root by hand afterward; a true
    // flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the exception path knows which lookup produced the null.
    int id;
    // Any break jumps past the return to the exception, so the first ID that resolves to no view,
    // in the order below, is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FrameLayout btnFilter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnReceiveReply;
      ConstraintLayout btnReceiveReply = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveReply == null) {
        break missingId;
      }

      id = R.id.btnSend;
      LinearLayout btnSend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      // The field is camel case, but the view is looked up under the snake-case ID
      // fragment_container_view.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvReceiveReply;
      RecyclerView rvReceiveReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveReply == null) {
        break missingId;
      }

      // Another snake-case ID, sign_bottom_cl, that maps to the signBottomCl field.
      id = R.id.sign_bottom_cl;
      ConstraintLayout signBottomCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (signBottomCl == null) {
        break missingId;
      }

      id = R.id.tvReceiveReply;
      AppCompatTextView tvReceiveReply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveReply == null) {
        break missingId;
      }

      id = R.id.tvReplyCnt;
      AppCompatTextView tvReplyCnt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCnt == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivitySignalBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          btnReceiveReply, btnSend, clTopBar, fragmentContainerView, refreshLayout,
          rvReceiveReply, signBottomCl, tvReceiveReply, tvReplyCnt);
    }
    // getResourceName turns the failing int ID into a readable package:type/entry name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
