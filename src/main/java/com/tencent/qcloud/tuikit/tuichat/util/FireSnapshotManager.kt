/*
 * Starts two kinds of work, each on a new MainScope: a fireSnapshot request through the
 * conversation API, and a countdown run by CountDown.countDownCoroutines. Results reach the caller
 * through FetchResultHandler and count-down dispatcher instances built with numeric selectors. The
 * JvmStatic methods each forward one value straight to the matching callback method.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import cn.telviria.mt.base.bean.FireSnapShotRequest
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.coroutine.CountDownCallback
import cn.telviria.mt.base.coroutine.CountDownIntDispatcher
import cn.telviria.mt.base.coroutine.CountDownVoidDispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.nim.FetchResultHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

object FireSnapshotManager {

    /**
     * The scope isn't stored, so the returned Job is the caller's only handle on the request.
     */
    fun fireSnapshot(request: FireSnapShotRequest, callback: MTFetchCallback<Unit>): Job {
        return MainScope().fetch({
            BaseRemoteData.conversationApi().fireSnapshot(request)
        }, FetchResultHandler(callback, 18)::invoke, FetchResultHandler(callback, 19)::invoke)
    }

    /** The fired snapshot's answer, for [FetchResultHandler]. */
    @JvmStatic
    fun fireSnapshotOnSuccess(callback: MTFetchCallback<Unit>, it: Unit): Any = callback.onSuccess(it)

    /**
     * Forwards the failure unchanged to the caller's onError.
     */
    @JvmStatic
    fun fireSnapshotOnError(callback: MTFetchCallback<Unit>, it: Throwable): Any = callback.onError(it)

    // 倒计时
    fun countDown(countDownCallback: CountDownCallback): Job {
        // Each call gets its own scope, so separate countdowns don't share one.
        val scope = MainScope()
        return CountDown.countDownCoroutines(10,
                scope,
                CountDownIntDispatcher(countDownCallback, 1)::invoke,
                CountDownVoidDispatcher(countDownCallback, 2)::invoke,
                CountDownVoidDispatcher(countDownCallback, 3)::invoke)
    }

    /** The countdown's tick, start and finish, for the count-down dispatchers. */
    @JvmStatic
    fun countDownOnTick(countDownCallback: CountDownCallback, it: Int): Any = countDownCallback.onTick(it)

    /**
     * Start and finish carry no value, so only the callback is passed.
     */
    @JvmStatic
    fun countDownOnStart(countDownCallback: CountDownCallback): Any = countDownCallback.onStart()

    @JvmStatic
    fun countDownOnFinish(countDownCallback: CountDownCallback): Any = countDownCallback.onFinish()

}
