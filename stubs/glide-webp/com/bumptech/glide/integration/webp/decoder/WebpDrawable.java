// Stand-in for the glide webp decoder's WebpDrawable (its native decoder cannot load on a JVM):
// written from the project's calls. No decoder is registered, so Glide never hands one out.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

/** An animated webp shown by its first frame; start() runs its callbacks' start and end at once. */
public class WebpDrawable extends Drawable implements Animatable2Compat {
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** The animation callbacks. */
    public List<AnimationCallback> animationCallbacks;
    private int loopCount;
    private boolean running;

    public WebpDrawable(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
    }

    /**
     * The value is kept only for getLoopCount and changes nothing drawn or called back here; the
     * library's drawable uses it to limit how many times the frames play.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public int getLoopCount() {
        return loopCount;
    }

    @Override
    public void start() {
        running = true;
        List<AnimationCallback> callbacks = animationCallbacks == null ? new ArrayList<>() : new ArrayList<>(animationCallbacks);
        for (AnimationCallback callback : callbacks) {
            callback.onAnimationStart(this);
        }
        running = false;
        for (AnimationCallback callback : callbacks) {
            callback.onAnimationEnd(this);
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    /**
     * True only while start() calls the onAnimationStart callbacks; the library's drawable stays
     * running until it is stopped or its loops end.
     */
    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void registerAnimationCallback(@NonNull AnimationCallback callback) {
        if (animationCallbacks == null) {
            animationCallbacks = new ArrayList<>();
        }
        animationCallbacks.add(callback);
    }

    @Override
    public boolean unregisterAnimationCallback(@NonNull AnimationCallback callback) {
        return animationCallbacks != null && animationCallbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        if (animationCallbacks != null) {
            animationCallbacks.clear();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (firstFrame != null) {
            canvas.drawBitmap(firstFrame, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame == null ? -1 : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame == null ? -1 : firstFrame.getHeight();
    }
}
