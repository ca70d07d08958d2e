/*
 * Forwards callbacks from a quick-adapter item click and from a double-dialog pre-send to static
 * handlers on InputView, so one class can fill several listener slots. The kind fixed at
 * construction picks the item-click handler, while onPreSend always passes the text straight to
 * InputView.handlePreSend.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.view.View;

import cn.telviria.mt.base.ui.dialog.DoubleDialogCallback;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class InputViewClickListener implements BaseQuickAdapter.OnItemClickListener, DoubleDialogCallback {
    public final InputView inputView;
    // selects which InputView item click handler is invoked
    public final int kind;

    public InputViewClickListener(InputView inputView, int i) {
        this.kind = i;
        this.inputView = inputView;
    }

    @Override // cn.telviria.mt.base.ui.dialog.DoubleDialogCallback
    public void onPreSend(String str) {
        InputView.handlePreSend(this.inputView, str);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.kind) {
            case 0:
                InputView.onPrimaryItemClick(this.inputView, baseQuickAdapter, view, i);
                return;
            // Any kind other than 0, including negative values, reaches the secondary handler, so
            // a new kind needs its own case above this one.
            default:
                InputView.onSecondaryItemClick(this.inputView, baseQuickAdapter, view, i);
                return;
        }
    }
}
