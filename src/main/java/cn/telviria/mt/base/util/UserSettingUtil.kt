/*
 * Issues user-setting and AI-suggestion requests through BaseRemoteData.baseUserApi(). Each
 * request is launched with fetch on the application scope, given one lambda for the request and
 * one handler each for success and error. Callers may pass their own onSuccess and onError or take
 * the defaults built from dispatcher objects. The small helpers forward a result or error to a
 * given callback and return Unit as Any, while the ignore and create methods do nothing.
 * getUserSettingSuccess fills userSettingInfo and postAiChatStyleSuccess patches it, so settings
 * must be loaded first for a style change to appear there.
 */
package cn.telviria.mt.base.util

import cn.telviria.mt.base.bean.AiSuggestBean
import cn.telviria.mt.base.bean.ChatAiSuggestBean
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.coroutine.Function0Dispatcher
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.manager.ContinuationDispatcher
import cn.telviria.mt.base.manager.ManagerResponseDispatcher
import cn.telviria.mt.base.manager.RoutedFunction1
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base.ui.dialog.DialogResultDispatcher
import cn.telviria.mt.base_view.ex.application

object UserSettingUtil {

    /**
     * Last settings fetched by getUserSetting; null until that succeeds, and postSetting never
     * writes to it.
     */
    @JvmField
    var userSettingInfo: UserSetting? = null

    /*
      * 获取机器人模式配置
      */
    @JvmStatic
    fun getSuggestStyle(onSuccess: ((List<String>) -> Unit) = DialogResultDispatcher(9)::invoke) {
        application.applicationScope.fetch(
            { BaseRemoteData.baseUserApi().getSuggestStyle() },
            ManagerResponseDispatcher(onSuccess, 6)::invoke,
            DialogResultDispatcher(7)::invoke
        )
    }

    @JvmStatic
    fun getSuggestStyleSuccess(onSuccess: (List<String>) -> Unit, it: AiSuggestBean): Any {
        // Only the items list of the response reaches the caller.
        onSuccess(it.items)
        return Unit
    }

    @JvmStatic
    fun ignoreSuggestStyleSuccess(items: List<String>): Any = Unit

    @JvmStatic
    fun ignoreSuggestStyleError(e: Throwable): Any = Unit

    @JvmStatic
    fun postSetting(
        chat_ai: Int,
        onSuccess: (() -> Unit) = Function0Dispatcher(25)::invoke,
        onError: ((Throwable) -> Unit) = DialogResultDispatcher(5)::invoke
    ) {

        application.applicationScope.fetch({
            // Only chat_ai is passed; the other fields of UserSettingPostInner are left to its
            // constructor.
            val userSetting = UserSettingPost(UserSettingPostInner(chat_ai = chat_ai))
            BaseRemoteData.baseUserApi().postUserSetting(userSetting)
        }, RoutedFunction1(onSuccess, 1)::invoke, ManagerResponseDispatcher(onError, 11)::invoke)
    }

    @JvmStatic
    fun createSettingStore(): Any = Unit

    @JvmStatic
    fun ignorePostSettingError(e: Throwable): Any = Unit

    @JvmStatic
    fun postSettingSuccess(onSuccess: () -> Unit, it: UserSetting): Any {
        onSuccess()
        return Unit
    }

    @JvmStatic
    fun forwardPostSettingError(onError: (Throwable) -> Unit, it: Throwable): Any {
        // Errors are forwarded untouched to the caller's handler.
        onError(it)
        return Unit
    }

    @JvmStatic
    fun getAiSuggestList(
        uid: String, from: Int, refresh: Int,
        onSuccess: ((ChatAiSuggestBean) -> Unit) = DialogResultDispatcher(3)::invoke,
        onError: ((Throwable) -> Unit) = DialogResultDispatcher(4)::invoke
    ) {
        application.applicationScope.fetch(
            {
                // uid, from and refresh are passed unchanged to the API call.
                BaseRemoteData.baseUserApi().getAiSuggestList(uid, from, refresh)
            },
            ManagerResponseDispatcher(onSuccess, 8)::invoke,
            ManagerResponseDispatcher(onError, 9)::invoke
        )
    }

    @JvmStatic
    fun ignoreAiSuggestListSuccess(it: ChatAiSuggestBean): Any = Unit

    @JvmStatic
    fun ignoreAiSuggestListError(e: Throwable): Any = Unit

    @JvmStatic
    fun getAiSuggestListSuccess(onSuccess: (ChatAiSuggestBean) -> Unit, it: ChatAiSuggestBean): Any {
        onSuccess(it)
        return Unit
    }

    @JvmStatic
    fun getAiSuggestListError(onError: (Throwable) -> Unit, it: Throwable): Any {
        onError(it)
        return Unit
    }

    @JvmStatic
    fun getUserSetting(
        onSuccess: (() -> Unit) = Function0Dispatcher(26)::invoke,
        onError: ((Throwable) -> Unit) = DialogResultDispatcher(8)::invoke,
    ) {
        application.applicationScope.fetch(
            {
                BaseRemoteData.baseUserApi().getUserSetting()
            }, RoutedFunction1(onSuccess, 2)::invoke, ManagerResponseDispatcher(onError, 7)::invoke
        )
    }

    @JvmStatic
    fun createPrivacyStore(): Any = Unit

    @JvmStatic
    fun ignoreUserSettingError(e: Throwable): Any = Unit

    @JvmStatic
    fun getUserSettingSuccess(onSuccess: () -> Unit, it: UserSetting): Any {
        // The setting is stored before onSuccess runs, so the callback can already read
        // userSettingInfo.
        userSettingInfo = it
        onSuccess()
        return Unit
    }

    @JvmStatic
    fun getUserSettingError(onError: (Throwable) -> Unit, it: Throwable): Any {
        onError(it)
        return Unit
    }

    @JvmStatic
    fun postAiChatStyle(
        style: String, onSuccess: (() -> Unit) = Function0Dispatcher(27)::invoke,
        onError: ((Throwable) -> Unit) = DialogResultDispatcher(6)::invoke
    ) {
        application.applicationScope.fetch({
            // Only ai_chat_style is set in the posted body.
            val userSetting = UserSettingPost(UserSettingPostInner(ai_chat_style = style))
            BaseRemoteData.baseUserApi().postUserSetting(userSetting)
        }, ContinuationDispatcher(1, style, onSuccess)::invoke, ManagerResponseDispatcher(onError, 10)::invoke)
    }

    @JvmStatic
    fun createNoticeStore(): Any = Unit

    @JvmStatic
    fun ignorePostAiChatStyleError(e: Throwable): Any = Unit

    @JvmStatic
    fun postAiChatStyleSuccess(style: String, onSuccess: () -> Unit, it: UserSetting): Any {
        // The returned UserSetting is ignored and only the local copy is patched. If
        // userSettingInfo is still null, the safe call skips the write while onSuccess still runs;
        // for example, posting "cute" before getUserSetting has loaded leaves userSettingInfo
        // null.
        userSettingInfo?.ai_chat_style = style
        onSuccess()
        return Unit
    }

    @JvmStatic
    fun postAiChatStyleError(onError: (Throwable) -> Unit, it: Throwable): Any {
        onError(it)
        return Unit
    }
}
