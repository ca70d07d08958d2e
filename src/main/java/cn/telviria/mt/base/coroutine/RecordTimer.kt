package cn.telviria.mt.base.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

object RecordTimer {

    fun countUp(countDownCallback: CountDownCallback): Job {
        // A new MainScope is created per call, so separate timers never share a scope.
        return CountDown.countUpCoroutines(
            60,
            MainScope(),
            onTick = { countDownCallback.onTick(it) },
            onStart = { countDownCallback.onStart() },
            onFinish = { countDownCallback.onFinish() }
        )
    }
}
