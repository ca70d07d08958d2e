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
import cn.telviria.mt.base.coroutine.getApplicationScope
import cn.telviria.mt.base.inter_face.MTFetchCallback
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.application

/**
 * Static entry points for chat-check and peel-face requests; each reports its outcome through the
 * given MTFetchCallback.
 */
class NewCheckMsgUtil {
    companion object {

        fun checkMsg(
            request: CheckMsgRequest,
            callback: MTFetchCallback<CheckMsgResponse>
        ) {
            // Launched in the scope from getApplicationScope(application), not in a screen's
            // scope, so the callback can run after the caller's view is gone.
            getApplicationScope(application).fetch({
                BaseRemoteData.conversationApi().checkMsg(request)
            }, onSuccess = {
                checkMsgOnSuccess(callback, it)
            }, onError = {
                checkMsgOnError(callback, it)
            })
        }

        fun checkStoryMsg(
            request: CheckStoryMsgRequest,
            callback: MTFetchCallback<CheckMsgResponse>
        ) {
            getApplicationScope(application).fetch({
                BaseRemoteData.conversationApi().checkStoryMsg(request)
            }, onSuccess = {
                checkStoryMsgOnSuccess(callback, it)
            }, onError = {
                checkStoryMsgOnError(callback, it)
            })
        }

        /**
         * The server returns Unit; this is mapped to true, and failures go to onError, so the
         * callback's onSuccess never receives false.
         */
        fun chatExit(
            chatId: String,
            callback: MTFetchCallback<Boolean>
        ) {
            getApplicationScope(application).fetch({
                // The exit request reuses ApplyPeelFaceRequest, carrying only chatId.
                val request = ApplyPeelFaceRequest(chatId)
                BaseRemoteData.conversationApi().chatExit(request)
            }, onSuccess = {
                chatExitOnSuccess(callback, it)
            }, onError = {
                chatExitOnError(callback, it)
            })
        }

        /**
         * Sends chatId and type together as a CancelPeelFaceRequest; like chatExit, success is
         * always reported as true.
         */
        fun handlePeelFace(
            chatId: String,
            type: Int,
            callback: MTFetchCallback<Boolean>
        ) {
            getApplicationScope(application).fetch({
                val request = CancelPeelFaceRequest(chatId, type)
                BaseRemoteData.conversationApi().handlePeelFace(request)
            }, onSuccess = {
                handlePeelFaceOnSuccess(callback, it)
            }, onError = {
                handlePeelFaceOnError(callback, it)
            })
        }

        fun getStoryChatStatus(
            chatId: String,
            callback: MTFetchCallback<StoryChatStatusResponse>
        ) {
            getApplicationScope(application).fetch({
                BaseRemoteData.conversationApi().getStoryChatStatus(chatId)
            }, onSuccess = {
                getStoryChatStatusOnSuccess(callback, it)
            }, onError = {
                getStoryChatStatusOnError(callback, it)
            })
        }

        fun applyPeelFace(chatId: String, callback: MTFetchCallback<ApplyPeelResult>) {
            getApplicationScope(application).fetch({
                val request = ApplyPeelFaceRequest(chatId)
                BaseRemoteData.conversationApi().applyPeelFace(request)
            }, onSuccess = {
                applyPeelFaceOnSuccess(callback, it)
            }, onError = {
                applyPeelFaceOnError(callback, it)
            })
        }

        /**
         * Fire-and-forget: the request is built from fixed values, and both the result and any
         * error are dropped, so callers get no signal.
         */
        fun postVisit(uid: Int) {
            getApplicationScope(application).fetch({
                BaseRemoteData.conversationApi().postVisit(VisitPostRequest(2003, "chat"))
            }, onSuccess = {
                postVisitOnSuccess(it)
            }, onError = {
                postVisitOnError(it)
            })
        }

        /**
         * The Unit result carries no data, so only the fact of success is forwarded.
         */
        private fun handlePeelFaceOnSuccess(callback: MTFetchCallback<Boolean>, it: Unit) {
            callback.onSuccess(true)
        }

        private fun handlePeelFaceOnError(callback: MTFetchCallback<Boolean>, it: Throwable) {
            callback.onError(it)
        }

        private fun chatExitOnSuccess(callback: MTFetchCallback<Boolean>, it: Unit) {
            callback.onSuccess(true)
        }

        private fun chatExitOnError(callback: MTFetchCallback<Boolean>, it: Throwable) {
            callback.onError(it)
        }

        /**
         * These private handlers pass the response or Throwable to the callback unchanged; any
         * mapping added later belongs here.
         */
        private fun checkMsgOnSuccess(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: CheckMsgResponse
        ) {
            callback.onSuccess(it)
        }

        private fun checkMsgOnError(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: Throwable
        ) {
            callback.onError(it)
        }

        private fun checkStoryMsgOnSuccess(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: CheckMsgResponse
        ) {
            callback.onSuccess(it)
        }

        private fun checkStoryMsgOnError(
            callback: MTFetchCallback<CheckMsgResponse>,
            it: Throwable
        ) {
            callback.onError(it)
        }

        private fun applyPeelFaceOnSuccess(
            callback: MTFetchCallback<ApplyPeelResult>,
            it: ApplyPeelResult
        ) {
            callback.onSuccess(it)
        }

        private fun applyPeelFaceOnError(
            callback: MTFetchCallback<ApplyPeelResult>,
            it: Throwable
        ) {
            callback.onError(it)
        }

        private fun getStoryChatStatusOnSuccess(
            callback: MTFetchCallback<StoryChatStatusResponse>,
            it: StoryChatStatusResponse
        ) {
            callback.onSuccess(it)
        }

        private fun getStoryChatStatusOnError(
            callback: MTFetchCallback<StoryChatStatusResponse>,
            it: Throwable
        ) {
            callback.onError(it)
        }

        /**
         * Both outcomes of postVisit are deliberately discarded.
         */
        private fun postVisitOnSuccess(it: Unit) = Unit

        private fun postVisitOnError(it: Throwable) = Unit


    }
}
