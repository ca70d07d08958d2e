// Stand-in for iielse imageviewer's Transformer (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

/** The on-screen thumbnail an item was opened from, or null. */
public interface Transformer {
    ImageView getView(long key);
}
