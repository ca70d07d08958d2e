// Stand-in for RangeSeekBar (the library is not served here): written from the project's calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs between a minimum and a maximum, kept at least minInterval apart; setting a
 * single progress turns it into a one-thumb bar. Drags go through the listener, which may refuse
 * them in onStartTrackingTouch.
 */
public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private float min;
    private float max = 100f;
    private float minInterval;
    private boolean single;
    private DecimalFormat format = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.value = max;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    /** Sets the range and the smallest gap between the thumbs. */
    public void setRange(float min, float max, float minInterval) {
        this.min = min;
        this.max = max;
        this.minInterval = minInterval;
        setProgress(leftSeekBar.value, rightSeekBar.value);
    }

    /** Moves both thumbs. */
    public void setProgress(float left, float right) {
        leftSeekBar.value = Math.max(min, Math.min(left, max));
        rightSeekBar.value = Math.max(leftSeekBar.value, Math.min(right, max));
        changed(false);
    }

    /** Makes this a one-thumb bar and moves the thumb. */
    public void setProgress(float value) {
        // This stub switches the bar to one thumb for good when this is called. In the library the
        // mode comes from the rsb_mode attribute, and this call only moves the left thumb to value
        // with the right one at max.
        single = true;
        setProgress(value, max);
    }

    private void changed(boolean fromUser) {
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.value, rightSeekBar.value, fromUser);
        }
    }

    private float x(float value) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max > min ? (value - min) / (max - min) : 0) * usable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float usable = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        float value = min + (event.getX() - getPaddingLeft()) / usable * (max - min);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean left = single || Math.abs(value - leftSeekBar.value) <= Math.abs(value - rightSeekBar.value);
                if (listener != null && !listener.onStartTrackingTouch(this, left)) {
                    return false;
                }
                dragging = left ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging == null) {
                    return false;
                }
                if (dragging == leftSeekBar) {
                    leftSeekBar.value = Math.max(min, Math.min(value, single ? max : rightSeekBar.value - minInterval));
                } else {
                    rightSeekBar.value = Math.min(max, Math.max(value, leftSeekBar.value + minInterval));
                }
                changed(true);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    boolean wasLeft = dragging == leftSeekBar;
                    dragging = null;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, wasLeft);
                    }
                }
                return true;
            default:
                dragging = null;
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.65f;
        float thumb = getHeight() * 0.15f;
        paint.setStrokeWidth(thumb / 2);
        paint.setColor(0x55FFFFFF);
        canvas.drawLine(x(min), y, x(max), y, paint);
        paint.setColor(0xFFDBFF66);
        float from = single ? x(min) : x(leftSeekBar.value);
        float to = single ? x(leftSeekBar.value) : x(rightSeekBar.value);
        canvas.drawLine(from, y, to, y, paint);
        drawThumb(canvas, leftSeekBar.value, y, thumb);
        if (!single) {
            drawThumb(canvas, rightSeekBar.value, y, thumb);
        }
    }

    private void drawThumb(Canvas canvas, float value, float y, float radius) {
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(x(value), y, radius, paint);
        canvas.drawText(format.format(value), x(value), y - radius * 2, paint);
    }
}
