/*
 * WebView that reports scroll offsets to one optional listener and nudges its own layout each time
 * the window gains focus. On a scroll change, the framework handling runs first and then the
 * registered callback, if any. On focus gain, it queues a shrink by one pixel and, 50 ms later, a
 * reset to MATCH_PARENT, so the view is laid out twice.
 */
package cn.telviria.mt.base.migrate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

public class ObservableWebView extends WebView {
    /**
     * Height captured just before the one-pixel shrink; only the focus handler writes it.
     */
    int viewHeight;
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ObservableWebView(final Context context) {
        super(context);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // A null callback simply skips notification, so passing null to setOnScrollChangedCallback
        // is allowed.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t, oldl, oldt);
    }

    /**
     * 获得焦点时先把高度减一，50ms 后恢复为 MATCH_PARENT，强制重新布局
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // The height is read when this runnable runs on the UI thread, not at the moment focus
            // changes.
            post(() -> {
                viewHeight = getHeight();
                getLayoutParams().height = viewHeight - 1;
                requestLayout();
            });
            postDelayed(() -> {
                getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                requestLayout();
            }, 50L);
        }
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public static interface OnScrollChangedCallback {
        public void onScroll(int l, int t, int oldl, int oldt);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
