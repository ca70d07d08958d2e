/*
 * Holds the data for one chat bubble. type selects one of the TYPE_ constants, and the var fields
 * can change after the message is created.
 */
package cn.telviria.mt.ui.bean

data class FakeChatMessage(
    val type: Int,
    val content: String = "",
    var analysisContent: CharSequence = "",     // 富文本分析内容
    var suggestions: List<String> = emptyList(),
    var countdownSeconds: Int = 0,
    val url: String = "",
    val robotHead: String = "",
    val robotName: String = "",
    val time:String = "",
    val tagName:String = "",
    var hasAnimated: Boolean = false  // 消息是否已执行过动画
) {
    companion object {
        const val TYPE_LEFT_TEXT = 0
        const val TYPE_RIGHT_TEXT = 1
        const val TYPE_LEFT_ANALYSIS = 2
        const val TYPE_RIGHT_IMG = 3
        const val TYPE_RIGHT_AUDIO= 4
    }
    /**
     * These fields are declared in the body, so equals, hashCode and copy ignore them.
     */
    var height=0

    var width=0
}
