/*
 * Stand-in for Agora RTM's io.agora.rtm.RtmLogConfig (RTM is not served). ChatLivingRoomRTMManager
 * builds one with its default settings and hands it to RtmConfig.Builder.logConfig; the in-memory
 * RTM writes no log files.
 */
package io.agora.rtm;

public class RtmLogConfig {
}
