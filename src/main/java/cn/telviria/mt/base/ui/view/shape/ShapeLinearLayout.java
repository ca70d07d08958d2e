/*
 * A LinearLayout painted with a GradientDrawable whose colors, direction and corners come from its
 * own XML attributes. initAttrs resolves these once into the orientation and radius fields and
 * then paints. setBackground(int) later swaps in a solid color while keeping the stored corners,
 * whereas the float-radius overload draws uniform corners without touching the stored array. Here
 * the default direction is top to bottom, since the attribute default is 0.
 */
package cn.telviria.mt.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.telviria.mt.base.R;

public class ShapeLinearLayout extends LinearLayout {

    /**
     * 1 selects left to right; 0, the default, and any other value select top to bottom.
     */
    protected int orientation;
    /**
     * Eight-value corner array, an x,y pair per corner, reused by setBackground(int). It is null
     * when the view is created without attributes.
     */
    float[] radius;

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Flat fill: the color is duplicated, so the linear gradient has two identical stops.
     */
    public void setBackground(int color, float radius) {
        setBackground(new int[]{color, color}, radius);
    }


    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // Attribute dimensions come back in pixels, already scaled by screen density.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        orientation = t.getInt(R.styleable.ShapeLinearLayout_sv_orientation, 0);
        // 获取属性值
        int background = t.getColor(R.styleable.ShapeLinearLayout_sv_background, Color.TRANSPARENT);
        int backgroundStart = t.getColor(R.styleable.ShapeLinearLayout_sv_background_start, Color.TRANSPARENT);
        int backgroundEnd = t.getColor(R.styleable.ShapeLinearLayout_sv_background_end, Color.TRANSPARENT);
        float strokeRadius = t.getDimension(R.styleable.ShapeLinearLayout_sv_radius, 0);

        float strokeTopLeftRadius = t.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_left, 0f);
        float strokeTopRightRadius = t.getDimension(R.styleable.ShapeLinearLayout_sv_radius_top_right, 0f);
        float strokeBottomRightRadius = t.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_right, 0f);
        float strokeBottomLeftRadius = t.getDimension(R.styleable.ShapeLinearLayout_sv_radius_bottom_left, 0f);

        int[] colors = null;
        // 释放TypedArray实例
        t.recycle();
        // The single color takes precedence unless it is transparent, which is also its unset
        // value. In that case the start/end pair is used, each of which also defaults to
        // transparent.
        if (background != Color.TRANSPARENT) {
            colors = new int[]{background, background};
        } else {
            colors = new int[]{backgroundStart, backgroundEnd};
        }
        //如果一个没有说明已经使用单个控制
        if (strokeTopLeftRadius != 0 || strokeTopRightRadius != 0
                || strokeBottomLeftRadius != 0 || strokeBottomRightRadius != 0) {
            // GradientDrawable 顺序：左上、右上、右下、左下
            radius = new float[]{
                    strokeTopLeftRadius, strokeTopLeftRadius,
                    strokeTopRightRadius, strokeTopRightRadius,
                    strokeBottomRightRadius, strokeBottomRightRadius,
                    strokeBottomLeftRadius, strokeBottomLeftRadius
            };
        }
        // The null check works because radius is assigned above only when some corner attribute is
        // non-zero. Otherwise the uniform radius fills all eight slots: radius 10px with no corner
        // attributes gives 10 everywhere.
        if (radius == null) {
            radius = new float[]{
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius
            };
        }
        // Paints during construction, replacing whatever background the View constructor applied
        // from android:background.
        setBackground(colors, radius);
    }

    /**
     * Keeps the XML corners but changes the color. Direction makes no visible difference because
     * both stops match.
     */
    public void setBackground(int color) {
        setBackground(new int[]{color, color}, radius);
    }

    /**
     * Uniform-corner variant. The pixel radius is not stored, so a later setBackground(int) goes
     * back to the XML corners.
     */
    public void setBackground(int[] colors, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        if (orientation == 1) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        gradientDrawable.setCornerRadius(radius);
        setBackground(gradientDrawable);
    }

    /**
     * radis supplies per-corner x,y pairs. A new drawable is built on every call, so nothing from
     * a previous background carries over.
     */
    public void setBackground(int[] colors, float[] radis) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(colors);
        if (orientation == 1) {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        gradientDrawable.setCornerRadii(radis);
        setBackground(gradientDrawable);
    }
}
