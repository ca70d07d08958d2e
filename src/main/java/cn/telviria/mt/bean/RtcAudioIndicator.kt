/*
 * Pairs the Agora engine's per-speaker volume array with a total volume, and overrides equality
 * and hashing so the array is compared by content.
 */
package cn.telviria.mt.bean

import io.agora.rtc2.IRtcEngineEventHandler

/**
 * Rtc语音指示
 * @property speakers Array<AudioVolumeInfo>? 每个说话用户信息
 * @property totalVolume Int 总音量
 */
data class RtcAudioIndicator(
        val speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
        val totalVolume: Int
) {
    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RtcAudioIndicator

        if (totalVolume != other.totalVolume) return false
        // contentEquals counts two null arrays as equal, so indicators without speakers match on
        // totalVolume alone.
        if (!speakers.contentEquals(other.speakers)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalVolume
        // A null array hashes as 0, which keeps hashCode consistent with equals.
        result = 31 * result + (speakers?.contentHashCode() ?: 0)
        return result
    }
}
