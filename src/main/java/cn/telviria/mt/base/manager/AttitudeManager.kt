/*
 * Maps even review scores from -2 to 10 to attitude labels.
 */
package cn.telviria.mt.base.manager

object AttitudeManager {

    /**
     * 评分转态度字符串
     */
    fun scoreToAttitudeStr(score:Int):String {
        // Only the six listed scores have a label; any other value, such as 0 or 5, returns an
        // empty string.
        return when (score) {
            -2 -> {
                "踩雷失望"
            }

            2 -> {
                "差强人意"
            }

            4 -> {
                "中规中矩"
            }

            6 -> {
                "可圈可点"
            }

            8 -> {
                "非常推荐"
            }

            10 -> {
                "十分完美"
            }

            else -> ""
        }
    }


}
