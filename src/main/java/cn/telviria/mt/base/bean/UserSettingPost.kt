package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 用户设置提交体
 */
@Keep
data class UserSettingPost(val settings: UserSettingPostInner)
