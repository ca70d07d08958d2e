package cn.telviria.mt.bean

import androidx.annotation.Keep

// 发送表情
@Keep
data class AvatarEmojiRequest(val room_id: Int, val emotion_id: Int)
