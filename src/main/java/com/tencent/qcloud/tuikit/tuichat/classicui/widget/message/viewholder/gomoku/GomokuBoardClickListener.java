/*
 * Forwards clicks on gomoku dialog views to static GomokuBoardDialog handlers, picked by an action
 * code fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku;

import android.view.View;

public final class GomokuBoardClickListener implements View.OnClickListener {
    public final int action;
    public final GomokuBoardDialog dialog;

    public GomokuBoardClickListener(GomokuBoardDialog gomokuBoardDialog, int action) {
        this.action = action;
        this.dialog = gomokuBoardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 means replay; any other code, not just 1, closes.
        switch (this.action) {
            case 0:
                GomokuBoardDialog.handleReplayClick(this.dialog, view);
                break;
            default:
                GomokuBoardDialog.handleCloseClick(this.dialog, view);
                break;
        }
    }
}
