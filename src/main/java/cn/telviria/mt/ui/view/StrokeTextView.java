/*
 * Draws outlined text by layering two text views. An unattached TextView built from the same
 * attributes renders the text with a stroke paint in the outline colour, and this view then draws
 * its normal fill on top. Measure, layout and layout parameters are forwarded to the inner view so
 * both occupy the same box. Before each draw, the text, gravity and typeface are copied across.
 * Stroke colour and width come from the StrokeTextView styled attributes and can be changed later
 * through the setters.
 */
package cn.telviria.mt.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telviria.mt.R;

public class StrokeTextView extends TextView {
    /**
     * Never added to a view hierarchy. It is measured, laid out and drawn only through the calls
     * this class makes on it.
     */
    private TextView backGroundText;
    private int strokeColor;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.backGroundText = null;
        this.strokeColor = -16777216;
        this.strokeWidth = 12.0f;
        // Built from the same attributes and default style as this view, so its sizing follows the
        // same XML settings.
        this.backGroundText = new TextView(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            this.strokeColor = typedArray.getColor(R.styleable.StrokeTextView_strokeColor, -16777216);
            // getDimension converts the attribute value to pixels, while the fallback of 12 is
            // used as pixels directly.
            this.strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 12.0f);
            typedArray.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The inner view receives the same bounds before this view lays out, so the outline lines
        // up with the fill.
        this.backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Text, gravity and typeface are copied again on every draw, so later changes to this view
        // reach the outline.
        applyStrokeStyle();
        // The outline is drawn first and the fill second. Reversing the order would paint the
        // stroke over the filled letters.
        this.backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    private void applyStrokeStyle() {
        Paint paint = this.backGroundText.getPaint();
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        this.backGroundText.setTextColor(this.strokeColor);
        this.backGroundText.setGravity(getGravity());
        this.backGroundText.setTypeface(getTypeface());
        CharSequence tt = this.backGroundText.getText();
        // Sets the text only when it differs, so an unchanged string is not set again on every
        // frame.
        if (tt == null || !tt.equals(getText())) {
            this.backGroundText.setText(getText());
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        this.backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = this.backGroundText.getText();
        // The text is synced before measuring so the inner view measures the current string with
        // the same specs. postInvalidate then schedules a redraw for the changed outline.
        if (tt == null || !tt.equals(getText())) {
            this.backGroundText.setText(getText());
            postInvalidate();
        }
        this.backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setStrokeColor(int color) {
        // invalidate is enough here because applyStrokeStyle reads the new value at the next draw;
        // the width setter relies on the same step.
        this.strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidate();
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }
}
