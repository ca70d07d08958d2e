/*
 * Animator update listener that holds a plain View and, on each animation frame, casts it by type
 * and hands it with the animator to a static updater: 0 a TextView for progress text, 1 a
 * DragRotateContainer, 2 a DragRotateGroup, 3 a GomokuBoardView, and any other type a
 * VoiceWaveView.
 */
package cn.telviria.mt.ui.pop;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import cn.telviria.mt.ui.view.DragRotateContainer;
import cn.telviria.mt.ui.view.DragRotateGroup;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.gomoku.GomokuBoardView;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview.VoiceWaveView;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public ViewAnimatorUpdateListener(View view, int i) {
        this.type = i;
        this.view = view;
    }

    /**
     * The view must match its type's cast, or the first frame throws ClassCastException; the
     * animator is passed through unchanged.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                TopSlideDialogFragment.updateProgressText((TextView) this.view, valueAnimator);
                return;
            case 1:
                DragRotateContainer.updateContainerRotation((DragRotateContainer) this.view, valueAnimator);
                return;
            case 2:
                DragRotateGroup.updateGroupRotation((DragRotateGroup) this.view, valueAnimator);
                return;
            case 3:
                GomokuBoardView.updateCrosshairRotation((GomokuBoardView) this.view, valueAnimator);
                return;
            // Any type above 3, or below 0, reaches the voice wave updater.
            default:
                VoiceWaveView.a((VoiceWaveView) this.view, valueAnimator);
                return;
        }
    }
}
