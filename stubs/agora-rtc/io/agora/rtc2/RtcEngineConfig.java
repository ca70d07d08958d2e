/*
 * Stand-in for Agora RTC's io.agora.rtc2.RtcEngineConfig (the served AAR is native code that a JVM
 * cannot load). Written from the project's caller: ChatLivingRoomManager.initializeAndJoinChannel
 * sets these three fields and hands the config to RtcEngine.create.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    /**
     * Only the three fields its caller sets; Agora's config has more, such as mAreaCode.
     */
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
