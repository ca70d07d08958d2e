/*
 * Binds the activity_search_story_list layout: an input field, a BackNavBarImageView, a
 * LinearLayout, a recycler view and a text view. inflate inflates the layout and passes the root
 * to bind. bind resolves the five views in order and returns a binding when all are found;
 * otherwise it throws a NullPointerException that names the first absent view.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;
import cn.telviria.mt.base_view.back_nav.BackNavBarImageView;

public final class ActivitySearchStoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edInput;

  /**
   * A project view type, and bind casts to it. The view under iv_bar_back must be a
   * BackNavBarImageView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final BackNavBarImageView ivBarBack;

  @NonNull
  public final LinearLayout llBarSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBarSearch;

  private ActivitySearchStoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edInput, @NonNull BackNavBarImageView ivBarBack,
      @NonNull LinearLayout llBarSearch, @NonNull RecyclerView rv, @NonNull TextView tvBarSearch) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivBarBack = ivBarBack;
    this.llBarSearch = llBarSearch;
    this.rv = rv;
    this.tvBarSearch = tvBarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent only provides layout parameters. The
    // explicit addView attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_story_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchStoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are all-or-nothing. For example, when rv is absent, the edInput, ivBarBack and
    // llBarSearch already found are dropped, tv_bar_search is never looked up, and id stays
    // R.id.rv for the message.
    missingId: {
      id = R.id.ed_input;
      EditText edInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      BackNavBarImageView ivBarBack = (BackNavBarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.ll_bar_search;
      LinearLayout llBarSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBarSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_bar_search;
      TextView tvBarSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivitySearchStoryListBinding((ConstraintLayout) rootView, edInput, ivBarBack,
          llBarSearch, rv, tvBarSearch);
    }
    // The failed id becomes its package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
