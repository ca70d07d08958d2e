/*
 * Turns the score into five stars filled from the left, and turns touches back into a score. A
 * touch maps the finger's x to a mark and stores it through setTotalScore, and the listener is
 * called only when the mark changed. onDraw redraws every star from the one shared Path and clips
 * the filled copy to the scored share.
 */
package cn.telviria.mt.base_view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars showing a score from 0 to 5; touching the bar sets the score where the finger is,
 * whole stars only when integer marks are asked for.
 */
public class StarBar extends View {

    /**
     * Both the touch mapping and the drawing split the width into this many equal cells.
     */
    private static final int STAR_COUNT = 5;

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mTotalScore;
    private boolean mIntegerMark;
    @Nullable
    private OnStarChangeListener mListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float getTotalScore() {
        return mTotalScore;
    }

    /** Shows score, kept between 0 and 5; the listener is not told. */
    public void setTotalScore(float score) {
        mTotalScore = Math.max(0, Math.min(STAR_COUNT, score));
        invalidate();
    }

    public boolean isIntegerMark() {
        return mIntegerMark;
    }

    public void setIntegerMark(boolean integerMark) {
        mIntegerMark = integerMark;
    }

    public void setOnStarChangeListener(@Nullable OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Width 500 and x 230 give 2.3. Integer marks round it up to 3; otherwise round(4.6) /
            // 2 gives 2.5. With integer marks, any x above 0 gives at least one star.
            float mark = event.getX() / getWidth() * STAR_COUNT;
            mark = mIntegerMark ? (float) Math.ceil(mark) : Math.round(mark * 2) / 2f;
            // A drag past either edge gives an x below 0 or beyond the width, hence the clamp.
            mark = Math.max(0, Math.min(STAR_COUNT, mark));
            if (mark != mTotalScore) {
                setTotalScore(mark);
                if (mListener != null) {
                    mListener.onStarChange(mark);
                }
            }
            // Returning true on down is what keeps the later move and up events coming to this
            // view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STAR_COUNT;
        float radius = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            starPath(cx, cy, radius);
            mPaint.setColor(0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
            // Share of star i that the score covers: a score of 2.5 gives star 2 a share of 0.5,
            // and the clip then keeps the left half of its bounding square.
            float filled = Math.max(0, Math.min(1, mTotalScore - i));
            if (filled > 0) {
                // save and restore keep the clip to this star only.
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * filled, cy + radius);
                mPaint.setColor(0xFFFFB400);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float radius) {
        mStar.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting straight up. Even points lie on the outer
            // radius and odd ones on the inner radius, which gives five tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.45f;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
