/*
 * Sends a quit-call request on GlobalScope, so it is not tied to any screen's lifecycle, with
 * optional Runnables for success and failure.
 */
package cn.telviria.mt.manager

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.repo.RemoteData

import kotlinx.coroutines.GlobalScope

import kotlin.jvm.JvmStatic

object LiveManagerHelper {
    @JvmStatic
    fun quitCall(onSuccess: Runnable?,onError: Runnable?=null) {
        GlobalScope.fetch(
            { RemoteData.chatLivingRoomApi().quitCall() },
            TaskCallbackFunction1(onSuccess, 0)::invoke,
            TaskCallbackFunction1(onError, 1)::invoke
        )
    }

    @JvmStatic
    fun onQuitCallSuccess(task: Runnable?, it: Unit): Any {
        // A null task is simply skipped.
        task?.run()
        return Unit
    }

    @JvmStatic
    fun onQuitCallError(task: Runnable?, it: Throwable): Any {
        // The Throwable is ignored; only the error task, if any, runs.
        task?.run()
        return Unit
    }
}
