package com.tencent.qcloud.tuikit.tuichat.util

import cn.telviria.mt.base.bean.FireSnapShotRequest
import cn.telviria.mt.base.coroutine.CountDown
import cn.telviria.mt.base.coroutine.CountDownCallback
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

object FireSnapshotManager {

    fun fireSnapshot(request: FireSnapShotRequest, callback: MTFetchCallback<Unit>): Job {
        // Each call builds its own MainScope, so the returned Job is the only way to cancel this
        // request.
        return MainScope().fetch({
            BaseRemoteData.conversationApi().fireSnapshot(request)
        }, { callback.onSuccess(it) }, { callback.onError(it) })
    }

    // 倒计时
    fun countDown(countDownCallback: CountDownCallback): Job {
        // A fresh scope per call, so cancelling the returned Job stops only this countdown.
        val scope = MainScope()
        return CountDown.countDownCoroutines(10,
                scope,
                { countDownCallback.onTick(it) },
                { countDownCallback.onStart() },
                { countDownCallback.onFinish() })
    }

}
