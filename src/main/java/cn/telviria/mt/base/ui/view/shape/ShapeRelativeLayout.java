/*
 * A RelativeLayout with a GradientDrawable background configured from XML or from code. Every
 * background build records the radii it applied in currentRadius. This lets setBackground(int)
 * repaint with a new solid color while keeping the corners last used, whether they came from XML
 * or from a later call. initAttrs picks the array overload when any single-corner attribute is set
 * and the float overload otherwise. The default direction is top to bottom.
 */
package cn.telviria.mt.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.telviria.mt.base.R;

public class ShapeRelativeLayout extends RelativeLayout {

    /**
     * 1 means left to right; 0, the default, and any other value mean top to bottom.
     */
    protected int orientation;
    /**
     * Radii from the most recent gradient build, always as eight values. It is null until the
     * first background is built, which never happens in initAttrs for the one-argument
     * constructor.
     */
    float[] currentRadius;

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * 纯色
     * @param color
     * @param radius
     */
    public void setBackground(int color, float radius) {
        // The duplicated color gives a two-stop gradient with identical ends, which draws as a
        // flat fill. The radius is also recorded in currentRadius.
        setBackground(new int[]{color, color}, radius);
    }


    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        // All values are read before recycle, and dimensions arrive in pixels.
        orientation = t.getInt(R.styleable.ShapeRelativeLayout_sv_rl_orientation, 0);
        // 获取属性值
        int background = t.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background, Color.TRANSPARENT);
        int backgroundStart = t.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background_start, Color.TRANSPARENT);
        int backgroundEnd = t.getColor(R.styleable.ShapeRelativeLayout_sv_rl_background_end, Color.TRANSPARENT);
        float strokeRadius = t.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius, 0);

        float strokeTopLeftRadius = t.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_top_left, 0f);
        float strokeTopRightRadius = t.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_top_right, 0f);
        float strokeBottomRightRadius = t.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_bottom_right, 0f);
        float strokeBottomLeftRadius = t.getDimension(R.styleable.ShapeRelativeLayout_sv_rl_radius_bottom_left, 0f);

        int[] colors = null;
        float[] radis = null;
        // 释放TypedArray实例
        t.recycle();
        // A non-transparent single color wins; otherwise the start/end pair, each defaulting to
        // transparent, forms the gradient.
        if (background != Color.TRANSPARENT) {
            colors = new int[]{background, background};
        } else {
            colors = new int[]{backgroundStart, backgroundEnd};
        }
        //如果一个没有说明已经使用单个控制
        if (strokeTopLeftRadius != 0 || strokeTopRightRadius != 0
                || strokeBottomLeftRadius != 0 || strokeBottomRightRadius != 0) {
            // GradientDrawable 顺序：左上、右上、右下、左下
            radis = new float[]{
                    strokeTopLeftRadius, strokeTopLeftRadius,
                    strokeTopRightRadius, strokeTopRightRadius,
                    strokeBottomRightRadius, strokeBottomRightRadius,
                    strokeBottomLeftRadius, strokeBottomLeftRadius
            };
        }
        // radis stays null unless some corner attribute is non-zero, so the uniform path runs only
        // when all four are zero. For example, radius 6px with no corners gives 6 on every corner
        // through the float overload.
        if (radis != null) {
            setBackground(colors, radis);
        } else {
            setBackground(colors, strokeRadius);
        }
    }

    /**
     * Reuses currentRadius, so the corners follow the most recent background call rather than only
     * the XML.
     */
    public void setBackground(int color) {
        setBackground(new int[]{color, color}, currentRadius);
    }

    public void setBackground(int[] colors, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        if (orientation == 1) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        // Expanded to eight values so that setBackground(int) can later pass it to the array
        // overload.
        currentRadius = new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
        };
        gradientDrawable.setCornerRadius(radius);
        setBackground(gradientDrawable);
    }

    public void setBackground(int[] colors, float[] radis) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        if (orientation == 1) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        // Keeps the same array reference the caller passed in, not a new one.
        currentRadius = radis;
        gradientDrawable.setCornerRadii(radis);
        setBackground(gradientDrawable);
    }
}
