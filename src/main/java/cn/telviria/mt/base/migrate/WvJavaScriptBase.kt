/*
 * Tracks hidden, started and user-visible flags from lifecycle calls. Each call stores its flag
 * first and then calls refreshVisibleState, which subclasses implement to combine the flags.
 */
package cn.telviria.mt.base.migrate

abstract class WvJavaScriptBase : AppDotUpdateCallback {
    var hiddenState: Boolean = false
    var startState: Boolean = false
    var userVisible: Boolean = false

    fun onHiddenChanged(hidden: Boolean) {
        hiddenState = hidden
        refreshVisibleState()
    }

    fun onStart() {
        startState = true
        refreshVisibleState()
    }

    fun onStop() {
        startState = false
        refreshVisibleState()
    }

    fun onUserVisibleHintChanged(visible: Boolean) {
        userVisible = visible
        refreshVisibleState()
    }


    /**
     * Runs after every flag change, with the new value already stored.
     */
    abstract fun refreshVisibleState()
}
