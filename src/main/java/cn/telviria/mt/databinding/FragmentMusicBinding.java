/*
 * Gives callers typed, final references to the views of the fragment_music layout. The inflate
 * overloads inflate R.layout.fragment_music and pass the root to bind. bind looks up each child by
 * id in field order and throws at the first one absent; otherwise it builds the instance through
 * the private constructor, the only way one is made.
 */
package cn.telviria.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.telviria.mt.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clController;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNex;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvCurPlaying;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Five parameters in a row are ImageViews, so swapping two in the call from bind would compile
   * yet bind the wrong view to a field; that call must follow this order.
   */
  private FragmentMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clController, @NonNull ImageView ivMode, @NonNull ImageView ivNex,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPre, @NonNull ImageView ivVolume,
      @NonNull TabLayout tl, @NonNull TextView tvCurPlaying, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.clController = clController;
    this.ivMode = ivMode;
    this.ivNex = ivNex;
    this.ivPlayPause = ivPlayPause;
    this.ivPre = ivPre;
    this.ivVolume = ivVolume;
    this.tl = tl;
    this.tvCurPlaying = tvCurPlaying;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the root element are dropped and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs, not parent.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ivMode and vp were absent, the lookups stop at ivMode, the first of the two to be
   * checked, and the error names only it. A view found under one of these ids with another class
   * throws ClassCastException at its cast.
   */
  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.clController;
      ConstraintLayout clController = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clController == null) {
        break missingId;
      }

      id = R.id.ivMode;
      ImageView ivMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ivNex;
      ImageView ivNex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNex == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvCurPlaying;
      TextView tvCurPlaying = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurPlaying == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast last, so a root element of another class fails
      // here rather than earlier.
      return new FragmentMusicBinding((ConstraintLayout) rootView, clController, ivMode, ivNex,
          ivPlayPause, ivPre, ivVolume, tl, tvCurPlaying, vp);
    }
    // Only a break reaches this line; the stored id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
