package cn.telviria.mt.base.util

import cn.telviria.mt.base.bean.ChatAiSuggestBean
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.bean.UserSettingPost
import cn.telviria.mt.base.bean.UserSettingPostInner
import cn.telviria.mt.base.coroutine.applicationScope
import cn.telviria.mt.base.coroutine.fetch
import cn.telviria.mt.base.net.BaseRemoteData
import cn.telviria.mt.base_view.ex.application

object UserSettingUtil {

    /**
     * Filled only by getUserSetting; null until its first success.
     */
    @JvmField
    var userSettingInfo: UserSetting? = null

    /*
      * 获取机器人模式配置
      */
    @JvmStatic
    fun getSuggestStyle(onSuccess: ((List<String>) -> Unit) = { }) {
        // Failures are dropped and onSuccess is not called, so callers get no signal on error.
        application.applicationScope.fetch(
            call = { BaseRemoteData.baseUserApi().getSuggestStyle() },
            onSuccess = {
                onSuccess(it.items)
            }, onFail = {}
        )
    }

    @JvmStatic
    fun postSetting(
        chat_ai: Int,
        onSuccess: (() -> Unit) = { },
        onError: ((Throwable) -> Unit) = {}
    ) {

        // Leaves userSettingInfo unchanged, so the cache keeps its old chat_ai until the next
        // getUserSetting.
        application.applicationScope.fetch(call = {
            val userSetting = UserSettingPost(UserSettingPostInner(chat_ai = chat_ai))
            BaseRemoteData.baseUserApi().postUserSetting(userSetting)
        }, onSuccess = {
            onSuccess()
        }, onFail = {
            onError(it)
        })
    }

    @JvmStatic
    fun getAiSuggestList(
        uid: String, from: Int, refresh: Int,
        onSuccess: ((ChatAiSuggestBean) -> Unit) = { },
        onError: ((Throwable) -> Unit) = {}
    ) {
        application.applicationScope.fetch(
            call = {
                BaseRemoteData.baseUserApi().getAiSuggestList(uid, from, refresh)
            },
            onSuccess = {
                onSuccess(it)
            }, onFail = {
                onError(it)
            }
        )
    }

    @JvmStatic
    fun getUserSetting(
        onSuccess: (() -> Unit) = { },
        onError: ((Throwable) -> Unit) = {},
    ) {
        application.applicationScope.fetch(
            call = {
                BaseRemoteData.baseUserApi().getUserSetting()
            }, onSuccess = {
                userSettingInfo = it
                onSuccess()
            }, onFail = {
                onError(it)
            }
        )
    }

    @JvmStatic
    fun postAiChatStyle(
        style: String, onSuccess: (() -> Unit) = { },
        onError: ((Throwable) -> Unit) = {}
    ) {
        application.applicationScope.fetch(call = {
            val userSetting = UserSettingPost(UserSettingPostInner(ai_chat_style = style))
            BaseRemoteData.baseUserApi().postUserSetting(userSetting)
        }, onSuccess = {
            userSettingInfo?.ai_chat_style = style
            onSuccess()
        }, onFail = {
            onError(it)
        })
    }
}
