/*
 * Caps a RecyclerView's measured height at a pixel limit taken from the maxHeight attribute or the
 * setter. A limit of zero or less leaves the parent's spec unchanged.
 */
package cn.telviria.mt.base_view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.telviria.mt.base_view.R;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        // No attributes are read here, so the limit stays 0 and nothing is capped until
        // setmMaxHeight is called.
        super(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The 0 default means a missing attribute gives no cap; match_parent and wrap_content come
        // back negative and also give none.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The parent's spec is replaced, not combined: a 300px limit under an exact 500px parent
        // still measures at most 300px.
        int maxHeightSpec = mMaxHeight > 0
                ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, maxHeightSpec);
    }

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }
}
