/*
 * Wraps one static ImageViewerDataProvider step as a Runnable for later execution, with the step
 * chosen by which constructor was used. The (index, provider, callback) order sets mode 0 and
 * calls runLoadAfter, while the (index, callback, provider) order sets mode 1 and calls
 * runLoadCallback.
 */
package cn.telviria.mt.base.ui.view.imageviewer;

import kotlin.jvm.functions.Function1;

/**
 * Runs a deferred ImageViewerDataProvider step for one index.
 */
public final class ImageViewerTask implements Runnable {
    public final int mode;
    public final int index;
    public final ImageViewerDataProvider provider;
    public final Function1 callback;

    public ImageViewerTask(int index,  ImageViewerDataProvider provider, Function1 callback) {
        this.mode = 0;
        this.index = index;
        this.provider = provider;
        this.callback = callback;
    }

    public ImageViewerTask(int index, Function1 callback, ImageViewerDataProvider provider) {
        this.mode = 1;
        this.index = index;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Any mode other than 0 falls to runLoadCallback.
        switch (mode) {
            case 0:
                ImageViewerDataProvider.runLoadAfter(index, provider, callback);
                return;
            default:
                ImageViewerDataProvider.runLoadCallback(index, provider, callback);
                return;
        }
    }
}
