/*
 * Two single-method callbacks nested in one interface, so a caller implements only the one it
 * needs.
 */
package cn.telviria.mt.base.ui.view.animator

import android.view.View

/**
 * Callbacks of a [ViewAnimator].
 */
interface AnimationListener {

    /** The animation has ended. */
    interface Stop {
        fun onStop()
    }

    /** A new frame: value is the animated value for view. */
    interface Update {
        fun update(view: View, value: Float)
    }
}
