/*
 * Draws a circular progress ring: a closed background circle and a round-capped foreground arc
 * from the top whose sweep follows getProgress()/getMax(). Construction reads stroke width and
 * colours from XML attributes, then derives the inset and builds both paints. init and initPaints
 * run after obtainAttributes because they read ring_width. onMeasure forces a square of the
 * smaller spec size, and onDraw uses that side to place both shapes.
 */
package cn.telviria.mt.base_view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import cn.telviria.mt.base_view.R;

/**
 * Describe 圆环进度条
 */
public class RingProgressBar extends ProgressBar {

    //默认宽度
    private static final int CIRCLE_RING_WIDTH = 30;

    //默认背景色
    private static final int CIRCLE_RING_BACKGROUND_COLOR = 0xFFF2F2F2;
    //默认前景色
    private static final int CIRCLE_RING_FOREGROUND_COLOR = 0xFF00FFFF;

    //圆环宽度
    private int ring_width;
    //圆环背景色
    private int ring_back_color;
    //圆环前景色
    private int ring_fore_color;

    //圆环的直径
    private int circle_ring_Side;
    //圆环的半径
    private int circle_ring_radius;

    //背景圈的画笔
    private Paint backPaint;
    //前景圈的画笔
    private Paint forePaint;

    //圆环到控件边缘的绘制偏移
    private int draw_offset;

    //圆环的绘制区域
    private RectF drawArcRect;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so attributes, inset and paints are set up once per
     * instance, in this order.
     */
    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        obtainAttributes(attrs);

        init();

        initPaints();
    }

    private int dip2px(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    private void init() {
        // A stroke is centred on its path, so the inset is half the stroke plus 2dp; e.g. a 60px
        // stroke at density 2 gives 30 + 4 = 34px, leaving a 4px gap to the edge.
        draw_offset = ring_width / 2 + dip2px(2);

        drawArcRect = new RectF();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        backPaint = new Paint();
        backPaint.setColor(ring_back_color);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(ring_width);
        backPaint.setStyle(Paint.Style.STROKE);

        forePaint = new Paint();
        forePaint.setColor(ring_fore_color);
        forePaint.setStrokeWidth(ring_width);
        forePaint.setAntiAlias(true);
        forePaint.setDither(true);
        forePaint.setStyle(Paint.Style.STROKE);
        // Only the foreground has round caps, so the arc ends are rounded while the background
        // stays a plain closed circle.
        forePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 获取自定义属性
     */
    private void obtainAttributes(AttributeSet attrs) {
        // The getDimension value is already in pixels and is truncated. With no attribute
        // set, the default 30 becomes 30dp in pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RingProgressBar);

        //圆环宽度，默认为30
        ring_width = (int) typedArray.getDimension(R.styleable.RingProgressBar_circle_ring_width, dip2px(CIRCLE_RING_WIDTH));

        //圆环背景色
        ring_back_color = typedArray.getColor(R.styleable.RingProgressBar_circle_ring_background_color, CIRCLE_RING_BACKGROUND_COLOR);
        //圆环前景色
        ring_fore_color = typedArray.getColor(R.styleable.RingProgressBar_circle_ring_foreground_color, CIRCLE_RING_FOREGROUND_COLOR);

        typedArray.recycle();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // circle_ring_Side is set in onMeasure, so these shapes use the side from the latest
        // measure pass.
        super.onDraw(canvas);

        //计算半径
        circle_ring_radius = circle_ring_Side / 2 - draw_offset;
        //绘制背景圈
        canvas.drawCircle(circle_ring_Side / 2, circle_ring_Side / 2, circle_ring_radius, backPaint);

        //绘制区域
        drawArcRect.left = draw_offset;
        // The arc box spans offset to side minus offset on both axes; with side 200 and offset 34
        // that is 34..166, radius 66, the same as the background circle, so the arc lies on it.
        drawArcRect.top = draw_offset;
        drawArcRect.right = circle_ring_Side - draw_offset;
        drawArcRect.bottom = circle_ring_Side - draw_offset;
        // The sweep starts at -90°, the top, and runs clockwise; progress 25 of max 100 gives 25 ×
        // 360 / 100 = 90°, a quarter ring.
        canvas.drawArc(drawArcRect, -90, getProgress() * 360f / getMax(), false, forePaint);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used whatever their mode; specs of 300 and 200 give a 200 by 200
        // square that replaces the size set by super.onMeasure.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //取宽高中的较小值
        circle_ring_Side = Math.min(width, height);

        //设置最终大小
        setMeasuredDimension(circle_ring_Side, circle_ring_Side);
    }
}
