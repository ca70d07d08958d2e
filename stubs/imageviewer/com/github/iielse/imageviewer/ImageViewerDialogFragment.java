// Stand-in for iielse imageviewer's ImageViewerDialogFragment (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Photo;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.ViewerCallback;
import com.github.iielse.imageviewer.widgets.BackgroundView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Full-screen pager over the DataProvider's items, starting at the first initial one and loading
 * more before and after as the ends are reached. Back closes it.
 */
public class ImageViewerDialogFragment extends DialogFragment {
    ImageLoader loader;
    DataProvider dataProvider;
    /**
     * This stub stores the Transformer but never reads it, so no enter or exit transition is
     * played. The library uses the view the Transformer gives to animate the image in and out.
     */
    Transformer transformer;
    public ViewerCallback userCallback;
    private final ArrayList<Photo> items = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    private ViewPager2 pager;
    private boolean loadingBefore;
    private boolean loadingAfter;

    public ImageViewerDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dataProvider == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                ImageViewerDialogFragment.this.onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BackgroundView background = new BackgroundView(requireContext());
        pager = new ViewPager2(requireContext());
        background.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(adapter);
        if (dataProvider != null) {
            items.addAll(dataProvider.loadInitial());
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (userCallback != null) {
                    RecyclerView recycler = (RecyclerView) pager.getChildAt(0);
                    userCallback.onPageSelected(position, recycler.findViewHolderForAdapterPosition(position));
                }
                loadMore(position);
            }
        });
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.addUpdateListener(animation -> background.updateBackgroundColor((Float) animation.getAnimatedValue(), Color.TRANSPARENT, Color.BLACK));
        fade.start();
        return background;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            setWindow(dialog.getWindow());
        }
    }

    /** Sets up the viewer's window. */
    public void setWindow(@NonNull Window win) {
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void onBackPressed() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (userCallback != null) {
            userCallback.onRelease();
        }
        super.onDestroyView();
    }

    private void loadMore(int position) {
        if (dataProvider == null || items.isEmpty()) {
            return;
        }
        if (position == 0 && !loadingBefore) {
            loadingBefore = true;
            dataProvider.loadBefore(items.get(0).id(), list -> {
                addItems(0, list);
                pager.setCurrentItem(pager.getCurrentItem() + list.size(), false);
                loadingBefore = list.isEmpty();
                return Unit.INSTANCE;
            });
        }
        if (position == items.size() - 1 && !loadingAfter) {
            loadingAfter = true;
            dataProvider.loadAfter(items.get(items.size() - 1).id(), list -> {
                addItems(items.size(), list);
                loadingAfter = list.isEmpty();
                return Unit.INSTANCE;
            });
        }
    }

    private void addItems(int at, List<? extends Photo> list) {
        items.addAll(at, list);
        adapter.notifyItemRangeInserted(at, list.size());
    }

    /** Abstract factory for the viewer fragment. */
    public abstract static class Factory {
        public abstract ImageViewerDialogFragment build();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return items.get(position).itemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 2) {
                view = new SubsamplingScaleImageView(parent.getContext());
            } else {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view = imageView;
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = items.get(position);
            if (loader != null) {
                if (holder.itemView instanceof SubsamplingScaleImageView) {
                    loader.load((SubsamplingScaleImageView) holder.itemView, photo, holder);
                } else {
                    loader.load((ImageView) holder.itemView, photo, holder);
                }
            }
            if (userCallback != null) {
                userCallback.onInit(holder);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
