package cn.telviria.mt.base.bean

import androidx.annotation.Keep

/**
 * 描述：登录返回数据
 */
@Keep
data class UserLoginResponse(
    var phone: String,
    var id: String,
    var token: String,
    var im_token: String,
    var nickname: String,
    var avatar: String,
    var gender: Int,
    var guide: Int = 0,
    var visit: Long,
    var do_action: String,

    var guide_progress: Progress?,
    var delete_account: DeleteAccount?
)
