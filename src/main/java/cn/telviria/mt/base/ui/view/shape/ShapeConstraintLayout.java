/*
 * A ConstraintLayout whose background is a GradientDrawable built from XML attributes or from
 * later calls. When attributes are supplied, initAttrs reads the direction, colors and corner
 * radii once. It keeps the resolved per-corner radii in cornerRadii and paints the background.
 * Each public overload builds a fresh drawable using the stored orientation. setBackground2 reuses
 * the XML corners with a new solid color, so it depends on initAttrs having run first.
 */
package cn.telviria.mt.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telviria.mt.base.R;

public class ShapeConstraintLayout extends ConstraintLayout {

    /**
     * Gradient direction: 1 draws left to right and any other value draws top to bottom. It is
     * read from XML with a default of 1 and checked by every background build, so a change only
     * shows on the next build.
     */
    protected int orientation;
    /**
     * Eight-value radii array, an x and y for each corner, resolved from XML and kept so
     * setBackground2 can repaint with the same corners. It stays null when the view is created
     * without attributes.
     */
    float[] cornerRadii;

    public ShapeConstraintLayout(Context context) {
        // No attributes are read here, so orientation stays 0 (top to bottom) and cornerRadii
        // stays null.
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Solid color with a uniform corner radius in pixels. The color is doubled into a two-stop
     * gradient, so the same linear-gradient path draws a flat fill.
     */
    public void setBackground(int color, float radius) {
        setBackground(new int[]{color, color}, radius);
    }

    /**
     * 颜色是纯色，圆角是原始xml中的
     * @param color
     */
    public void setBackground2(int color) {
        setBackground(new int[]{color, color}, cornerRadii);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        // getDimension returns pixels, so a radius of 8dp on a density of 2 arrives as 16.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout);
        orientation = t.getInt(R.styleable.ShapeConstraintLayout_sv_scl_orientation, 1);
        // 获取属性值
        int background = t.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background, Color.TRANSPARENT);
        int backgroundStart = t.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background_start, Color.TRANSPARENT);
        int backgroundEnd = t.getColor(R.styleable.ShapeConstraintLayout_sv_scl_background_end, Color.TRANSPARENT);
        float strokeRadius = t.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius, 0);

        float strokeTopLeftRadius = t.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_top_left, 0f);
        float strokeTopRightRadius = t.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_top_right, 0f);
        float strokeBottomRightRadius = t.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_bottom_right, 0f);
        float strokeBottomLeftRadius = t.getDimension(R.styleable.ShapeConstraintLayout_sv_scl_radius_bottom_left, 0f);

        int[] colors = null;
        float[] radis;
        // 释放TypedArray实例
        t.recycle();
        // A non-transparent single color wins over the start/end pair. Because transparent is also
        // the default, a background set to fully transparent falls through to the pair as well.
        // Example: background unset, start red and end blue gives a red-to-blue gradient.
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
        } else {
            // Reached only when all four corner attributes are zero, so the uniform radius
            // applies. If any corner is set, the uniform radius is ignored: top_left 12px with
            // radius 20px yields {12,12,0,0,0,0,0,0}.
            radis = new float[]{
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius,
                    strokeRadius, strokeRadius
            };
        }
        // Stored before painting so setBackground2 can reuse these exact corners later.
        cornerRadii = radis;
        setBackground(colors, radis);
    }

    /**
     * setCornerRadius gives every corner the same radius but leaves cornerRadii unchanged, so a
     * later setBackground2 still uses the XML corners.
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
     * radis needs eight values, an x,y pair per corner in the order GradientDrawable expects, and
     * a new drawable replaces the old one on each call.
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
