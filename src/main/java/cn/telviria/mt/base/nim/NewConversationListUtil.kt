/*
 * Sends remote requests for conversation status, users' news status, users' VIP status and a
 * temp-to-normal conversation post. Each request goes through application.fetch with a request
 * lambda plus two handler references. For the three status requests, both handlers are built from
 * the caller's MTFetchCallback with distinct integer codes. Paired static methods in the companion
 * forward a result to onSuccess or a Throwable to onError. The post request uses
 * Function1Dispatcher handlers instead, and the no-op onResult and onError discard whatever they
 * receive.
 */
package cn.telviria.mt.base.nim

import cn.telviria.mt.base.bean.ConversationStatus
import cn.telviria.mt.base.bean.ItemsResponse
import cn.telviria.mt.base.bean.NewsStatus
import cn.telviria.mt.base.bean.VipStatus
import cn.telviria.mt.base.coroutine.Function1Dispatcher
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.bean.UidRequest
import cn.telviria.mt.base_view.ex.application

class NewConversationListUtil {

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
            // The request lambda is passed unevaluated, so getConversationStatus(target) runs only
            // when fetch invokes it; both handlers wrap the same callback and differ only in their
            // code.
            application.fetch(
                { BaseRemoteData.conversationApi().getConversationStatus(target) },
                FetchResultHandler(callback, 0)::invoke,
                FetchResultHandler(callback, 1)::invoke
            )
        }

        @JvmStatic
        fun onConversationStatusSuccess(callback: MTFetchCallback<ConversationStatus>, it: ConversationStatus): Any {
            callback.onSuccess(it)
            return Unit
        }

        @JvmStatic
        fun onConversationStatusError(callback: MTFetchCallback<ConversationStatus>, it: Throwable): Any {
            callback.onError(it)
            return Unit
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
            application.fetch(
                { BaseRemoteData.baseNewsApi().getUsersNewsStatus(ids) },
                FetchResultHandler(callback, 4)::invoke,
                FetchResultHandler(callback, 5)::invoke,
            )
        }

        @JvmStatic
        fun onNewsStatusSuccess(callback: MTFetchCallback<ItemsResponse<NewsStatus>>, it: ItemsResponse<NewsStatus>): Any {
            callback.onSuccess(it)
            return Unit
        }

        @JvmStatic
        fun onNewsStatusError(callback: MTFetchCallback<ItemsResponse<NewsStatus>>, it: Throwable): Any {
            callback.onError(it)
            return Unit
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
            // ids goes to the API unchanged as a single string.
            application.fetch(
                { BaseRemoteData.baseNewsApi().getUsersVipStatus(ids) },
                FetchResultHandler(callback, 2)::invoke,
                FetchResultHandler(callback, 3)::invoke
            )
        }

        @JvmStatic
        fun onVipStatusSuccess(callback: MTFetchCallback<ItemsResponse<VipStatus>>, it: ItemsResponse<VipStatus>): Any {
            callback.onSuccess(it)
            return Unit
        }

        @JvmStatic
        fun onVipStatusError(callback: MTFetchCallback<ItemsResponse<VipStatus>>, it: Throwable): Any {
            callback.onError(it)
            return Unit
        }

        // Result and error are ignored
        fun tempToNormalPost(target: String) {
            // target is wrapped in a UidRequest as the request body; no caller callback is
            // involved, so callers cannot see when the post completes.
            application.fetch(
                { BaseRemoteData.conversationApi().tempToNormalPost(UidRequest(target)) },
                Function1Dispatcher(23)::invoke,
                Function1Dispatcher(24)::invoke
            )
        }

        /**
         * Discards the value and returns Unit, so nothing runs on success; onError does the same
         * for any failure.
         */
        @JvmStatic
        fun onResult(unit: Unit): Any = Unit

        @JvmStatic
        fun onError(e: Throwable): Any = Unit
    }
}
