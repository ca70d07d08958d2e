/*
 * Adds a float width-to-height ratio to Media.
 */
@file:JvmName("MediaKt")

package cn.telviria.mt.base.bean

fun Media.getVideoWHRatio(): Float {
    // 1f forces float division, so 1920 by 1080 gives about 1.78; a height of 0 gives Infinity
    // instead of throwing.
    return width * 1f / height
}
