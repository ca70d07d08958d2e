/*
 * Holds a ChessMessage, an int value and a ChessBoardDialog so that a later run() can hand them to
 * one of two static dialog methods, chosen by the action code.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

import com.tencent.qcloud.tuikit.timcommon.bean.ChessMessage;

public final class ChessMessageRunnable implements Runnable {
    public final int action;
    public final ChessBoardDialog dialog;
    public final ChessMessage message;
    public final int value;

    public ChessMessageRunnable(ChessMessage chessMessage, int value, ChessBoardDialog chessBoardDialog, int action) {
        this.action = action;
        this.message = chessMessage;
        this.value = value;
        this.dialog = chessBoardDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 applies the landed cell; every other action value passes the message and value
        // to moveCurrentPlayer.
        switch (this.action) {
            case 0:
                ChessBoardDialog.applyLandedCell(this.message, this.value, this.dialog);
                break;
            default:
                ChessBoardDialog.moveCurrentPlayer(this.message, this.value, this.dialog);
                break;
        }
    }
}
