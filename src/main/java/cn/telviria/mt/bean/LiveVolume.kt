package cn.telviria.mt.bean

/**
 * 实时的音量数据
 */
data class LiveVolume(
    var modeName: String = "", var type: Int = 0, var is_hq: Boolean = false
)
