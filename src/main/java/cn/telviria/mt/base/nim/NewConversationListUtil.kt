package cn.telviria.mt.base.nim

import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.bean.VipStatus
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.bean.UidRequest
import cn.telviria.mt.base_view.ex.application

class NewConversationListUtil {

    /**
     * No state is kept, so each call is independent of the others.
     */
    companion object {

        /**
         * 检查与会话[target]的会话状态
         * @param target 会话ID
         * @param callback function
         */
        fun checkConversationByTecent(
            target: String,
            callback: MTFetchCallback<ConversationStatus>,
        ) {
            // Success and failure go straight to callback, with no mapping or filtering here.
            fetch(
                application,
                { BaseRemoteData.conversationApi().getConversationStatus(target) },
                { callback.onSuccess(it) },
                { callback.onError(it) }
            )
        }

        /**
         * 获取用户的新通知状态
         * @param ids 用户ID
         * @param callback function
         */
        fun getNewsStatus(
            ids: String,
            callback: MTFetchCallback<ItemsResponse<NewsStatus>>,
        ) {
            // ids is sent as given: no splitting, trimming or empty check happens here.
            fetch(
                application,
                { BaseRemoteData.baseNewsApi().getUsersNewsStatus(ids) },
                { callback.onSuccess(it) },
                { callback.onError(it) },
            )
        }

        /**
         * 检查用户VIP状态
         * @param ids 用户ID
         * @param callback function
         */
        fun getUsersVipStatus(
            ids: String,
            callback: MTFetchCallback<ItemsResponse<VipStatus>>,
        ) {
            // Uses the same baseNewsApi as getNewsStatus; only the endpoint called differs.
            fetch(
                application,
                { BaseRemoteData.baseNewsApi().getUsersVipStatus(ids) },
                { callback.onSuccess(it) },
                { callback.onError(it) }
            )
        }

        // Result and error are ignored
        fun tempToNormalPost(target: String) {
            // Callers never learn whether this succeeded; target is only wrapped in UidRequest,
            // with no checks.
            fetch(
                application,
                { BaseRemoteData.conversationApi().tempToNormalPost(UidRequest(target)) },
                { },
                { }
            )
        }
    }
}
