/*
 * Runs the wrapped action whatever type is; types 0 and 2 first name a transition helper object,
 * which loads and initializes it if that hasn't happened yet.
 */
package app.viewer.transition

import com.github.iielse.imageviewer.utils.TransitionEndHelper
import com.github.iielse.imageviewer.utils.TransitionStartHelper

class TransitionRunnable(
    private val action: () -> Unit,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                TransitionEndHelper // no use
                action()
            }

            1 -> {
                action()
            }

            2 -> {
                TransitionStartHelper // no use
                action()
            }

            else -> action()
        }
    }
}
