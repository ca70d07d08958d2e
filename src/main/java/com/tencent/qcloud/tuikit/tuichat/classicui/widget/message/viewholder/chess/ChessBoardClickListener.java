/*
 * Routes clicks on chess dialog views to static handlers on ChessBoardDialog, so one listener
 * class serves four buttons, chosen by an action code fixed at construction.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

import android.view.View;

public final class ChessBoardClickListener implements View.OnClickListener {
    public final int action;
    public final ChessBoardDialog dialog;

    public ChessBoardClickListener(ChessBoardDialog chessBoardDialog, int action) {
        this.action = action;
        this.dialog = chessBoardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 is replay, 1 is the dice button and 2 is close; any other value, including
        // negatives, falls through to the task button handler.
        switch (this.action) {
            case 0:
                ChessBoardDialog.onReplayClick(this.dialog, view);
                break;
            case 1:
                ChessBoardDialog.onDiceButtonClick(this.dialog, view);
                break;
            case 2:
                ChessBoardDialog.onCloseClick(this.dialog, view);
                break;
            default:
                ChessBoardDialog.onTaskButtonClick(this.dialog, view);
                break;
        }
    }
}
