package com.tencent.qcloud.tuikit.tuichat.util

import cn.telviria.mt.base.bean.ChatStoryExtentBean
import cn.telviria.mt.base.bean.ChatStoryRequest
import cn.telviria.mt.base.bean.SignalModeResponse
import cn.telviria.mt.base.bean.SignalPhotoTextResponse
import cn.telviria.mt.base.bean.StoryPlotAi
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.coroutine.getApplicationScope
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.getApplication

/**
 * Each method only forwards one remote call and hands its result or error to the caller's
 * callbacks. Both callbacks default to no-ops, so an ignored result is dropped.
 */
object StoryPlayUtil {
    @JvmStatic
    @JvmOverloads
    fun getStoryAiExtend(
        uid: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        // The scope comes from the application, not from the calling screen.
        getApplication().getApplicationScope().fetch({
            BaseRemoteData.storyPlayApi().getChatStoryExtent(uid)
        }, { onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun setStoryAiExtend(
        uid: String,
        content: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        getApplication().getApplicationScope().fetch({
            // Setting wraps uid and content into one ChatStoryRequest, while get and delete send
            // uid alone.
            BaseRemoteData.storyPlayApi().setChatStoryExtent(ChatStoryRequest(uid, content))
        }, { onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun deleteChatStoryExtent(
        uid: String,
        onSuccess: (ChatStoryExtentBean) -> Unit = {  },
        onError: (Throwable) -> Unit = {},
    ){
        getApplication().getApplicationScope().fetch({
            BaseRemoteData.storyPlayApi().deleteChatStoryExtent(uid)
        }, { onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    /**
     * Java callers using the shortest overload always send "signal" as from.
     */
    @JvmStatic
    @JvmOverloads
    fun getStoryPlotAi(
        from: String = "signal",
        onSuccess: (StoryPlotAi) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ) {
        getApplication().getApplicationScope().fetch({
            BaseRemoteData.storyPlayApi().getSignStoryPlotAi(from)
        }, { onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun getSignalPhotoText(
        onSuccess: (SignalPhotoTextResponse) -> Unit = {  },
        onError: (Throwable) -> Unit = {}
    ){
        getApplication().getApplicationScope().fetch({ BaseRemoteData.signalApi().getSignalPhotoText() }, {
            onSuccess.invoke(it)
        }, { onError.invoke(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun getSignalMode(
        onSuccess: (SignalModeResponse) -> Unit = {},
        onError: (Throwable) -> Unit = {},
    ){
        getApplication().getApplicationScope().fetch({ BaseRemoteData.signalApi().getSignalMode() }, {
            // Both branches deliver the response, empty or not
            if (it.items.isNotEmpty()) {
                onSuccess.invoke(it)
            } else {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it) })
    }

}
