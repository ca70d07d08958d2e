/*
 * Binds the views of the activity_jar_detail layout to typed fields so callers can reach each one
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up all seventeen child views by id and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id in lookup order that was absent. All fields are final
 * and are set once in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGImageView;

public final class ActivityJarDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final FragmentContainerView fcvComment;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView itemCandy;

  @NonNull
  public final PAGImageView itemCandyPag;

  @NonNull
  public final RecyclerView itemJarRv;

  @NonNull
  public final ImageView jarDetailHead;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentEntry;

  @NonNull
  public final LinearLayout tvCommentLL;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateSince;

  /**
   * Private, so instances come only from bind. That keeps every argument a view that was actually
   * found.
   */
  private ActivityJarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clTopBar, @NonNull FragmentContainerView fcvComment,
      @NonNull FrameLayout flMore, @NonNull ImageView itemCandy,
      @NonNull PAGImageView itemCandyPag, @NonNull RecyclerView itemJarRv,
      @NonNull ImageView jarDetailHead, @NonNull LinearLayout llEdit, @NonNull LinearLayout llFloat,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCommentEntry,
      @NonNull LinearLayout tvCommentLL, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUpdateSince) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clTopBar = clTopBar;
    this.fcvComment = fcvComment;
    this.flMore = flMore;
    this.itemCandy = itemCandy;
    this.itemCandyPag = itemCandyPag;
    this.itemJarRv = itemJarRv;
    this.jarDetailHead = jarDetailHead;
    this.llEdit = llEdit;
    this.llFloat = llFloat;
    this.refreshLayout = refreshLayout;
    this.tvCommentEntry = tvCommentEntry;
    this.tvCommentLL = tvCommentLL;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdateSince = tvUpdateSince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * layout params. The result suits setContentView or a later addView that supplies its own
   * params.
   */
  @NonNull
  public static ActivityJarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent is used only to build the root's layout
    // params. Attaching by hand below means bind receives the layout root; letting the inflater
    // attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_jar_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJarDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that missed, so the
    // code after the block can report it. The return inside the block is reached only when all
    // lookups succeed.
    missingId: {
      id = R.id.btnBack;
      // Searches the children of rootView for the id. A null result means the inflated layout has
      // no view with that id.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.fcvComment;
      FragmentContainerView fcvComment = ViewBindings.findChildViewById(rootView, id);
      if (fcvComment == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.itemCandy;
      ImageView itemCandy = ViewBindings.findChildViewById(rootView, id);
      if (itemCandy == null) {
        break missingId;
      }

      id = R.id.itemCandyPag;
      PAGImageView itemCandyPag = ViewBindings.findChildViewById(rootView, id);
      if (itemCandyPag == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. Renaming the id in the layout
      // changes the constant this line must use.
      id = R.id.item_jar_rv;
      RecyclerView itemJarRv = ViewBindings.findChildViewById(rootView, id);
      if (itemJarRv == null) {
        break missingId;
      }

      id = R.id.jarDetailHead;
      ImageView jarDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (jarDetailHead == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentEntry;
      TextView tvCommentEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentEntry == null) {
        break missingId;
      }

      id = R.id.tvCommentLL;
      LinearLayout tvCommentLL = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentLL == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateSince;
      TextView tvUpdateSince = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSince == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the new instance is
      // null.
      return new ActivityJarDetailBinding((ConstraintLayout) rootView, btnBack, clTopBar,
          fcvComment, flMore, itemCandy, itemCandyPag, itemJarRv, jarDetailHead, llEdit, llFloat,
          refreshLayout, tvCommentEntry, tvCommentLL, tvCommentNum, tvContent, tvTitle,
          tvUpdateSince);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // tvTitle yields a name ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
