package cn.telviria.mt.bean

/**
 * 变声模式实体
 */
data class VoiceMode(
    var mode: Int = 0,
    var modeName: String = "原声",
    var type: Int = 0
)
