/*
 * Runs the scope-level fetch in viewModelScope, so the work is cancelled when the ViewModel is
 * cleared. With loading set on a BaseViewModel, loading(true) is called inside the coroutine
 * before block, and loading(false) in onComplete.
 */
package cn.telviria.mt.base.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.telviria.mt.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * ViewModel 的异步扩展
 */
fun <T> ViewModel.fetch(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = Function1Dispatcher(2)::invoke,
    onComplete: () -> Unit = Function0Dispatcher(3)::invoke,
    loading: Boolean = false
) {
    // For any other ViewModel, vm is null and the loading flag has no effect.
    val vm = this as? BaseViewModel
    viewModelScope.fetch(
        block = {
            if (loading) {
                vm?.loading(true)
            }
            block.invoke(this)
        },
        onSuccess = onSuccess,
        onError = onError,
        onComplete = {
            if (loading) {
                // A cancelled fetch skips onComplete, so loading(false) is not called then.
                vm?.loading(false)
            }
            onComplete()
        }
    )
}

@JvmName("defaultOnError")
fun vmDefaultOnError(e: Throwable): Any = Unit

@JvmName("defaultOnComplete")
fun vmDefaultOnComplete(): Any = Unit
