package cn.telviria.mt.bean

import cn.telviria.mt.ui.view.BroadcasterView

/**
 * 画面与直播对象绑定关系
 */
data class RtcUserBind(
    var user: RtcUser,
    val ui: BroadcasterView
)
