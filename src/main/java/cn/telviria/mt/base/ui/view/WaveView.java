/*
 * Animated view with two modes. In wave mode it draws circles that grow from the initial to the
 * maximum radius while fading. In SVGA mode it leaves drawing and playback to the SVGAImageView
 * base. A self-reposting Runnable counts down the remaining repeats, adds a circle every mSpeed ms
 * in wave mode, and calls stopImmediately once the count runs out. onDraw drops circles older than
 * mDuration and redraws every 30 ms while any remain.
 */
package cn.telviria.mt.base.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import cn.telviria.mt.base.R;

import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WaveView extends SVGAImageView {
    public static final int MODE_WAVE = 0;
    public static final int MODE_SVGA = 1;
    /**
     * Lifetime of each circle in ms. It stays 2000 without XML attributes; with attributes, the
     * attribute default is 2500.
     */
    protected long mDuration = 2000;
    /**
     * 圆的初始半径
     */
    protected float mInitialRadius;
    /**
     * 圆的最大半径
     */
    protected float mMaxRadius;
    /**
     * Interval in ms between ticks and between circle creations: 500 without XML attributes, 800
     * by attribute default.
     */
    protected int mSpeed = 500;
    private long mLastCreateTime;
    private float mMaxRadiusRate = 1.0f;
    private boolean mIsRunning;
    private List<Circle> mCircleList = new ArrayList<>();

    private int waveMode = MODE_WAVE;

    private Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // Example with start(3) and mSpeed 800: the ticks at 0, 800 and 1600 ms each decrement
            // the count and add a circle. The tick at 2400 ms finds 0 and calls stopImmediately,
            // which clears the circles.
            if (repeatCount > 0) {
                repeatCount--;
                // After stop(), the count is still decremented once but nothing is reposted, which
                // ends the loop.
                if (mIsRunning) {
                    if (waveMode == MODE_WAVE) newCircle();//创建并添加circle到mCircleList
                    postDelayed(mCreateCircle, mSpeed);//循环创建
                }
            } else {
                repeatCount = -1;
                stopImmediately();
            }
        }
    };
    private Interpolator mInterpolator = new LinearInterpolator();

    public WaveView(Context context) throws MalformedURLException {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) throws MalformedURLException {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) throws MalformedURLException {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Below 0 means no counted run is active; start(int) relies on this, and on mIsRunning, which
     * stop() clears while leaving the count, to decide whether to start or only update the count.
     */
    private int repeatCount = -1;

    private void initAttrs(Context context, AttributeSet attrs) {
        // Views built in code skip the attributes entirely and keep the field defaults, including
        // an initial radius of 0.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveSpreadView);

        mInitialRadius = typedArray.getDimensionPixelSize(R.styleable.WaveSpreadView_wave_InitialRadius, 50);
        mDuration = typedArray.getInt(R.styleable.WaveSpreadView_wave_Duration, 2500);
        mSpeed = typedArray.getInt(R.styleable.WaveSpreadView_wave_Speed, 800);
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.WaveSpreadView_wave_Stroke_width, 2);


        mPaint.setColor(typedArray.getColor(R.styleable.WaveSpreadView_wave_color, Color.WHITE));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(strokeWidth);
        typedArray.recycle();
    }

    /**
     * 每过 mSpeed 调用一次   生成一个新的 Circle 放进列表mCircleList
     */
    private void newCircle() {
        long currentTime = System.currentTimeMillis();
        // Throttles creation to at most one circle per mSpeed ms, however often this is called.
        if (currentTime - mLastCreateTime < mSpeed) {
            return;
        }
        Circle circle = new Circle();
        mCircleList.add(circle);
        invalidate();
        mLastCreateTime = currentTime;//记录上一个圆创建的时间
    }

    public int getWaveMode() {
        return waveMode;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // SVGA mode draws only the base class content; wave mode never calls super, so no SVGA
        // frame appears.
        if (MODE_SVGA == waveMode) {
            super.onDraw(canvas);
            return;
        }

        Iterator<Circle> iterator = mCircleList.iterator();
        while (iterator.hasNext()) {
            //mCircleList中的每个Circle循环执行
            Circle circle = iterator.next();
            float radius = circle.getCurrentRadius();
            if (System.currentTimeMillis() - circle.getCreateTime() < mDuration) {
                mPaint.setAlpha(circle.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, mPaint);
            } else {
                iterator.remove();//如果圆的存在时间到达了,就干掉
            }
        }
        // These continuous redraws are what animate the circles; once the list empties, drawing
        // stops until the next circle is added.
        if (mCircleList.size() > 0) {
            //如果有圆, 就继续刷新
            postInvalidateDelayed(30);
        }
    }

    /**
     * Example: a 300 by 200 view with the rate at 1.0 gives mMaxRadius 100. Until this runs,
     * mMaxRadius is 0.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        //最大半径为控件长宽的最小值X最大半径比率
        mMaxRadius = Math.min(w, h) * mMaxRadiusRate / 2;
    }

    public void refreshMode(int mode) {
        if (this.waveMode != mode) {
            this.waveMode = mode;
            // A mode change halts everything, so callers must call start again to see the new
            // mode.
            stopImmediately();
        }
    }

    public void refreshRadiusInfo(float radius) {
        mInitialRadius = radius;
    }

    public void setColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    /**
     * 设置一个线性渐变
     *
     * @param centerColor 左下角颜色
     * @param edgeColor   右上角颜色
     */
    public void setColors(@ColorInt int centerColor, @ColorInt int edgeColor) {
        // Uses the measured size at call time, so it needs to run after measurement. The setAlpha
        // call in onDraw still applies over the shader.
        mPaint.setShader(new LinearGradient(0, getMeasuredHeight(), getMeasuredWidth(), 0, new int[]{centerColor, edgeColor}, null, Shader.TileMode.CLAMP));
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
        if (interpolator == null) {
            mInterpolator = new LinearInterpolator();
        }
    }

    public void start() {
        if (getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // The first tick runs synchronously here, so repeatCount must already be positive; with
        // the default -1, the tick calls stopImmediately at once.
        if (!mIsRunning) {
            mIsRunning = true;
            if (MODE_SVGA == waveMode) {
                this.startAnimation();
            }
            mCreateCircle.run();//开始创建圆
        }
    }

    public void stop() {
        // In wave mode, existing circles keep expanding and fading until they expire, since their
        // list is left intact.
        mIsRunning = false;
        if (waveMode == MODE_SVGA) {
            setVisibility(View.INVISIBLE);
            pauseAnimation();
        }
    }

    public void stopImmediately() {
        repeatCount = -1;
        mIsRunning = false;
        if (MODE_SVGA == waveMode) {
            setVisibility(View.INVISIBLE);
            pauseAnimation();
        } else {
            mCircleList.clear();
            invalidate();
        }
    }

    /**
     * With no count active, or after stop(), stores the count and starts. Otherwise only the
     * remaining count is replaced, extending or shortening the loop without restarting it.
     */
    public void start(int repeatCount) {
        if (this.repeatCount < 0 || !mIsRunning) {
            this.repeatCount = repeatCount;
            start();
        } else {
            this.repeatCount = repeatCount;
        }
    }

    public class Circle {
        private long mCreateTime;

        public Circle() {
            mCreateTime = System.currentTimeMillis();
        }

        public long getCreateTime() {
            return mCreateTime;
        }

        /**
         * 获取当前不透明度
         *
         * @return 0-255 0代表完全透明
         */
        public int getAlpha() {
            // Because the radius is itself interpolated, alphaRate equals the interpolated time
            // fraction, and the interpolator is then applied a second time. With linear timing at
            // halfway, alpha is 255 - 127.5, truncated to 127. If the two radii are equal, the
            // ratio is NaN and the int cast yields 0.
            float diffRadius = getCurrentRadius();
            //当前半径在初始半径与最大半径之间所占的比率
            float alphaRate = (diffRadius - mInitialRadius) / (mMaxRadius - mInitialRadius);
            return (int) (255 - 255 * mInterpolator.getInterpolation(alphaRate));
        }

        /**
         * @return 当前半径
         */
        public float getCurrentRadius() {
            //已经过去的时间占总时间的百分比
            float percent = (System.currentTimeMillis() - mCreateTime) * 1.0f / mDuration;
            // Example: initial radius 50, maximum 100, linear timing, 1250 ms into a 2500 ms life
            // gives percent 0.5 and radius 75.
            float diffRadius = (mMaxRadius - mInitialRadius) * mInterpolator.getInterpolation(percent) + mInitialRadius;
            return diffRadius;
        }
    }

}
