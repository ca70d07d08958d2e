/*
 * Declares a listener with two methods, taking a nullable Agora RTC volume array and an integer
 * route status.
 */
package cn.telviria.mt.inter_face

import io.agora.rtc2.IRtcEngineEventHandler

interface MTRtcEventListener {
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) //所有人的音量大小
    fun onAudioRouteChanged(status: Int) //声音路由变化

}
