// Stand-in for ImagePreview's OnDownloadClickListener (the library is not served here): written from the project's calls.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

/** Told of a tap on the download button; saves the image itself unless it intercepts. */
public abstract class OnDownloadClickListener {
    public abstract void onClick(Activity activity, View view, int position);

    public abstract boolean isInterceptDownload();
}
