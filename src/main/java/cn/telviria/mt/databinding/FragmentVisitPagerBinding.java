/*
 * Binds the eight named children of the fragment_visit_pager layout, from btnVip to tvTitle, to
 * typed fields. Both inflate overloads end in bind, which looks the children up in order and
 * passes them to the private constructor. Any absent id ends in a NullPointerException naming that
 * id, so a returned binding never has a null field.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.view.IOSSwitchView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as IOSSwitchView, so the XML element for switchVisitor must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IOSSwitchView switchVisitor;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, and bind is its only caller, after checking each argument, so no
   * field is ever null.
   */
  private FragmentVisitPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVip,
      @NonNull ConstraintLayout clSwitch, @NonNull LinearLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull IOSSwitchView switchVisitor, @NonNull TextView tvLimit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.clSwitch = clSwitch;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.switchVisitor = switchVisitor;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, which bind needs. When
    // attaching is requested, it happens through addView.
    View root = inflater.inflate(R.layout.fragment_visit_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnVip, clSwitch, llBottom, refreshLayout, rv, switchVisitor,
    // tvLimit, tvTitle, and that order decides which id is reported when several are absent. For
    // example, with both rv and tvLimit absent, the break happens at rv and the message names rv.
    missingId: {
      id = R.id.btnVip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.clSwitch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switchVisitor;
      IOSSwitchView switchVisitor = ViewBindings.findChildViewById(rootView, id);
      if (switchVisitor == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The root must still be a
      // ConstraintLayout, or the cast throws.
      return new FragmentVisitPagerBinding((ConstraintLayout) rootView, btnVip, clSwitch, llBottom,
          refreshLayout, rv, switchVisitor, tvLimit, tvTitle);
    }
    // getResourceName returns the package:type/entry form, for example "cn.telviria.mt:id/rv" when rv
    // is absent. That full name is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
