package cn.telviria.mt.bean

import androidx.annotation.Keep

// 浏览记录以及浏览记录聊天相关的访问记录
@Keep
data class VisitItem(
	val cnt: Int,
	val chat_cnt: Int,
	val uid: Int,
	val last_time: String,
	val user: VisitUser
)
