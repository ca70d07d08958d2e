/*
 * Item click listener for BaseQuickAdapter that forwards a tap to OnNoDoubleItemClick only if more
 * than the delay has passed since the last forwarded tap on any item. The delay is 300 ms unless
 * the int constructor sets it, and exceptions from the callback are dropped.
 */
package cn.telviria.mt.base_view.dialog.migrate;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.Calendar;

public abstract class OnNoDoubleItemClickListener<T>  implements BaseQuickAdapter.OnItemClickListener<T> {

    private long lastClickTime = 0;
    private int MIN_CLICK_DELAY_TIME = 300;

    public abstract void OnNoDoubleItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);

    public OnNoDoubleItemClickListener() {
    }

    public OnNoDoubleItemClickListener(int ts) {
        MIN_CLICK_DELAY_TIME = ts;
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<T, ?> baseQuickAdapter, @NonNull View view, int i) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long diffTime = Math.abs(currentTime - lastClickTime);
        if (diffTime > MIN_CLICK_DELAY_TIME) {
            // Updated before the callback runs, so a callback that throws still blocks taps for
            // the full delay.
            lastClickTime = currentTime;
            try {
                OnNoDoubleItemClick(baseQuickAdapter, view, i);
            } catch (Exception e) {

            }
        }
    }
}
