/*
 * A text view whose background, text color, label and clickability switch between an enabled and a
 * disabled look. initAttrs reads both color sets, both text colors, both texts, the corner radii
 * and the starting state, then paints the matching look. After that, setEnableCanClick applies the
 * chosen set, and setEnabledPlus does the same while also setting the framework enabled flag. The
 * color, text, orientation and radius setters only store values for the next background call.
 * Drawing goes through setBackground(int, float[], int...), where one color gives a flat fill and
 * two or more give a linear gradient.
 */
package cn.telviria.mt.base.ui.view.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.telviria.mt.base.R;

import com.blankj.utilcode.util.SizeUtils;

public class ShapeTextView extends AppCompatTextView {

    /**
     * Eight-value corner array in pixels, shared by every background call. It stays null when
     * neither the uniform attribute nor any per-corner attribute is non-zero.
     */
    protected float[] radius;
    /**
     * 1 selects left to right and other values top to bottom. It only matters when more than one
     * color is drawn.
     */
    protected int orientation;

    /**
     * Colors for the enabled look: one entry gives a solid fill, two or more give a gradient.
     */
    int[] colors = null;

    //用于是否可用变化的两个变量
    int textColor = Color.TRANSPARENT;
    /**
     * Transparent means unset, and in that case the state switch leaves the current text color
     * alone.
     */
    int textDisableColor = Color.TRANSPARENT;
    //按钮是否可用
    boolean isEnablePlus = true;
    boolean needScale = true;

    //不可以用颜色
    int[] disableColors = null;

    String disableText;
    String enableText;


    /**
     * initAttrs is skipped, so radius, colors and disableColors start null and orientation is 0.
     */
    public ShapeTextView(Context context) {
        super(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * Draws with the given colors but does not store them as the enabled set.
     */
    public void changeBackground(int... shapeColors) {
        setBackground(orientation, radius, shapeColors);
    }

    public String getDisableText() {
        return disableText;
    }

    public String getEnableText() {
        return enableText;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Spreads one pixel radius to all eight slots. This radius is not written to the radius field.
     */
    public void setBackground(int orientation, float radius, final int... colors) {
        float[] radis = new float[]{
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
        };
        setBackground(orientation, radis, colors);
    }

    /**
     * Only stored; it takes effect when setEnableCanClick(false) runs.
     */
    public void setDisableBackground(int... shapeColors) {
        disableColors = shapeColors;
    }

    public void setDisableText(String disableText) {
        this.disableText = disableText;
    }

    public void setEnableBackground(int... shapeColors) {
        colors = shapeColors;
    }

    /**
     * The text is swapped only when both texts exist. The background is redrawn when the chosen
     * color set or the stored radius is non-null. The text color changes only when that state's
     * color is not transparent. Example: disabling with disableColors {gray} draws solid gray with
     * the stored corners.
     */
    public void setEnableCanClick(boolean isCanClick) {
        //修改文字
        if (disableText != null && enableText != null) {
            setText(isCanClick ? enableText : disableText);
        }
        setClickable(isCanClick);
        //修改背景色
        if (isCanClick) {
            if ((colors != null) || radius != null) {
                setBackground(orientation, radius, colors);
            }

            //修改字体色
            if (textColor != Color.TRANSPARENT) {
                setTextColor(textColor);
            }

        } else {

            if ((disableColors != null) || radius != null) {
                setBackground(orientation, radius, disableColors);
            }

            //修改字体色
            if (textDisableColor != Color.TRANSPARENT) {
                setTextColor(textDisableColor);
            }

        }

    }

    public void setEnableText(String text) {
        enableText = text;
    }

    /**
     * Unlike setEnableCanClick alone, this also changes what isEnabled() reports.
     */
    public void setEnabledPlus(boolean isEnable) {
        super.setEnabled(isEnable);
        setEnableCanClick(isEnable);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * Takes effect at the next background call. The stored value is SizeUtils.dp2px of the argument,
     * applied to all corners.
     */
    public void setRadius(float currentRadius) {
        // SizeUtils.dp2px scales by screen density, so 4 on a density of 3 gives 12 for every
        // corner.
        float r = SizeUtils.dp2px(currentRadius);
        radius = new float[]{
                r, r, r, r, r, r, r, r
        };
    }

    /**
     * Unlike setBackground(int...), this records the colors as the enabled set, so a later switch
     * back to enabled reuses them.
     */
    public void setShapeBackground(final int... shapeColors) {
        this.colors = shapeColors;
        if ((shapeColors != null) || radius != null) {
            setBackground(orientation, radius, shapeColors);
        }
    }

    public void setBackground(final int... shapeColors) {
        setBackground(orientation, radius, shapeColors);
    }

    public void setBackground(int orientation, float[] radius, final int... shapeColors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        int[] tempColors = shapeColors;
        // Two or more colors give a linear gradient in the stored direction. Exactly one gives a
        // flat fill through setColor. Null or an empty array leaves the drawable with no color.
        if (tempColors != null && tempColors.length > 1) {
            if (orientation == 1) {
                gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            } else {
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            }
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setColors(tempColors);
        } else if (tempColors != null && tempColors.length == 1) {
            gradientDrawable.setColor(shapeColors[0]);
        }
        gradientDrawable.setCornerRadii(radius);

        setBackground(gradientDrawable);
    }

    /**
     * Solid fill with explicit corners. With a single color the gradient type has no visible
     * effect, and orientation is not used.
     */
    public void setBackground(int shapeColor, float[] radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColor(shapeColor);
        gradientDrawable.setCornerRadii(radius);
        setBackground(gradientDrawable);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        // Here the direction attribute defaults to 1, left to right.
        orientation = t.getInt(R.styleable.ShapeTextView_orientation, 1);
        // 获取属性值
        int shapeBackground = t.getColor(R.styleable.ShapeTextView_sv_tx_background, Color.TRANSPARENT);
        int shapeBackgroundStart = t.getColor(R.styleable.ShapeTextView_sv_tx_background_start, Color.TRANSPARENT);
        int shapeBackgroundEnd = t.getColor(R.styleable.ShapeTextView_sv_tx_background_end, Color.TRANSPARENT);

        float shapeRadius = t.getDimension(R.styleable.ShapeTextView_sv_tx_radius, 0);

        int shapeDisableColor = t.getColor(R.styleable.ShapeTextView_sv_tx_disable_background, Color.TRANSPARENT);
        int shapeDisableStartColor = t.getColor(R.styleable.ShapeTextView_sv_tx_disable_background_start, Color.TRANSPARENT);
        int shapeDisableEndColor = t.getColor(R.styleable.ShapeTextView_sv_tx_disable_background_end, Color.TRANSPARENT);

        textColor = t.getColor(R.styleable.ShapeTextView_sv_tx_color, Color.TRANSPARENT);
        textDisableColor = t.getColor(R.styleable.ShapeTextView_sv_tx_disable_color, Color.TRANSPARENT);

        // Chooses which look initAttrs paints, enabled or disabled. It does not change
        // clickability or isEnabled().
        isEnablePlus = t.getBoolean(R.styleable.ShapeTextView_sv_tx_enable, true);
        needScale = t.getBoolean(R.styleable.ShapeTextView_sv_tx_need_scale, true);
        disableText = t.getString(R.styleable.ShapeTextView_sv_tx_disable_text);
        enableText = t.getString(R.styleable.ShapeTextView_sv_tx_enable_text);
        float strokeTopLeftRadius = t.getDimension(R.styleable.ShapeTextView_sv_tx_radius_top_left, 0f);
        float strokeTopRightRadius = t.getDimension(R.styleable.ShapeTextView_sv_tx_radius_top_right, 0f);
        float strokeBottomRightRadius = t.getDimension(R.styleable.ShapeTextView_sv_tx_radius_bottom_right, 0f);
        float strokeBottomLeftRadius = t.getDimension(R.styleable.ShapeTextView_sv_tx_radius_bottom_left, 0f);

        // 释放TypedArray实例
        t.recycle();
        //如果一个没有说明已经使用单个控制
        if (strokeTopLeftRadius != 0 || strokeTopRightRadius != 0 || strokeBottomLeftRadius != 0 || strokeBottomRightRadius != 0) {
            // GradientDrawable 顺序：左上、右上、右下、左下
            radius = new float[]{
                    strokeTopLeftRadius, strokeTopLeftRadius,
                    strokeTopRightRadius, strokeTopRightRadius,
                    strokeBottomRightRadius, strokeBottomRightRadius,
                    strokeBottomLeftRadius, strokeBottomLeftRadius
            };
        } else if (shapeRadius != 0) {
            // Reached only when all four corner attributes are zero. If the uniform radius is also
            // zero, radius is left null.
            radius = new float[]{
                    shapeRadius, shapeRadius, shapeRadius, shapeRadius,
                    shapeRadius, shapeRadius, shapeRadius, shapeRadius
            };
        }


        // A set single color becomes a one-element array and draws as a flat fill. Otherwise the
        // start/end pair forms a two-stop gradient, which is fully transparent when neither stop
        // is set.
        if (shapeBackground != Color.TRANSPARENT) {
            colors = new int[]{shapeBackground};
        } else {
            colors = new int[]{shapeBackgroundStart, shapeBackgroundEnd};
        }

        // The disabled set follows the same rule: a disable_background of gray gives {gray}.
        if (shapeDisableColor != Color.TRANSPARENT) {
            disableColors = new int[]{shapeDisableColor};
        } else {
            disableColors = new int[]{shapeDisableStartColor, shapeDisableEndColor};
        }


        // colors was just assigned a non-null array, so this branch always runs once attributes
        // are present.
        if (colors != null || radius != null) {
            int[] enableColor = isEnablePlus ? colors : disableColors;
            setBackground(orientation, radius, enableColor);
        }

        // The text color is applied only when the matching attribute was given.
        if (isEnablePlus) {
            if (textColor != Color.TRANSPARENT) {
                setTextColor(textColor);
            }
        } else {
            if (textDisableColor != Color.TRANSPARENT) {
                setTextColor(textDisableColor);
            }
        }
    }
}
