/*
 * Starts a count-up by passing 60, a new MainScope and dispatcher wrappers around the callback to
 * CountDown.countUpCoroutines. The static notify helpers forward to the callback: notifyStart
 * calls onTick with the tick, notifyPause calls onStart and notifyResume calls onFinish.
 */
package cn.telviria.mt.base.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

object RecordTimer {

    /**
     * The MainScope is not kept here, so the caller stops the count by cancelling the returned
     * Job.
     */
    fun countUp(countDownCallback: CountDownCallback): Job {
        return CountDown.countUpCoroutines(
            60,
            MainScope(),
            onTick = CountDownIntDispatcher(countDownCallback, 0)::invoke,
            onStart = CountDownVoidDispatcher(countDownCallback, 0)::invoke,
            onFinish = CountDownVoidDispatcher(countDownCallback, 1)::invoke
        )
    }

    @JvmStatic
    fun notifyStart(countDownCallback: CountDownCallback, tick: Int): Any {
        countDownCallback.onTick(tick)
        return Unit
    }

    @JvmStatic
    fun notifyPause(countDownCallback: CountDownCallback): Any {
        countDownCallback.onStart()
        return Unit
    }

    @JvmStatic
    fun notifyResume(countDownCallback: CountDownCallback): Any {
        countDownCallback.onFinish()
        return Unit
    }
}
