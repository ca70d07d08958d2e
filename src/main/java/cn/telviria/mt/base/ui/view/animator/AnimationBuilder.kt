/*
 * A fluent builder over one ViewAnimator. Each call either adds an ObjectAnimator per target view
 * or writes a setting into that ViewAnimator, and returns itself so calls can chain. start then
 * hands control back to the ViewAnimator, which plays what was collected.
 */
package cn.telviria.mt.base.ui.view.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Collects the property animations of some views for a [ViewAnimator].
 */
class AnimationBuilder(private val viewAnimator: ViewAnimator, private val views: Array<out View>) {

    /**
     * Filled by alpha with one animator per view and read by ViewAnimator.start.
     */
    internal val animators = ArrayList<Animator>()

    /** Animates the views' alpha through values, e.g. 1 then 0 to fade out. */
    fun alpha(vararg values: Float): AnimationBuilder {
        for (view in views) {
            animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, *values))
        }
        return this
    }

    /**
     * Sets the duration of the whole ViewAnimator, so it applies to every animator in the run.
     */
    fun duration(duration: Long): AnimationBuilder {
        viewAnimator.duration = duration
        return this
    }

    fun onStop(stop: AnimationListener.Stop): AnimationBuilder {
        viewAnimator.stopListener = stop
        return this
    }

    fun start(): ViewAnimator = viewAnimator.start()

    companion object {
        @JvmStatic
        fun notifyUpdate(update: AnimationListener.Update, view: View, animator: ValueAnimator) {
            // animatedValue is cast to Float, so this works only with float animators such as
            // those alpha makes; an int animator throws ClassCastException.
            update.update(view, animator.animatedValue as Float)
        }
    }
}
