// Stand-in for iielse imageviewer's ImageViewerBuilder (the library is not served here): written from the project's calls.
package com.github.iielse.imageviewer;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import com.github.iielse.imageviewer.core.DataProvider;
import com.github.iielse.imageviewer.core.ImageLoader;
import com.github.iielse.imageviewer.core.Transformer;
import com.github.iielse.imageviewer.core.ViewerCallback;

public class ImageViewerBuilder {
    private final Context context;
    private final ImageLoader loader;
    private final DataProvider dataProvider;
    private final Transformer transformer;
    /** Told of the viewer's pages. */
    public ViewerCallback viewerCallback;
    /** Makes the viewer fragment; a plain ImageViewerDialogFragment when null. */
    public ImageViewerDialogFragment.Factory factory;

    public ImageViewerBuilder(Context context, ImageLoader loader, DataProvider dataProvider, Transformer transformer) {
        this.context = context;
        this.loader = loader;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
    }

    /** Shows the viewer. */
    public void show() {
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (!(base instanceof FragmentActivity)) {
            return;
        }
        ImageViewerDialogFragment fragment = factory != null ? factory.build() : new ImageViewerDialogFragment();
        fragment.loader = loader;
        fragment.dataProvider = dataProvider;
        fragment.transformer = transformer;
        fragment.userCallback = viewerCallback;
        fragment.show(((FragmentActivity) base).getSupportFragmentManager(), "ImageViewerDialogFragment");
    }
}
