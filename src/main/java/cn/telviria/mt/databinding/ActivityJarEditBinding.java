/*
 * Binds the views of the activity_jar_edit layout, whose root is a FrameLayout, to typed fields.
 * Both inflate overloads funnel into bind, which looks up twenty-one child views by id in a fixed
 * order. It constructs the binding only if all of them exist; otherwise it throws with the
 * resource name of the first missing id. getRoot hands back the layout root for use as the
 * activity's content view or for adding to a container.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

public final class ActivityJarEditBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the incoming view to FrameLayout, so the layout's
   * root element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The id btnBack is typed as a FrameLayout here, while another layout's binding types the same
   * id as an ImageView. Each binding takes view types from its own layout, so shared code cannot
   * assume one type for this id.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivCrossLine;

  @NonNull
  public final ImageView ivIndent;

  @NonNull
  public final ImageView ivInsertImg;

  @NonNull
  public final ImageView ivJarType;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTypeRight;

  @NonNull
  public final ImageView ivUnderLine;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final ConstraintLayout llType;

  @NonNull
  public final FrameLayout llWebView;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final AppCompatButton tvComplete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJarType;

  @NonNull
  public final TextView tvYM;

  /**
   * Private, so the only way to get an instance is through bind, which supplies a found view for
   * every parameter.
   */
  private ActivityJarEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout clTopBar,
      @NonNull ImageView ivBold, @NonNull ImageView ivCrossLine, @NonNull ImageView ivIndent,
      @NonNull ImageView ivInsertImg, @NonNull ImageView ivJarType, @NonNull ImageView ivTime,
      @NonNull ImageView ivTypeRight, @NonNull ImageView ivUnderLine,
      @NonNull LinearLayout llFloat, @NonNull LinearLayout llOperate,
      @NonNull ConstraintLayout llType, @NonNull FrameLayout llWebView,
      @NonNull ConstraintLayout rlHeader, @NonNull AppCompatButton tvComplete,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvJarType,
      @NonNull TextView tvYM) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkbox = checkbox;
    this.clTopBar = clTopBar;
    this.ivBold = ivBold;
    this.ivCrossLine = ivCrossLine;
    this.ivIndent = ivIndent;
    this.ivInsertImg = ivInsertImg;
    this.ivJarType = ivJarType;
    this.ivTime = ivTime;
    this.ivTypeRight = ivTypeRight;
    this.ivUnderLine = ivUnderLine;
    this.llFloat = llFloat;
    this.llOperate = llOperate;
    this.llType = llType;
    this.llWebView = llWebView;
    this.rlHeader = rlHeader;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvJarType = tvJarType;
    this.tvYM = tvYM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element produce no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent. The parent only supplies layout params, and the manual addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.activity_jar_edit, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJarEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of the labeled block on a null
    // result. The code after the block can therefore name exactly which view was missing.
    missingId: {
      id = R.id.btnBack;
      // Looks only among the children of rootView. A null means the layout lacks a view with this
      // id.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivBold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.ivCrossLine;
      ImageView ivCrossLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossLine == null) {
        break missingId;
      }

      id = R.id.ivIndent;
      ImageView ivIndent = ViewBindings.findChildViewById(rootView, id);
      if (ivIndent == null) {
        break missingId;
      }

      id = R.id.ivInsertImg;
      ImageView ivInsertImg = ViewBindings.findChildViewById(rootView, id);
      if (ivInsertImg == null) {
        break missingId;
      }

      id = R.id.ivJarType;
      ImageView ivJarType = ViewBindings.findChildViewById(rootView, id);
      if (ivJarType == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTypeRight;
      ImageView ivTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeRight == null) {
        break missingId;
      }

      id = R.id.ivUnderLine;
      ImageView ivUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderLine == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      // The layout id ll_operate is snake_case and maps to the camelCase field llOperate. The same
      // mapping applies to ll_webView, rl_header, tv_complete and tv_count below.
      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.llType;
      ConstraintLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_webView;
      FrameLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatButton tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvJarType;
      TextView tvJarType = ViewBindings.findChildViewById(rootView, id);
      if (tvJarType == null) {
        break missingId;
      }

      id = R.id.tvYM;
      TextView tvYM = ViewBindings.findChildViewById(rootView, id);
      if (tvYM == null) {
        break missingId;
      }

      // Only reached after all twenty-one lookups succeeded. The cast ties this binding to a
      // FrameLayout root.
      return new ActivityJarEditBinding((FrameLayout) rootView, btnBack, checkbox, clTopBar, ivBold,
          ivCrossLine, ivIndent, ivInsertImg, ivJarType, ivTime, ivTypeRight, ivUnderLine, llFloat,
          llOperate, llType, llWebView, rlHeader, tvComplete, tvCount, tvDay, tvJarType, tvYM);
    }
    // Converts the failed id to its full resource name. For example, a missing tv_count produces a
    // message ending in ":id/tv_count".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning null, so a caller never holds a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
