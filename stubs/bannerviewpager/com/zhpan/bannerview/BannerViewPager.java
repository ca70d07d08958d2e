// Stand-in for BannerViewPager (the library is not served here): written from the project's calls.
package com.zhpan.bannerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** Pages its adapter's items in a ViewPager2; refreshData replaces them. */
public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Refreshes pager with the items. */
    @SuppressWarnings("unchecked")
    public static void refreshPager(BannerViewPager<?> pager, List<?> items) {
        ((BannerViewPager<Object>) pager).refreshData((List<Object>) items);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    /** Starts paging the adapter's items. */
    public void create() {
        // Only pages the items: no auto-play or looping, both of which the library's banner turns
        // on by default.
        pager.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(List<? extends T> items) {
        if (adapter == null) {
            return;
        }
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        if (pager.getAdapter() != adapter) {
            create();
        }
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}
