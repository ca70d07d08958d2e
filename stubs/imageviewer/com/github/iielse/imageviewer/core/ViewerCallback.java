// Stand-in for iielse imageviewer's ViewerCallback (the library is not served here): the hooks the
// viewer stand-in calls on the callback the project hands to ImageViewerBuilder.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    /** A page's holder has been bound. */
    default void onInit(RecyclerView.ViewHolder viewHolder) {
    }

    /** The page at position is now shown. */
    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }

    /** The viewer is closing. */
    default void onRelease() {
    }
}
