/*
 * Immutable user record holding a login flag, nickname, avatar, token and uid.
 */
package cn.telviria.mt.base.migrate

import androidx.annotation.Keep

@Keep
data class UserInfoResponse(
    val isLogin: Boolean,
    val nickname: String,
    val avatar: String,
    val token: String,
    val uid: String,
)
