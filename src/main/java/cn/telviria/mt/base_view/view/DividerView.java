/*
 * The constructor turns the styled attributes into one stroke Paint with a dash effect. onDraw
 * draws a single line through the view's centre with it. setBgColor changes only the paint's color
 * and redraws.
 */
package cn.telviria.mt.base_view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telviria.mt.base_view.R;

/**
 * A dashed line across the view: horizontal through its middle, or vertical when
 * divider_orientation is 1.
 */
public class DividerView extends View {

    /**
     * Any orientation value other than 1, including the default 0, draws horizontally.
     */
    private static final int VERTICAL = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOrientation;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DividerView);
        // Defaults are in dp scaled by density: a 3 dp dash, a 3 dp gap and 1 dp thickness. At
        // density 2 that is 6 px, 6 px and 2 px.
        float density = getResources().getDisplayMetrics().density;
        float dashGap = a.getDimension(R.styleable.DividerView_dashGap, 3 * density);
        float dashLength = a.getDimension(R.styleable.DividerView_dashLength, 3 * density);
        float thickness = a.getDimension(R.styleable.DividerView_dashThickness, density);
        int color = a.getColor(R.styleable.DividerView_divider_line_color, 0xFFCCCCCC);
        mOrientation = a.getInt(R.styleable.DividerView_divider_orientation, 0);
        a.recycle();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(thickness);
        mPaint.setColor(color);
        // The intervals alternate on and off, starting with a dash because the phase is 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
        // Dash effects are not drawn on hardware layers of older versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** The color of the dashes. */
    public void setBgColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOrientation == VERTICAL) {
            float x = getWidth() / 2f;
            // Runs from top to bottom at half the width. The stroke is centred on x.
            canvas.drawLine(x, 0, x, getHeight(), mPaint);
        } else {
            float y = getHeight() / 2f;
            // Runs across the full width at half the height, so the stroke is centred vertically.
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
    }
}
