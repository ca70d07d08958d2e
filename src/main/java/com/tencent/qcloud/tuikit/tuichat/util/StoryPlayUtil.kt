/*
 * Wraps six remote calls for story-extension and signal data as requests launched on the
 * application's coroutine scope, reporting each outcome only through callbacks. Each public method
 * builds its request inside fetch and wraps the caller's success and error callbacks in a
 * ManagerResponseDispatcher tagged with a numeric kind. The static handlers at the bottom of the
 * object then invoke those callbacks with the result. Nothing is returned to the caller and the
 * object keeps no state between calls, so calls may be made in any order.
 */
package com.tencent.qcloud.tuikit.tuichat.util

import cn.telviria.mt.base.bean.ChatStoryExtentBean
import cn.telviria.mt.base.bean.ChatStoryRequest
import cn.telviria.mt.base.bean.SignalModeResponse
import cn.telviria.mt.base.bean.SignalPhotoTextResponse
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ManagerResponseDispatcher
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.application

object StoryPlayUtil {
    /**
     * With JvmOverloads, a Java caller can leave out trailing arguments, so getStoryAiExtend(uid)
     * alone still sends the request but drops both outcomes into the empty default lambdas.
     */
    @JvmStatic
    @JvmOverloads
    fun getStoryAiExtend(
        uid: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // Kinds come in pairs here and in every method below, with an even number for success and
        // the next odd number for error, 12 and 13 in this case.
        application.applicationScope.fetch({
            BaseRemoteData.storyPlayApi().getChatStoryExtent(uid)
        }, ManagerResponseDispatcher(onSuccess, 12)::invoke, ManagerResponseDispatcher(onError, 13)::invoke)
    }

    @JvmStatic
    @JvmOverloads
    fun setStoryAiExtend(
        uid: String,
        content: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        application.applicationScope.fetch({
            // The uid and content travel together in one ChatStoryRequest body, unlike the get and
            // delete calls, which pass the uid alone.
            BaseRemoteData.storyPlayApi().setChatStoryExtent(ChatStoryRequest(uid, content))
        }, ManagerResponseDispatcher(onSuccess, 14)::invoke, ManagerResponseDispatcher(onError, 15)::invoke)
    }

    @JvmStatic
    @JvmOverloads
    fun deleteChatStoryExtent(
        uid: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {  },
        onError: (Throwable) -> Unit = {},
    ){
        // This uses kinds 18 and 19 although it is declared before getStoryPlotAi, which uses 16
        // and 17, so the kind numbers do not follow declaration order.
        application.applicationScope.fetch({
            BaseRemoteData.storyPlayApi().deleteChatStoryExtent(uid)
        }, ManagerResponseDispatcher(onSuccess, 18)::invoke, ManagerResponseDispatcher(onError, 19)::invoke)
    }

    /**
     * Because from is the first parameter and has a default, the generated Java overloads drop
     * arguments from the end. A Java caller that wants onSuccess must therefore also pass from,
     * for example "signal".
     */
    @JvmStatic
    @JvmOverloads
    fun getStoryPlotAi(
        from: String = "signal",
        onSuccess: (StoryPlotAi) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        application.applicationScope.fetch({
            BaseRemoteData.storyPlayApi().getSignStoryPlotAi(from)
        }, ManagerResponseDispatcher(onSuccess, 16)::invoke, ManagerResponseDispatcher(onError, 17)::invoke)
    }

    @JvmStatic
    @JvmOverloads
    fun getSignalPhotoText(
        onSuccess: (SignalPhotoTextResponse) -> Unit = {  },
        onError: (Throwable) -> Unit = {}
    ){
        // Unlike the story calls, the two signal requests take no arguments and go through
        // signalApi rather than storyPlayApi.
        application.applicationScope.fetch({ BaseRemoteData.signalApi().getSignalPhotoText() },
            ManagerResponseDispatcher(onSuccess, 20)::invoke, ManagerResponseDispatcher(onError, 21)::invoke)
    }

    @JvmStatic
    @JvmOverloads
    fun getSignalMode(
        onSuccess: (SignalModeResponse) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ){
        application.applicationScope.fetch({ BaseRemoteData.signalApi().getSignalMode() },
            ManagerResponseDispatcher(onSuccess, 22)::invoke, ManagerResponseDispatcher(onError, 23)::invoke)
    }

    // The handlers below hand each answer to the caller's callback, for ManagerResponseDispatcher
    // (kinds 12 to 23, as the calls above name them).
    @JvmStatic
    fun getStoryAiExtendOnSuccess(onSuccess: (ChatStoryExtentBean) -> Unit, it: ChatStoryExtentBean): Any = onSuccess.invoke(it)

    /**
     * Each one-line handler returns the callback's Unit result typed as Any and passes the value
     * through unchanged.
     */
    @JvmStatic
    fun getStoryAiExtendOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

    @JvmStatic
    fun setStoryAiExtendOnSuccess(onSuccess: (ChatStoryExtentBean) -> Unit, it: ChatStoryExtentBean): Any = onSuccess.invoke(it)

    @JvmStatic
    fun setStoryAiExtendOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

    @JvmStatic
    fun getStoryPlotAiOnSuccess(onSuccess: (StoryPlotAi) -> Unit, it: StoryPlotAi): Any = onSuccess.invoke(it)

    @JvmStatic
    fun getStoryPlotAiOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

    @JvmStatic
    fun deleteChatStoryExtentOnSuccess(onSuccess: (ChatStoryExtentBean) -> Unit, it: ChatStoryExtentBean): Any = onSuccess.invoke(it)

    @JvmStatic
    fun deleteChatStoryExtentOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

    @JvmStatic
    fun getSignalPhotoTextOnSuccess(onSuccess: (SignalPhotoTextResponse) -> Unit, it: SignalPhotoTextResponse): Any = onSuccess.invoke(it)

    @JvmStatic
    fun getSignalPhotoTextOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

    @JvmStatic
    fun getSignalModeOnSuccess(onSuccess: (SignalModeResponse) -> Unit, it: SignalModeResponse): Any {
        // Both branches deliver the response, empty or not
        if (it.items.isNotEmpty()) {
            onSuccess.invoke(it)
        } else {
            onSuccess.invoke(it)
        }
        // The block body needs an explicit return to satisfy the Any result type, which the
        // one-line handlers get from the callback's Unit.
        return Unit
    }

    @JvmStatic
    fun getSignalModeOnError(onError: (Throwable) -> Unit, it: Throwable): Any = onError.invoke(it)

}
