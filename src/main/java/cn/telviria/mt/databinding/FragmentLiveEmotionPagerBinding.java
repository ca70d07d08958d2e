/*
 * Binds the fragment_live_emotion_pager layout, whose root view is itself a RecyclerView, so
 * rvEmotions and getRoot() return the same object. The inflate methods build the tree and pass its
 * root to bind, which casts the root and does no child lookup.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.telviria.mt.R;

public final class FragmentLiveEmotionPagerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEmotions;

  private FragmentLiveEmotionPagerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEmotions) {
    this.rootView = rootView;
    this.rvEmotions = rvEmotions;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveEmotionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveEmotionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to the parent only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_emotion_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveEmotionPagerBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvEmotions = (RecyclerView) rootView;

    return new FragmentLiveEmotionPagerBinding((RecyclerView) rootView, rvEmotions);
  }
}
