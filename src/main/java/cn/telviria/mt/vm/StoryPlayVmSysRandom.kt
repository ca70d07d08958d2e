/*
 * Forwards a possibly null type to the story-play API's sysRandom call and returns its result.
 */
package cn.telviria.mt.vm

import cn.telviria.mt.base.net.BaseRemoteData

suspend fun sysRandomCall(type: Int?) =
    BaseRemoteData.storyPlayApi().sysRandom(type)
