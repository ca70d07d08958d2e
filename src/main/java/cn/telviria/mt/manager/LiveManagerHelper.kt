package cn.telviria.mt.manager

import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.repo.RemoteData

import kotlinx.coroutines.GlobalScope

import kotlin.jvm.JvmStatic

object LiveManagerHelper {
    @JvmStatic
    fun quitCall(onSuccess: Runnable?,onError: Runnable?=null) {
        // GlobalScope lets the request outlive the caller. Either callback may be null.
        GlobalScope.fetch(
            { RemoteData.chatLivingRoomApi().quitCall() },
            { onSuccess?.run() },
            { onError?.run() }
        )
    }
}
