// Stand-in for iielse imageviewer's ExoVideoView2 (the library is not served here): written from the
// project's calls, which only name it in ImageLoader.load.
package com.github.iielse.imageviewer.widgets.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** A video page's surface. */
public class ExoVideoView2 extends TextureView {
    public ExoVideoView2(Context context) {
        this(context, null);
    }

    public ExoVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
