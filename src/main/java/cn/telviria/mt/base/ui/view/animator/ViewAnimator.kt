/*
 * Owns the settings and builders of one animation run. animate creates a ViewAnimator with a
 * single builder, the builder fills in animators and settings, and start plays every animator of
 * every builder at once in one AnimatorSet. Because the constructor is private, a ViewAnimator can
 * only come from animate.
 */
package cn.telviria.mt.base.ui.view.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

/**
 * Runs view animations together, e.g.
 * `ViewAnimator.animate(view).alpha(1f, 0f).duration(500).onStop(listener).start()`.
 */
class ViewAnimator private constructor() {

    private val builders = ArrayList<AnimationBuilder>()
    /**
     * 3000 ms unless the builder's duration call changes it; the set's duration overrides each
     * child animator's own.
     */
    internal var duration = DEFAULT_DURATION
    internal var stopListener: AnimationListener.Stop? = null

    fun start(): ViewAnimator {
        val set = AnimatorSet()
        set.playTogether(builders.flatMap { it.animators })
        set.duration = duration
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // stopListener is read when the set ends, not when start runs, so a listener set
                // after start is still called.
                stopListener?.onStop()
            }
        })
        set.start()
        return this
    }

    companion object {
        private const val DEFAULT_DURATION = 3000L

        fun animate(vararg views: View): AnimationBuilder {
            val viewAnimator = ViewAnimator()
            val builder = AnimationBuilder(viewAnimator, views)
            viewAnimator.builders.add(builder)
            return builder
        }
    }
}
