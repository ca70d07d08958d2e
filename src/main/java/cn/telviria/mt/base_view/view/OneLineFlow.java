/*
 * Lays its children out left to right on a single row, keeping only those that fit and giving the
 * rest no layout. onMeasure builds a fresh Line on each pass, with room reserved for an optional
 * 'more' ImageView. The Line stores the fitting children, their total width and the row height,
 * and onLayout places them from it. When the number of children left out changes, a DeferredAction
 * is posted. Through invokeOverflowListener it reaches the listener after the measure pass, and
 * only while the view is attached.
 */
package cn.telviria.mt.base_view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telviria.mt.base_view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 剩余标签展示布局，只展示一行，放不下的标签不显示
 */
public class OneLineFlow extends ViewGroup {

    /**
     * Gap in pixels between neighbouring children, and between the last child and the indicator.
     */
    private final float horizontal_space;
    private OnOverflowListener overflowListener;
    private Line line = null;
    /**
     * The last overflow count reported, so repeated measure passes with the same count post only
     * one notification; -1 means none yet.
     */
    private int lastOverflowCount = -1;
    private ImageView overflowIndicator;
    private int overflowIndicatorSize = 0;
    /**
     * 是否显示 '更多'，溢出时才显示，未溢出时不显示。
     */
    private boolean showOverflowIndicator = false;
    /**
     * 是否存在溢出内容
     */
    private boolean hasOverflow = false;

    public OneLineFlow(Context context) {
        this(context, null);
    }

    public OneLineFlow(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OneLineFlow);
        horizontal_space = typedArray.getDimension(R.styleable.OneLineFlow_width_space, 0);
        typedArray.recycle();
        // 设置默认值
        overflowIndicatorSize = (int) (15 * getResources().getDisplayMetrics().density);
    }

    /**
     * A static entry that lets code outside this instance, such as a posted action, deliver the
     * counts through the attach and listener checks below.
     */
    public static void invokeOverflowListener(OneLineFlow flow, int overflowCount, int hideCount) {
        flow.notifyOverflowListener(overflowCount, hideCount);
    }

    private void notifyOverflowListener(int overflowCount, int hideCount) {
        // Notification runs after the measure pass, so the view may have been detached by then;
        // the listener is skipped in that case.
        if (isAttachedToWindow() && overflowListener != null) {
            overflowListener.onOverflow(overflowCount, hideCount);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped here, so after re-attaching it must be set again to receive
        // callbacks.
        overflowListener = null;
        removeCallbacks(null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int innerLeft = getPaddingLeft();
        int innerTop = getPaddingTop();
        if (line != null) {
            // Uses the Line from the last onMeasure; the indicator is placed only when something
            // was left out and an indicator image is set.
            line.layout(innerTop, innerLeft, hasOverflow && showOverflowIndicator, overflowIndicatorSize);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row is rebuilt on every pass so that children from an earlier width are not kept.
        line = null;

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxWidth = selfWidth - getPaddingLeft() - getPaddingRight();
        // This room is held back whenever an indicator image is set, even if everything turns out
        // to fit.
        int moreButtonWidth = showOverflowIndicator ? (int) (overflowIndicatorSize + horizontal_space) : 0;
        int count = getChildCount();
        int showCount = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child == overflowIndicator) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (line == null) {
                line = new Line(maxWidth, horizontal_space, moreButtonWidth);
                line.addView(child);
                showCount++;
            } else {
                // The loop does not stop at the first child that is too wide, so a narrower child
                // further on can still fill the gap.
                if (line.canAddView(child)) {
                    line.addView(child);
                    showCount++;
                }
            }
        }
        // 不计入 '更多' 指示器自身
        int allCount = overflowIndicator != null && overflowIndicator.getParent() == this ? count - 1 : count;
        // Example: five tags, one indicator child and three tags that fit give allCount 5 and
        // overflowCount 2.
        int overflowCount = allCount - showCount;
        hasOverflow = overflowCount > 0;
        // A repeated count is not posted again. Resetting to 0 when nothing overflows means a
        // sequence 3, 3, 0, 3 posts twice.
        if (overflowListener != null && overflowCount > 0 && overflowCount != lastOverflowCount) {
            lastOverflowCount = overflowCount;
            post(new DeferredAction(this, overflowCount, allCount));
        } else if (overflowCount == 0) {
            lastOverflowCount = 0;
        }

        if (showOverflowIndicator && overflowIndicator != null) {
            if (hasOverflow) {
                overflowIndicator.setVisibility(VISIBLE);
                // The indicator is measured at exactly its size, so its LayoutParams size is not
                // used; it was skipped in the loop above.
                int overflowIndicatorMeasureSpec = MeasureSpec.makeMeasureSpec(overflowIndicatorSize, MeasureSpec.EXACTLY);
                overflowIndicator.measure(overflowIndicatorMeasureSpec, overflowIndicatorMeasureSpec);
                if (line != null) {
                    line.setOverflowIndicator(overflowIndicator);
                }
            } else {
                overflowIndicator.setVisibility(View.GONE);
            }
        }

        // Height is the tallest kept child plus vertical padding, regardless of heightMeasureSpec.
        int usedHeight = getPaddingTop() + getPaddingBottom() + (line != null ? line.getHeight() : 0);
        int finalWidth = 0;
        if (line != null) {
            int usedWidth = line.getUsedWidth();
            if (hasOverflow && showOverflowIndicator) {
                usedWidth += (int) (overflowIndicatorSize + horizontal_space);
            }

            // Width wraps the kept children plus padding rather than following widthMeasureSpec;
            // with no children the spec size is used.
            finalWidth = usedWidth + getPaddingLeft() + getPaddingRight();
        } else {
            finalWidth = selfWidth;
        }
        setMeasuredDimension(finalWidth, usedHeight);
    }

    public void setOnOverflowListener(OnOverflowListener listener) {
        overflowListener = listener;
        lastOverflowCount = -1;
    }

    public void setOverflowIndicatorDrawable(Drawable drawable) {
        // The ImageView is created and added as a child only once; later calls just swap its
        // image.
        if (overflowIndicator == null) {
            overflowIndicator = new ImageView(getContext());
            overflowIndicator.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(overflowIndicator, new LayoutParams(overflowIndicatorSize, overflowIndicatorSize));
        }
        overflowIndicator.setImageDrawable(drawable);
        // A null drawable turns the indicator off, but the ImageView stays a child and stays
        // hidden.
        showOverflowIndicator = drawable != null;
        overflowIndicator.setVisibility(View.GONE);
        requestLayout();
    }

    public void setOverflowIndicatorResource(int sourceRes) {
        if (overflowIndicator == null) {
            overflowIndicator = new ImageView(getContext());
            overflowIndicator.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            addView(overflowIndicator, new LayoutParams(overflowIndicatorSize, overflowIndicatorSize));
        }
        overflowIndicator.setImageResource(sourceRes);
        showOverflowIndicator = true;
        overflowIndicator.setVisibility(View.GONE);
        requestLayout();
    }

    /**
     * 设置展示 '更多' 的图片的尺寸
     *
     * @param sizeInPx 单位: px
     */
    public void setOverflowIndicatorSize(int sizeInPx) {
        // Takes effect on the next measure pass, which sizes the indicator exactly to this value.
        overflowIndicatorSize = sizeInPx;
        requestLayout();
    }

    public interface OnOverflowListener {
        /**
         * Receives the number of children left out and, second, the value passed as hideCount,
         * which onMeasure sets to the total number of tags.
         */
        void onOverflow(int overflowCount, int allCount);
    }

    public static class Line {

        private final List<View> views = new ArrayList<>();
        private final int maxWidth;
        private final float space;
        private final int reservedWidth;
        private int usedWidth;
        private int height;
        private ImageView overflowIndicator;

        public Line(int maxWidth, float space, int reservedWidth) {
            this.maxWidth = maxWidth;
            this.space = space;
            this.reservedWidth = reservedWidth;
        }

        /**
         * Call only after the view has been measured, since its measured width and height are read
         * here.
         */
        public void addView(View view) {
            int childWidth = view.getMeasuredWidth();
            if (views.isEmpty()) {
                // The first child is always accepted, but its counted width is clamped: with
                // maxWidth 200, 30 reserved and a 250-wide child, usedWidth becomes 170.
                usedWidth = Math.min(childWidth, maxWidth - reservedWidth);
            } else {
                // Later children add their width plus one gap; canAddView must approve each one
                // first.
                usedWidth += (int) (childWidth + space);
            }
            height = Math.max(height, view.getMeasuredHeight());
            views.add(view);
        }

        public boolean canAddView(View view) {
            if (views.isEmpty()) {
                return true;
            }
            int childWidth = view.getMeasuredWidth();
            // A child fits if it is no wider than the space left after the gap. With maxWidth 200,
            // nothing reserved, space 10 and 120 used, that is up to 70.
            return !(childWidth > maxWidth - reservedWidth - usedWidth - space);
        }

        public void layout(int top, int left, boolean showOverflowIndicator, int overflowIndicatorSize) {
            for (int i = 0; i < views.size(); i++) {
                View sub = views.get(i);
                int subWidth = sub.getMeasuredWidth();
                int subHeight = sub.getMeasuredHeight();
                // Each child is re-measured at exactly its earlier size, so layout uses the same
                // widths the row was built from.
                sub.measure(
                        MeasureSpec.makeMeasureSpec(subWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(subHeight, MeasureSpec.EXACTLY)
                );
                sub.layout(left, top, left + sub.getMeasuredWidth(), top + sub.getMeasuredHeight());
                // After the loop, left points just past the last child and its gap, where the
                // indicator goes.
                left += (int) (sub.getMeasuredWidth() + space);
            }

            if (showOverflowIndicator && overflowIndicator != null) {
                int centerTop = top;
                if (!views.isEmpty()) {
                    View firstSub = views.get(0);
                    // The indicator is centred against the first child's height. A 40px child and
                    // a 15px indicator give an offset of 12, by integer division of 25 by 2.
                    centerTop += (firstSub.getMeasuredHeight() - overflowIndicatorSize) / 2;
                }
                overflowIndicator.layout(left, centerTop, left + overflowIndicatorSize, centerTop + overflowIndicatorSize);
            }
        }

        public void setOverflowIndicator(ImageView overflowIndicator) {
            this.overflowIndicator = overflowIndicator;
        }

        public int getHeight() {
            return height;
        }

        public int getUsedWidth() {
            return usedWidth;
        }
    }
}
