/*
 * Wraps conversation API calls behind callback-style functions: message and story-message checks,
 * story-chat status, chat exit, and peel-face apply and handle requests. Each public function
 * forwards or builds a request and runs the API call through fetch on the application scope. It
 * gives fetch two FetchResultHandler instances wrapping the same MTFetchCallback, one for success
 * and one for failure. The OnSuccess and OnError functions further down deliver each outcome to
 * the caller's callback. Nothing is stored between calls, so the functions have no required call
 * order; postVisit takes no callback and drops both outcomes.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input

import cn.telviria.mt.base.bean.ApplyPeelFaceRequest
import cn.telviria.mt.base.bean.ApplyPeelResult
import cn.telviria.mt.base.bean.CancelPeelFaceRequest
import cn.telviria.mt.base.bean.CheckMsgRequest
import cn.telviria.mt.base.bean.CheckMsgResponse
import cn.telviria.mt.base.bean.CheckStoryMsgRequest
import cn.telviria.mt.base.bean.StoryChatStatusResponse
import cn.telviria.mt.base.bean.VisitPostRequest
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.nim.FetchResultHandler
import cn.telviria.mt.base_view.ex.application

/**
 * Holds no instance state; everything lives in the companion, so callers use
 * NewCheckMsgUtil.checkMsg and the like without creating an object.
 */
class NewCheckMsgUtil {
    companion object {

        /**
         * Two FetchResultHandler objects are built around the same callback and differ only in
         * their case number, which is how success and failure reach different handlers below.
         */
        fun checkMsg(
            request: CheckMsgRequest,
            callback: MTFetchCallback<CheckMsgResponse>
        ) {
            // Launched in the application's applicationScope, not in a screen's scope, so the
            // callback can run after the caller's view is gone.
            application.applicationScope.fetch({
                BaseRemoteData.conversationApi().checkMsg(request)
            }, FetchResultHandler(callback, 6)::invoke, FetchResultHandler(callback, 8)::invoke)
        }

        /**
         * Mirrors checkMsg against the story endpoint, and it reports through the same
         * CheckMsgResponse callback type.
         */
        fun checkStoryMsg(
            request: CheckStoryMsgRequest,
            callback: MTFetchCallback<CheckMsgResponse>
        ) {
            application.applicationScope.fetch({
                BaseRemoteData.conversationApi().checkStoryMsg(request)
            }, FetchResultHandler(callback, 7)::invoke, FetchResultHandler(callback, 9)::invoke)
        }

        /**
         * Reuses ApplyPeelFaceRequest, the same request type applyPeelFace sends, carrying only
         * chatId.
         */
        fun chatExit(
            chatId: String,
            callback: MTFetchCallback<Boolean>
        ) {
            application.applicationScope.fetch({
                // The request is built inside the lambda, so it is created when the coroutine
                // runs, not when chatExit is called.
                val request = ApplyPeelFaceRequest(chatId)
                BaseRemoteData.conversationApi().chatExit(request)
            }, FetchResultHandler(callback, 10)::invoke, FetchResultHandler(callback, 11)::invoke)
        }

        /**
         * The type value goes into CancelPeelFaceRequest unchanged, and nothing here checks its
         * range.
         */
        fun handlePeelFace(
            chatId: String,
            type: Int,
            callback: MTFetchCallback<Boolean>
        ) {
            application.applicationScope.fetch({
                val request = CancelPeelFaceRequest(chatId, type)
                BaseRemoteData.conversationApi().handlePeelFace(request)
            }, FetchResultHandler(callback, 16)::invoke, FetchResultHandler(callback, 17)::invoke)
        }

        /**
         * Passes chatId straight to the API, with no request object.
         */
        fun getStoryChatStatus(
            chatId: String,
            callback: MTFetchCallback<StoryChatStatusResponse>
        ) {
            application.applicationScope.fetch({
                BaseRemoteData.conversationApi().getStoryChatStatus(chatId)
            }, FetchResultHandler(callback, 14)::invoke, FetchResultHandler(callback, 15)::invoke)
        }

        /**
         * Unlike chatExit, which reports a Boolean, this call hands the caller the server's
         * ApplyPeelResult.
         */
        fun applyPeelFace(chatId: String, callback: MTFetchCallback<ApplyPeelResult>) {
            application.applicationScope.fetch({
                val request = ApplyPeelFaceRequest(chatId)
                BaseRemoteData.conversationApi().applyPeelFace(request)
            }, FetchResultHandler(callback, 12)::invoke, FetchResultHandler(callback, 13)::invoke)
        }

        /**
         * Runs fire-and-forget: both outcomes go to private handlers that do nothing, so the
         * caller never learns whether the visit was recorded.
         */
        fun postVisit(uid: Int) {
            application.applicationScope.fetch({
                BaseRemoteData.conversationApi().postVisit(VisitPostRequest(2003, "chat"))
            }, onSuccess = {
                postVisitOnSuccess(it)
            }, onError = {
                postVisitOnError(it)
            })
        }

        // The handlers below are the answers and failures of the calls above, for FetchResultHandler
        // (cases 6 to 17).

        fun handlePeelFaceOnSuccess(callback: MTFetchCallback<Boolean>, it: Unit): Any = callback.onSuccess(true)

        /**
         * Each OnError handler forwards the Throwable as received, with no wrapping or logging.
         */
        fun handlePeelFaceOnError(callback: MTFetchCallback<Boolean>, it: Throwable): Any = callback.onError(it)

        /**
         * The chat-exit call yields Unit, so success is reported as a fixed true. A failure never
         * reaches this handler; it arrives at chatExitOnError.
         */
        fun chatExitOnSuccess(callback: MTFetchCallback<Boolean>, it: Unit): Any = callback.onSuccess(true)

        fun chatExitOnError(callback: MTFetchCallback<Boolean>, it: Throwable): Any = callback.onError(it)

        /**
         * These handlers pass the response or Throwable to the callback unchanged; any mapping
         * added later belongs here.
         */
        fun checkMsgOnSuccess(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: CheckMsgResponse
        ): Any = callback.onSuccess(it)

        fun checkMsgOnError(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: Throwable
        ): Any = callback.onError(it)

        fun checkStoryMsgOnSuccess(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: CheckMsgResponse
        ): Any = callback.onSuccess(it)

        fun checkStoryMsgOnError(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: Throwable
        ): Any = callback.onError(it)

        fun applyPeelFaceOnSuccess(
            callback: MTFetchCallback<ApplyPeelResult>,
            it: ApplyPeelResult
        ): Any = callback.onSuccess(it)

        fun applyPeelFaceOnError(
            callback: MTFetchCallback<ApplyPeelResult>,
            it: Throwable
        ): Any = callback.onError(it)

        fun getStoryChatStatusOnSuccess(
            callback: MTFetchCallback<StoryChatStatusResponse>,
            it: StoryChatStatusResponse
        ): Any = callback.onSuccess(it)

        fun getStoryChatStatusOnError(
            callback: MTFetchCallback<StoryChatStatusResponse>,
            it: Throwable
        ): Any = callback.onError(it)

        /**
         * Discards the Unit result, because postVisit has no callback to notify.
         */
        private fun postVisitOnSuccess(it: Unit) = Unit

        /**
         * Swallows the Throwable, so a failed visit post leaves no trace for callers.
         */
        private fun postVisitOnError(it: Throwable) = Unit


    }
}
