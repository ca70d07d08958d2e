/*
 * Request pairing a room_id with a playback mode chosen from the companion constants.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicRoomModeRequest(val room_id: Int, val mode: Int) {
    /**
     * Modes are plain Ints 0–3, for example SINGLE is 3.
     */
    companion object {
        /**
         * 列表循环
         */
        const val LOOP_ALL = 0

        /**
         * 单曲循环
         */
        const val LOOP_SINGLE = 1

        /**
         * 随机
         */
        const val RANDOM = 2

        /**
         * 单曲
         */
        const val SINGLE = 3
    }
}
