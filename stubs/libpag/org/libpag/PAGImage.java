// Stand-in for libpag's PAGImage (libpag's native renderer cannot load on a JVM): written from the project's calls.
package org.libpag;

import android.graphics.Bitmap;

/** An image put into a composition's image slot. */
public class PAGImage {
    final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return new PAGImage(bitmap);
    }
}
