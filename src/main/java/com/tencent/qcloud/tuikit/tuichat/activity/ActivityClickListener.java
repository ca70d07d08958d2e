/*
 * Click listener whose action depends on type. Type 0 closes the stored activity, which must then
 * be a WatchSnapshotVideoActivity. Any other type passes the clicked view to
 * SmsActivity.onSendClick, so the activity must be an SmsActivity or the cast throws.
 */
package com.tencent.qcloud.tuikit.tuichat.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.telviria.mt.ui.activity.SmsActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int type;

    public ActivityClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ((WatchSnapshotVideoActivity) activity).finish();
                break;
            default:
                SmsActivity.onSendClick((SmsActivity) activity, v);
        }
    }
}
