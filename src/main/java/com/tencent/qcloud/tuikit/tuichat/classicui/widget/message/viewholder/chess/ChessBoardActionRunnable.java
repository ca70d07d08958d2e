/*
 * Defers a player-position update on a ChessBoardDialog until run() is called: an action of 0
 * passes the stored position to applyPlayer1Position, and any other action value passes it to
 * applyPlayer2Position.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess;

public final class ChessBoardActionRunnable implements Runnable {
    public final int action;
    public final ChessBoardDialog dialog;
    public final int position;

    public ChessBoardActionRunnable(ChessBoardDialog chessBoardDialog, int position, int action) {
        this.action = action;
        this.dialog = chessBoardDialog;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ChessBoardDialog.applyPlayer1Position(this.dialog, position);
                return;
            default:
                ChessBoardDialog.applyPlayer2Position(this.dialog, position);
                return;
        }
    }
}
