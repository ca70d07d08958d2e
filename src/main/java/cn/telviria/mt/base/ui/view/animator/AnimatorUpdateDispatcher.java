/*
 * Routes ValueAnimator update ticks to one of several handlers chosen by an integer kind fixed at
 * construction, so one listener class can serve unrelated animations. The receiver and payload are
 * untyped and are cast on every tick according to kind. A mismatched pairing therefore fails with
 * ClassCastException only when the animation actually runs, not when the dispatcher is built.
 */
package cn.telviria.mt.base.ui.view.animator;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.chess.ChessBoardDialog;

/**
 * Animator 更新分发
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object receiver;
    public final Object payload;

    public AnimatorUpdateDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // Kinds 0, 1 and 2 are fixed pairings; any other kind treats receiver as a
        // ViewPropertyAnimatorUpdateListener and payload as the view it animates.
        switch (kind) {
            case 0:
                AnimationBuilder.notifyUpdate((AnimationListener.Update) receiver, (View) payload, it);
                break;
            case 1: {
                AppBarLayout appBarLayout = (AppBarLayout) receiver;
                MaterialShapeDrawable background = (MaterialShapeDrawable) payload;
                // Kind 1 expects a Float-valued animator. The same elevation is copied onto the
                // status bar foreground only when that foreground is a MaterialShapeDrawable; any
                // other drawable is left untouched.
                float value = (Float) it.getAnimatedValue();
                background.setElevation(value);
                Drawable foreground = appBarLayout.getStatusBarForeground();
                if (foreground instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) foreground).setElevation(value);
                }
                break;
            }
            case 2:
                ChessBoardDialog.showDiceFrame((ChessBoardDialog) receiver, (String[]) payload, it);
                break;
            default:
                ((ViewPropertyAnimatorUpdateListener) receiver).onAnimationUpdate((View) payload);
                break;
        }
    }
}
