// Stand-in for Tencent TUIChat (not served): the noise-reducing recorder. The static members are the
// handlers that the project's dispatcher classes call; the views they served are not built here, so
// they do nothing.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

/**
 * Records nothing in this stub, unlike TUIChat's, which records voice with noise reduction.
 */
public class AIDenoiseAudioRecordImpl {
    public static class AIDenoiseRecorderCallback {
        public static void onFirstEvent(AIDenoiseRecorderCallback callback, String path) {
        }
        public static void onSecondEvent(AIDenoiseRecorderCallback callback, String path) {
        }
        public static void onThirdEvent(AIDenoiseRecorderCallback callback, String path) {
        }
        public static void onFourthEvent(AIDenoiseRecorderCallback callback, String path) {
        }
        public static void onFifthEvent(AIDenoiseRecorderCallback callback, String path) {
        }
        public static void onSixthEvent(AIDenoiseRecorderCallback callback, String path) {
        }
    }
}
