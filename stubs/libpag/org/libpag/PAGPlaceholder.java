// Part of the libpag stand-in (libpag's native renderer cannot load on a JVM): the playback that
// PAGView and PAGImageView share, written from the project's calls.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a plain placeholder for its composition (the first image put into it, else a small faint
 * disc) and plays for one second a repeat; a repeat count of 0 plays on until paused.
 */
public abstract class PAGPlaceholder extends View {
    static final long REPEAT_MS = 1000;
    static final int START = 0;
    static final int END = 1;
    /** The largest radius of the placeholder disc. */
    private static final float MAX_DISC_DP = 6;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final Runnable finish = () -> {
        setPlaying(false);
        progress = 1;
        dispatch(END);
    };
    PAGFile composition;
    private int repeatCount = 1;
    private double progress;
    private boolean playing;

    PAGPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33FFFFFF);
    }

    abstract void dispatch(int event);

    public void setComposition(PAGFile file) {
        composition = file;
        invalidate();
    }

    public PAGFile getComposition() {
        return composition;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void play() {
        if (playing) {
            return;
        }
        setPlaying(true);
        progress = 0;
        dispatch(START);
        if (repeatCount > 0) {
            // Each repeat lasts a fixed second here, and progress stays at 0 until the end, while
            // libpag plays for the composition's own duration and advances progress each frame.
            main.postDelayed(finish, REPEAT_MS * repeatCount);
        }
    }

    public void pause() {
        main.removeCallbacks(finish);
        setPlaying(false);
    }

    public void stop() {
        pause();
    }

    public boolean isPlaying() {
        return playing;
    }

    private void setPlaying(boolean value) {
        playing = value;
        invalidate();
    }

    public void setProgress(double value) {
        progress = value;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Always true here; libpag's flush returns whether the content changed.
     */
    public boolean flush() {
        invalidate();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        main.removeCallbacks(finish);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (composition == null) {
            return;
        }
        PAGImage image = composition.getImage(0);
        if (image != null && image.bitmap != null && !image.bitmap.isRecycled()) {
            box.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(image.bitmap, null, box, null);
        } else {
            // one small disc in the middle, so a view that spans the window covers nothing beneath
            float radius = Math.min(Math.min(getWidth(), getHeight()) * 0.4f, MAX_DISC_DP * getResources().getDisplayMetrics().density);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
