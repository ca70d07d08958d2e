/*
 * setAdapter fixes how many cells there are and how many rows and columns they fill, reuses cached
 * image views for them, and has the adapter load each url. onMeasure turns the column count, mode
 * and single-image size into one cell size. onLayout then places the cells row by row with that
 * size. rowCount and columnCount come from setAdapter, and gridWidth and gridHeight come from
 * onMeasure, so cells are placed correctly only after a measure pass that follows the adapter
 * change.
 */
package cn.telviria.mt.base.ui.view.ninegrid;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import cn.telviria.mt.base.R;

/**
 * Up to nine images in a grid: one image at its own proportions, four in two columns, any other
 * count in three; past the maximum the last cell shows how many more there are.
 */
public class NineGridView extends ViewGroup {

    /** Largest side of a single image in a post, in px. */
    public static int sizeDynamic = dp(220);
    /** Largest side of a single image in a jar, in px. */
    public static int sizeJar = dp(260);

    /** Cells stretch to fill the width; otherwise each is a third of it. */
    private static final int MODE_FILL = 0;

    /**
     * A cache that only grows: setAdapter reuses its first views for the first cells and asks the
     * adapter for new views only when more are needed.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private int gridSpacing;
    private int maxSize;
    /**
     * Only compared with MODE_FILL, so any other value makes cells a third of the width whatever
     * the count.
     */
    private int mode;
    private int singleImageSize;
    /**
     * width / height of a lone image, read by calculateSize; 1 gives a square.
     */
    private float singleImageRatio;
    private int columnCount;
    private int rowCount;
    /**
     * Cell size set by onMeasure and read by onLayout.
     */
    private int gridWidth;
    private int gridHeight;
    @Nullable
    private NineGridViewAdapter adapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = (int) a.getDimension(R.styleable.NineGridView_ngv_gridSpacing, dp(3));
        maxSize = a.getInt(R.styleable.NineGridView_ngv_maxSize, 9);
        mode = a.getInt(R.styleable.NineGridView_ngv_mode, MODE_FILL);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, sizeDynamic);
        singleImageRatio = a.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, 1f);
        a.recycle();
    }

    /**
     * Width and height of a single image of ratio width / height whose larger side is size.
     */
    public static int[] calculateSize(int size, float ratio) {
        // !(ratio > 0) also catches NaN, because NaN compares false, so zero, negative, NaN and
        // infinite ratios all give a size × size square.
        if (!(ratio > 0) || Float.isInfinite(ratio)) {
            return new int[]{size, size};
        }
        if (ratio >= 1) {
            // Landscape: width is size and height shrinks, for example (220, 2f) gives 220 × 110.
            return new int[]{size, (int) (size / ratio)};
        }
        // Portrait: height is size and width shrinks, for example (220, 0.5f) gives 110 × 220.
        return new int[]{(int) (size * ratio), size};
    }

    private static int dp(float dp) {
        // Uses the system display metrics, which needs no Context, so the static sizes can be
        // worked out when the class loads.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Nullable
    public NineGridViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(@Nullable NineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<String> urls = adapter == null ? new ArrayList<>() : adapter.getItems();
        int count = Math.min(urls.size(), maxSize);
        // For example, 5 images give (5 + 2) / 3 = 2 rows and 3 columns, 4 give 2 × 2, and 2 give
        // 1 row of 2 columns.
        rowCount = count == 0 ? 0 : count == 4 ? 2 : (count + 2) / 3;
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        // adapter cannot be null inside this loop, because a null adapter leaves count at 0.
        while (imageViews.size() < count) {
            ImageView imageView = adapter.generateImageView(getContext());
            imageViews.add(imageView);
        }
        // All children are dropped and the first count cached views are added again, so views left
        // over from a longer earlier list stay cached but are no longer shown.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = imageViews.get(i);
            int index = i;
            imageView.setOnClickListener(v -> {
                if (this.adapter != null) {
                    // Hands over a copy of the views attached when the tap happens, together with
                    // the tapped cell's index.
                    this.adapter.onImageItemClick(new ArrayList<>(imageViews.subList(0, getChildCount())), index);
                }
            });
            if (imageView instanceof NineGridViewWrapper) {
                ((NineGridViewWrapper) imageView).setMoreNum(i == count - 1 && urls.size() > maxSize ? urls.size() - maxSize : 0);
            }
            adapter.onDisplayImage(imageView, urls.get(i));
            addView(imageView, generateDefaultLayoutParams());
        }
        requestLayout();
    }

    public int getSingleImageSize() {
        return singleImageSize;
    }

    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
        requestLayout();
    }

    public float getSingleImageRatio() {
        return singleImageRatio;
    }

    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            int available = width - getPaddingLeft() - getPaddingRight();
            if (count == 1) {
                int[] size = calculateSize(singleImageSize, singleImageRatio);
                // Only the width is capped at the space available, which is ignored when it is 0
                // or less. The height keeps the value calculateSize gave.
                gridWidth = Math.min(size[0], available > 0 ? available : size[0]);
                gridHeight = size[1];
            } else {
                // In fill mode the divisor is the real column count, so 2 images each take half
                // the width. Otherwise it is always 3.
                int columns = mode == MODE_FILL ? columnCount : 3;
                // For example, 300 px available with 3 px spacing and 3 columns gives (300 − 6) /
                // 3 = 98 px cells.
                gridWidth = (available - gridSpacing * (columns - 1)) / columns;
                gridHeight = gridWidth;
            }
            // The view's own width shrinks to the columns used: 2 cells of 98 px with 3 px spacing
            // give 199 px plus padding.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
        }
        // With no children the view takes the offered width and a height of 0.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // columnCount is at least 1 whenever there are children, so the division is defined.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
