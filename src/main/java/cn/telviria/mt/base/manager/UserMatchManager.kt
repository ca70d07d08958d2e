package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.UserMatchResponse
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.AppHolderEx
import com.tencent.mm.opensdk.utils.Log

object UserMatchManager {

    private fun onUserMatchSuccess(function: (UserMatchResponse) -> Unit, it: UserMatchResponse) = function(it)

    private fun ignoreUserMatch(it: UserMatchResponse) = Unit

    private fun logUserMatchError(e: Throwable) {
        Log.d("fetchUserMatch", "UserMatchManager.fetchUserMatch: $e")
    }

    /**
     * Errors are only logged at debug level, and sucBlock is never called on failure. With the
     * default sucBlock, a success result is dropped.
     */
    fun fetchUserMatch(uid: String, sucBlock: (UserMatchResponse) -> Unit = ::ignoreUserMatch) {
        AppHolderEx.app.fetch(
            { BaseRemoteData.userMatchApi().getUserMatch(uid) },
            { onUserMatchSuccess(sucBlock, it) },
            ::logUserMatchError
        )
    }

}
