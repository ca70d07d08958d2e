/*
 * Click listener base that forwards a click to onNoDoubleClick only if more than clickDelay
 * milliseconds (300 by default) have passed since the last forwarded click; callback exceptions
 * are dropped.
 */
package cn.telviria.mt.base_view.dialog.migrate;

import android.view.View;

import java.util.Calendar;

public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    protected long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 300;
    private int clickDelay;

    public OnNoDoubleClickListener() {
        this.clickDelay = MIN_CLICK_DELAY_TIME;
    }

    public OnNoDoubleClickListener(int clickDelay) {
        this.clickDelay = clickDelay;
    }

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // With 300 ms, clicks 250 ms apart are dropped and clicks 301 ms apart pass.
        if (Math.abs((currentTime - lastClickTime)) > clickDelay) {
            lastClickTime = currentTime;
            try {
                onNoDoubleClick(v);
            } catch (Exception e) {

            }
        }
    }
}
