/*
 * Text view that draws an outline around its glyphs by keeping a private second TextView with the
 * same text, painted with a stroke style, and drawing it onto the same canvas before its own text.
 * That copy is never added to a parent, so this class measures, lays out and draws it by hand.
 * Text, padding, background, drawables, color and size changes are mirrored onto it to keep both
 * glyph runs aligned.
 */
package cn.telviria.mt.base_view.dialog.migrate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.telviria.mt.base_view.R;

public class StrokeTextView extends AppCompatTextView {


    //绘制描边的文字视图
    private TextView outlineTextView = null;
    //描边的宽度
    public float strWith = 0.2f;

    public StrokeTextView(Context context) {
        // Delegates to the three-argument constructor, so the outline view is created on every
        // path.
        this(context, null);

    }

    private void checkTextChanged() {
        if (outlineTextView != null) {
            // Empty text hides the outline, and onDraw then skips drawing it.
            if (TextUtils.isEmpty(getText())) {
                outlineTextView.setVisibility(View.INVISIBLE);
            } else {
                outlineTextView.setVisibility(View.VISIBLE);
                //设置隐形文字的属性
                outlineTextView.setBackground(null);
                outlineTextView.setBackgroundResource(0);


                CharSequence outlineText = outlineTextView.getText();
                // Copies only when the text differs, avoiding another setText and relayout on the
                // outline view.
                if (outlineText == null || !outlineText.equals(getText())) {
                    outlineTextView.setText(getText());
                }
            }

        }
    }


    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Built from the same attributes and style, so it starts with the same text size, typeface
        // and padding. The overrides below check for null because TextView's constructor can call
        // some of them before this field is set.
        outlineTextView = new TextView(context, attrs, defStyleAttr);
        outlineTextView.setBackground(null);
        outlineTextView.setBackgroundResource(0);
        //描边宽度与颜色
        init(attrs);
        TextUtils.isEmpty(getText());
    }


    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        final int strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, getCurrentTextColor());
        // When the attributes are absent, the stroke width defaults to strWith (0.2 px) and the
        // color to the current text color.
        final float  strWidth = a.getDimension(R.styleable.StrokeTextView_tv_stroke_width, strWith);
        final boolean strCap = a.getBoolean(R.styleable.StrokeTextView_tv_stroke_cap, false);
        a.recycle();

        //轮廓
        TextPaint paint = outlineTextView.getPaint();
        paint.setStrokeWidth(strWidth);  //描边宽度
        paint.setStyle(Paint.Style.STROKE);  //描边种类
        paint.setAntiAlias(true);
        // Round caps and miter joins are set only when tv_stroke_cap is true; otherwise the paint
        // keeps its defaults.
        if (strCap) {
            paint.setStrokeCap(Paint.Cap.ROUND);   //描边转弯处理
            paint.setStrokeJoin(Paint.Join.MITER);   //拐角风格
        }
        outlineTextView.setTextColor(strokeColor);  //描边颜色
        // Gravity is copied once here; later setGravity calls are not passed on.
        outlineTextView.setGravity(getGravity());
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so the normal fill paints over its inner half, leaving the
        // stroke visible around each glyph.
        if (outlineTextView.getVisibility() == View.VISIBLE) {
            outlineTextView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the outline the same width and height as this view, so its lines break and align
        // the same way.
        outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        // Catches text set before the outline existed, such as during the super constructor, then
        // schedules a redraw.
        if (outlineText == null || !outlineText.equals(getText())) {
            outlineTextView.setText(getText());
            postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);
        if (outlineTextView != null) {
            outlineTextView.setBackgroundResource(resid);
        }
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        if (outlineTextView != null) {
            outlineTextView.setCompoundDrawables(left, top, right, bottom);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (outlineTextView != null) {
            outlineTextView.setPadding(left, top, right, bottom);
        }
    }

    public void setStrokeColor(int color) {
        if (outlineTextView != null) {
            outlineTextView.setTextColor(color);
        }
    }

    public void setStrokeWidth(int width) {
        if (outlineTextView != null && outlineTextView.getPaint() != null) {
            outlineTextView.getPaint().setStrokeWidth(width);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's single-argument setText also ends here, so every text change reaches the
        // outline.
        checkTextChanged();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        if (outlineTextView != null) {
            // This also recolors the outline, replacing the stroke color; call setStrokeColor
            // afterwards to keep a separate outline color.
            outlineTextView.setTextColor(color);
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        if (outlineTextView != null) {
            // Only this one-argument form is overridden, so sizes set with an explicit unit are
            // not mirrored.
            outlineTextView.setTextSize(size);
        }
    }
}
