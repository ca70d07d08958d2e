/*
 * Adapts a no-argument callback to a one-argument function. Kinds 0 to 2 pass the callback and the
 * value, cast to the expected response type, to a handler. Any other kind ignores the value and
 * just runs the callback.
 */
package cn.telviria.mt.base.manager

import cn.telviria.mt.base.bean.ConversationListResponse
import cn.telviria.mt.base.bean.UserSetting
import cn.telviria.mt.base.util.UserSettingUtil

/**
 * Routes a single-argument callback to the handler selected by [kind].
 */
class RoutedFunction1(
    val callback: () -> Unit,
    val kind: Int
) : Function1<Any, Any?> {
    override fun invoke(i: Any): Any? {
        return when (kind) {

            /**
             * [cn.telviria.mt.base.manager.ConversationManager.handleStatusList]
             * */
            0 -> ConversationManager.handleStatusList(callback, i as ConversationListResponse)

            // Kinds 1 and 2 both expect a `UserSetting` and differ only in the handler called.
            1 -> UserSettingUtil.postSettingSuccess(callback, i as UserSetting)

            2 -> UserSettingUtil.getUserSettingSuccess(callback, i as UserSetting)

            else -> callback()
        }
    }
}
