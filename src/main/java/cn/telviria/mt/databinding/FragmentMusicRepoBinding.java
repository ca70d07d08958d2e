/*
 * Holds typed references to the eight child views of the fragment_music_repo layout under a
 * ConstraintLayout root: a top bar, an EditText, two containers, and two SmartRefreshLayout and
 * RecyclerView pairs whose names end in All and Search. inflate builds the tree and passes its
 * root to bind. bind resolves the children in a fixed order and throws on the first absent one,
 * and the private constructor only stores what bind found. All fields are final and set once, so
 * each binding stays tied to the tree it was built from.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.telviria.mt.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMusicRepoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText edt;

  /**
   * Typed as LinearLayout: bind casts the found view to this type, so the layout element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final FrameLayout flSrl;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SmartRefreshLayout srlAll;

  @NonNull
  public final SmartRefreshLayout srlSearch;

  private FragmentMusicRepoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText edt, @NonNull LinearLayout flSearch,
      @NonNull FrameLayout flSrl, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvSearch,
      @NonNull SmartRefreshLayout srlAll, @NonNull SmartRefreshLayout srlSearch) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.edt = edt;
    this.flSearch = flSearch;
    this.flSrl = flSrl;
    this.rvAll = rvAll;
    this.rvSearch = rvSearch;
    this.srlAll = srlAll;
    this.srlSearch = srlSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent lend layout params without the view being
    // added yet.
    View root = inflater.inflate(R.layout.fragment_music_repo, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicRepoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and a break leaves id set to the failing view. For example,
    // if clTop through flSrl are found but rvAll is not, the throw below reports R.id.rvAll, and
    // the last three views are never searched.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.flSearch;
      LinearLayout flSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.flSrl;
      FrameLayout flSrl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSrl == null) {
        break missingId;
      }

      id = R.id.rvAll;
      RecyclerView rvAll = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.srlAll;
      // If a view with srlAll's id exists but has another type, this cast throws
      // ClassCastException rather than the missing-view exception.
      SmartRefreshLayout srlAll = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlAll == null) {
        break missingId;
      }

      id = R.id.srlSearch;
      SmartRefreshLayout srlSearch = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast also requires the layout
      // root to be a ConstraintLayout.
      return new FragmentMusicRepoBinding((ConstraintLayout) rootView, clTop, edt, flSearch, flSrl,
          rvAll, rvSearch, srlAll, srlSearch);
    }
    // The int id is turned into its resource name so the error names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
