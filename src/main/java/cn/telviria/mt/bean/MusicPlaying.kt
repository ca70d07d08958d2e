/*
 * Playback snapshot pairing a MusicItem with volume, mode and pause flag.
 */
package cn.telviria.mt.bean

import androidx.annotation.Keep

@Keep
data class MusicPlaying(val music: MusicItem, val volume: Int, val mode: Int, val is_pause: Int)
