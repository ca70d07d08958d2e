/*
 * Callback for a finished voice recording, given its file path and duration in one call.
 */
package com.tencent.qcloud.tuikit.timcommon.interfaces;

/**
 * 语音输入事件监听
 */
public interface OnAudioInputListener {
    void onSendAudioMessage(String filePath, int duration);
}
