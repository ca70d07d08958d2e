/*
 * Holds a phone number; type and netease_validate have defaults, so only phone must be passed.
 */
package cn.telviria.mt.base.bean

import androidx.annotation.Keep

@Keep
data class UserSmsBean(
    val phone: String,
    val type: Int = 1,
    val netease_validate: String = ""
)
