/*
 * mOn changes at once in setOn, and the listener is told straight away. A ValueAnimator then moves
 * mFraction from its current value to the target over 200 ms. onDraw reads mFraction to blend the
 * track color and to place the thumb. An enabled tap goes through the click listener to setOn. A
 * disabled switch ignores the tap but reports it to the listener through onTouchEvent.
 */
package cn.telviria.mt.base_view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telviria.mt.base_view.R;

/**
 * An iOS-style switch: a tap turns it on or off, the thumb slides over, and the listener is told,
 * as it is of every change {@link #setOn(boolean)} makes. A disabled switch keeps its state, is
 * drawn faded and reports a tap to {@link OnSwitchStateChangeListener#onClickListener()} alone.
 */
public class IOSSwitchView extends View {

    public interface OnSwitchStateChangeListener {
        void onStateSwitched(boolean isOn);

        /** Called on a tap while the switch is disabled (the tap changes nothing). */
        default void onClickListener() {
        }
    }

    /**
     * One paint is shared by the track and the thumb. Its style and color are set again on each
     * draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mTintColor;
    private final int mForegroundColor;
    private final int mThumbTintColor;
    /**
     * The gap between the thumb's edge and the track's edge. Only fills are drawn, so no stroke of
     * this width appears. Defaults to 2 dp.
     */
    private final float mStrokeWidth;
    private boolean mOn;
    /** 0 with the thumb on the left (off), 1 on the right (on). */
    private float mFraction;
    @Nullable
    private ValueAnimator mAnimator;
    @Nullable
    private OnSwitchStateChangeListener mListener;

    public IOSSwitchView(Context context) {
        this(context, null);
    }

    public IOSSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IOSSwitchView);
        mTintColor = a.getColor(R.styleable.IOSSwitchView_tintColor, 0xFF34C759);
        mForegroundColor = a.getColor(R.styleable.IOSSwitchView_foregroundColor, 0xFFE5E5EA);
        mThumbTintColor = a.getColor(R.styleable.IOSSwitchView_thumbTintColor, 0xFFFFFFFF);
        mStrokeWidth = a.getDimension(R.styleable.IOSSwitchView_iosStrokeWidth, 2 * getResources().getDisplayMetrics().density);
        mOn = a.getBoolean(R.styleable.IOSSwitchView_isOn, false);
        a.recycle();
        // Starts the thumb at the resting position for the XML state, so the first draw needs no
        // animation.
        mFraction = mOn ? 1 : 0;
        setOnClickListener(v -> {
            if (isEnabled()) {
                // Goes through setOn, so a tap both animates and notifies.
                setOn(!mOn);
            } else if (mListener != null) {
                mListener.onClickListener();
            }
        });
    }

    public boolean isOn() {
        return mOn;
    }

    public void setOnSwitchStateChangeListener(@Nullable OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    /** Sets the state; a change is told to the listener. */
    public void setOn(boolean on) {
        // Setting the current state again does nothing: no animation and no callback.
        if (mOn == on) {
            return;
        }
        // The state changes before the animation, so isOn gives the new value while the thumb is
        // still moving.
        mOn = on;
        if (mAnimator != null) {
            // A new animation starts from wherever mFraction is. A tap at 0.4 while turning on
            // therefore slides back from 0.4 to 0, still over the full 200 ms.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, on ? 1 : 0).setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        if (mListener != null) {
            // Called synchronously, right after the animation starts and before the thumb arrives.
            mListener.onStateSwitched(on);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view gets no click, so its tap is reported here.
        if (!isEnabled() && event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onClickListener();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Replaces any alpha set earlier: 1 when enabled, 0.5 when disabled.
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A corner radius of half the height gives the track fully round ends.
        float radius = height / 2f;
        mRect.set(0, 0, width, height);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(mForegroundColor, mTintColor, mFraction));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float thumbRadius = radius - mStrokeWidth;
        // The thumb centre runs from radius to width − radius. For example, a 100 × 60 view gives
        // 30 at 0, 50 at 0.5 and 70 at 1.
        float cx = radius + (width - 2 * radius) * mFraction;
        mPaint.setColor(mThumbTintColor);
        canvas.drawCircle(cx, radius, thumbRadius, mPaint);
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel is masked to 0–255 and interpolated linearly, then truncated by the cast.
        // For example, red at 0.5 between 0xE5 (229) and 0x34 (52) is 229 − 88.5 = 140.
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * fraction);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * fraction);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * fraction);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * fraction);
        // Each channel stays within 0–255, so the shifts reassemble an ARGB int without overlap.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
