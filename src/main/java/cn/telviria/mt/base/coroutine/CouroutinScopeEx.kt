/*
 * Runs a suspending block in a coroutine launched from the receiver scope and passes a non-null
 * result to onSuccess; an uncaught failure goes through a CoroutineExceptionHandler to onError
 * instead. onComplete runs on both paths. Failures are logged, and Retrofit HttpExceptions first
 * get app-level handling by status code, then a JSON error body's msg may be toasted.
 */
package cn.telviria.mt.base.coroutine

import android.webkit.MimeTypeMap
import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.base.manager.DiamondManager
import cn.telviria.mt.base.manager.HttpTriggerRegistry
import cn.telviria.mt.base.manager.NavigationRegistry
import cn.telviria.mt.base.manager.VipManager
import cn.telviria.mt.base.util.JsObj
import cn.telviria.mt.base_view.ex.logE
import cn.telviria.mt.base_view.ex.toast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

fun <T> CoroutineScope.fetch(
    block: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit = Function1Dispatcher(1)::invoke,
    onComplete: () -> Unit = Function0Dispatcher(2)::invoke,
): Job {
    // Cancellation exceptions never reach a CoroutineExceptionHandler, so a cancelled fetch calls
    // neither onError nor onComplete.
    val handler = CoroutineExceptionHandler { _, t ->
        handle(t, onError, onComplete)
    }
    // A null result skips onSuccess; onComplete still runs.
    return launch(handler) {
        block()?.let {
            onSuccess(it)
        }
        onComplete()
    }
}

@JvmName("defaultOnComplete")
fun emptyCompletion(): Any = Unit
@JvmName("defaultOnError")
fun ignoreError(e: Throwable): Any = Unit

private fun handle(
    t: Throwable,
    onError: (Throwable) -> Unit,
    onComplete: () -> Unit
) {
    logE("coroutine error -> $t")
    if (t is HttpException) {
        handleHttpException(t)
    }
    // The caller's onError still runs after any status-code handling.
    onError(t)
    onComplete()
}

private fun handleHttpException(t: HttpException) {
    // For example, 456 calls jarInit and returns false, so no toast; 401 logs out and opens login,
    // then still returns true, so the server msg is toasted too; 500 does nothing here but returns
    // true.
    val handle = handleCode(t.code(), t)
    if (handle) {
        handleUserMsg(t)
    }
}

// Returns false when the code was fully handled and no server message should be shown
private fun handleCode(code: Int, t: HttpException): Boolean {
    when (code) {
        401 -> {
            AccountManager.logout()
            NavigationRegistry.provider.login()
        }

        402 -> {
            DiamondManager.showDialog()
        }

        403 -> {
            VipManager.showDialog()
        }

        456 -> {
            HttpTriggerRegistry.provider.jarInit()
            return false
        }
    }
    return true
}

private fun handleUserMsg(t: HttpException) {
    t.response()?.errorBody()?.apply {
        // The exact string compare means a Content-Type carrying a parameter such as a charset
        // differs from the bare type, so no toast is shown.
        if (MimeTypeMap.getSingleton().getMimeTypeFromExtension("json") == contentType()?.toString()) {
            // string() reads the body, which can only be consumed once.
            val errorBody = string()
            if (errorBody.isNotEmpty()) {
                val adapter = JsObj.moshi.adapter(HttpErrorBody::class.java)
                try {
                    adapter.fromJson(errorBody)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }?.let {
                toast(it.msg)
            }
        }
    }
}
