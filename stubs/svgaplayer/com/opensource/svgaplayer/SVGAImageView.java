// Stand-in for SVGAPlayer's SVGAImageView (the library is not served here): written from the project's calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that plays an animation as a plain placeholder (a faint disc) for one second a loop,
 * then tells its callback it finished; 0 loops play on until stopped.
 */
public class SVGAImageView extends ImageView {
    static final long LOOP_MS = 1000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable finish = this::finish;
    private SVGAVideoEntity videoItem;
    /**
     * Only onPause and onFinished ever reach the callback here; SVGAPlayer also reports each frame
     * through onStep and each loop through onRepeat.
     */
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean animating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0x33FFFFFF);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        invalidate();
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        main.removeCallbacks(finish);
        animating = true;
        invalidate();
        if (loops > 0) {
            main.postDelayed(finish, LOOP_MS * loops);
        }
    }

    public void pauseAnimation() {
        main.removeCallbacks(finish);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    public void stopAnimation(boolean clear) {
        main.removeCallbacks(finish);
        animating = false;
        if (clear) {
            videoItem = null;
        }
        invalidate();
    }

    /**
     * The frame is ignored here and the placeholder is only redrawn, where SVGAPlayer seeks to
     * that frame first.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
        invalidate();
    }

    private void finish() {
        animating = false;
        if (clearsAfterStop) {
            videoItem = null;
        }
        invalidate();
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        main.removeCallbacks(finish);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (videoItem != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.4f, paint);
        }
    }
}
