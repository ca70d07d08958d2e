/*
 * Gives every Application one lazily built, shared coroutine scope and a fetch extension that
 * hands its block and callbacks to that scope's fetch.
 */
package cn.telviria.mt.base.coroutine

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**全局协程,不录入任务,不可撤销*/
@Suppress("UNCHECKED_CAST")
val Application.applicationScope:CoroutineScope by lazy(Function0Dispatcher(0) as () -> CoroutineScope)

fun defaultOnStart(): Any {
    // SupervisorJob lets one child fail without cancelling the others, and Dispatchers.Main runs
    // them on the UI thread.
    return CoroutineScope(SupervisorJob() + Dispatchers.Main)
}

fun <T>Application.fetch(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError:(Throwable) -> Unit = Function1Dispatcher(0)::invoke,
    onComplete:() -> Unit = Function0Dispatcher(1)::invoke
) = applicationScope.fetch(block,onSuccess, onError, onComplete)

@JvmName("defaultOnError")
fun appDefaultOnError(e: Throwable): Any = Unit

@JvmName("defaultOnComplete")
fun appDefaultOnComplete(): Any = Unit
