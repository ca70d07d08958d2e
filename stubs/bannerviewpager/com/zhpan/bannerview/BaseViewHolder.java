// Stand-in for BannerViewPager's BaseViewHolder (the library is not served here): written from the project's calls.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A banner page's holder; mViews caches the page's views by id. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
