/*
 * Declares a single-method listener that receives a non-null Agora RTM MessageEvent.
 */
package cn.telviria.mt.inter_face

import io.agora.rtm.MessageEvent

interface MTRtmEventListener {  //RTM消息
    fun onEvent(event: MessageEvent) //RTM消息
}
