/*
 * Groups a timer's start, per-second tick and finish steps under one listener type.
 */
package cn.telviria.mt.base.coroutine

/**
 * Receives the steps of a [CountDown] timer.
 */
interface CountDownCallback {
    fun onStart()
    fun onTick(totalSeconds: Int)
    fun onFinish()
}
