/*
 * Runs per-second callbacks inside the caller's coroutine scope, counting down or up, and returns
 * the launched Job. The callbacks run in the scope's context.
 */
package cn.telviria.mt.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Second timers run in [CoroutineScope]s; cancelling the returned Job stops one without calling
 * its onFinish.
 */
object CountDown {

    /**
     * onStart, then onTick with total, total - 1, ... 1, one a second, then onFinish a second
     * after the last tick.
     */
    fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ): Job = scope.launch {
        onStart()
        // With total 3, the ticks 3, 2, 1 come at about 0, 1 and 2 seconds and onFinish at 3. A
        // total of 0 or less skips the loop, so onFinish follows onStart at once.
        for (left in total downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }

    /**
     * onStart, then onTick with 1, 2, ... total, each after one more second has passed, then
     * onFinish.
     */
    fun countUpCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit
    ): Job = scope.launch {
        onStart()
        for (passed in 1..total) {
            // Here the delay precedes the tick, unlike the countdown, so with total 3 the last
            // tick and onFinish both land at about 3 seconds; a total of 0 or less finishes at
            // once.
            delay(1000)
            onTick(passed)
        }
        onFinish()
    }
}
