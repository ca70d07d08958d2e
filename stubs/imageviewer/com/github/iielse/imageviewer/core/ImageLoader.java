// Stand-in for iielse imageviewer's ImageLoader (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

/** Puts an item's picture into the page view made for it. */
public interface ImageLoader {
    void load(ImageView view, Photo data, RecyclerView.ViewHolder viewHolder);

    void load(SubsamplingScaleImageView subsamplingView, Photo data, RecyclerView.ViewHolder viewHolder);

    void load(ExoVideoView2 exoVideoView, Photo data, RecyclerView.ViewHolder viewHolder);
}
