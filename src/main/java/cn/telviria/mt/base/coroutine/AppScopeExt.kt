package cn.telviria.mt.base.coroutine

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**全局协程,不录入任务,不可撤销*/
val Application.applicationScope:CoroutineScope by lazy {
    // One lazy scope shared by every Application receiver; SupervisorJob keeps one failed child
    // from cancelling the others.
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

/**
 * The default onError does nothing with the failure.
 */
fun <T>Application.fetch(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError:(Throwable) -> Unit = { e -> },
    onComplete:() -> Unit = {}
) = applicationScope.fetch(block,onSuccess, onError, onComplete)
