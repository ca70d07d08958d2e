/*
 * Bundles two unrelated callbacks for the signal-send screen: adapter item clicks go to the list
 * item handler, and window insets go to applyWindowInsets. Its WindowInsetsCompat is returned as
 * is, so that handler decides whether the insets are consumed or passed on to child views.
 */
package cn.telviria.mt.ui.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class SignalSendInsetsAndItemListener implements BaseQuickAdapter.OnItemClickListener, OnApplyWindowInsetsListener {
    public final SignalSendActivity activity;

    public SignalSendInsetsAndItemListener(SignalSendActivity signalSendActivity) {
        this.activity = signalSendActivity;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SignalSendActivity.onListItemClick(this.activity, baseQuickAdapter, view, position);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SignalSendActivity.applyWindowInsets(this.activity, view, windowInsetsCompat);
    }
}
