/*
 * Maps visibility range codes to Chinese display labels; unknown codes fall back to the
 * everyone-visible label.
 */
package cn.telviria.mt.manager

object NewsManager {


    fun mapRamgeTitle(type: Int): String {
        return when (type) {
            1 -> "所有人可见"
            2 -> "仅好友可见"
            3 -> "仅粉丝可见"
            4 -> "仅自己可见"
            else -> "所有人可见"
        }
    }


}
