/*
 * Forwards each animation frame to one of two targets picked by mode: mode 0 passes the frame with
 * row and col to ChessBoardDialog.updateMovementFrame, and any other mode casts the target to
 * BackgroundView and feeds it the animated value as a Float.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.github.iielse.imageviewer.widgets.BackgroundView

class ChessAnimationUpdater(
    val target: ViewGroup,
    val row: Int,
    val col: Int,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // target is ChessBoardDialog
                ChessBoardDialog.updateMovementFrame(target as ChessBoardDialog, row, col, animation)
            }
            else -> {
                // target is BackgroundView
                (target as BackgroundView).updateBackgroundColor(animation.animatedValue as Float, row, col)
            }
        }
    }
}
