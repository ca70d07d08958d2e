/*
 * Fetches match data for a user id on the application scope and sends the response to a
 * caller-supplied block. Numbered dispatchers supply the default success and error handling.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.AppHolderEx
import com.tencent.mm.opensdk.utils.Log

object UserMatchManager {

    @JvmStatic
    fun onUserMatchSuccess(function: (UserMatchResponse) -> Unit, it: UserMatchResponse): Any = function(it)

    @JvmStatic
    fun onMatchResult(it: UserMatchResponse): Any = Unit

    /**
     * Errors are only logged, and nothing is passed back to the caller.
     */
    @JvmStatic
    fun onMatchError(e: Throwable): Any {
        Log.d("fetchUserMatch", "UserMatchManager.fetchUserMatch: $e")
        return Unit
    }

    /**
     * The success block is wrapped in dispatcher kind 4, and failures go to kind 15. Omitting
     * `sucBlock` uses kind 14 instead.
     */
    fun fetchUserMatch(uid: String, sucBlock: (UserMatchResponse) -> Unit = Function1Dispatcher(14)::invoke) {
        AppHolderEx.app.fetch(
            { BaseRemoteData.userMatchApi().getUserMatch(uid) },
            ManagerResponseDispatcher(sucBlock, 4)::invoke,
            Function1Dispatcher(15)::invoke
        )
    }

}
