/*
 * Playback settings: loop count, scale type, post-finish delay and optional rest frame.
 */
package cn.telviria.mt.migrate

data class SvgaPlayBean(val loop: Int, val type: Int, val delayMs: Int, val stepFrame: Int = -1)
