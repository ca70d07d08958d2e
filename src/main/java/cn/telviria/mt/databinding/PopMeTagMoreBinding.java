/*
 * Wraps the pop_me_tag_more view tree, whose ConstraintLayout root also serves as popMainSl and
 * holds a ShapeRelativeLayout, a RecyclerView and a TextView. inflate creates the tree, and bind
 * resolves the three children by ID. popMainSl is taken from the root without a lookup. Callers
 * get a holder in which every field is set, or an exception naming the first missing child.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base.ui.view.shape.ShapeRelativeLayout;

public final class PopMeTagMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout popCloseSl;

  /**
   * Refers to the same object as rootView, so getRoot and popMainSl return one view.
   */
  @NonNull
  public final ConstraintLayout popMainSl;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView tagTopTv;

  private PopMeTagMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeRelativeLayout popCloseSl, @NonNull ConstraintLayout popMainSl,
      @NonNull RecyclerView tagRv, @NonNull TextView tagTopTv) {
    this.rootView = rootView;
    this.popCloseSl = popCloseSl;
    this.popMainSl = popMainSl;
    this.tagRv = tagRv;
    this.tagTopTv = tagTopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeTagMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeTagMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. bind needs that root because
    // it casts it to ConstraintLayout for both rootView and popMainSl.
    View root = inflater.inflate(R.layout.pop_me_tag_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeTagMoreBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.popCloseSl;
      ShapeRelativeLayout popCloseSl = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popCloseSl == null) {
        break missingId;
      }

      // popMainSl is the root view itself.
      ConstraintLayout popMainSl = (ConstraintLayout) rootView;

      // popMainSl needs no lookup and cannot fail, so id moves straight from popCloseSl to tagRv.
      id = R.id.tagRv;
      RecyclerView tagRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.tagTopTv;
      TextView tagTopTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagTopTv == null) {
        break missingId;
      }

      // The root view is passed twice in effect: once as rootView and once through popMainSl.
      return new PopMeTagMoreBinding((ConstraintLayout) rootView, popCloseSl, popMainSl, tagRv,
          tagTopTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
