// Stand-in for LoopView (the library is not served here): written from the project's calls and from
// what the picker stand-ins built on it need.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: the selected one in the middle between two divider lines, its neighbours
 * above and below. Dragging turns it; on release it settles on the nearest item and reports it.
 */
public class LoopView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int visibleCount = 7;
    private int centerTextColor = 0xFF313131;
    private int outerTextColor = 0xFFAFAFAF;
    private int dividerColor = 0xFFD5D5D5;
    private int selected;
    private float offset;
    private float downY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public int getOuterTextColor() {
        return outerTextColor;
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCurrentPosition(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        // Items stop at both ends here, while the library's wheel wraps around by default.
        for (int n = 0; n < items.size(); n++) {
            float y = center + (n - selected) * itemHeight + offset;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(Math.abs(y - center) < itemHeight / 2 ? centerTextColor : outerTextColor);
            canvas.drawText(items.get(n), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles at once, with no fling or smooth scroll, unlike the library's LoopView,
                // which keeps turning with the drag's speed and animates onto the item.
                int target = Math.max(0, Math.min(items.size() - 1, selected - Math.round(offset / itemHeight())));
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) < itemHeight() / 2) {
                    target = Math.max(0, Math.min(items.size() - 1, selected + Math.round((event.getY() - getHeight() / 2f) / itemHeight())));
                }
                offset = 0;
                boolean changed = target != selected;
                selected = target;
                invalidate();
                if (changed && listener != null) {
                    listener.onItemSelected(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
