/*
 * Contract for playing audio from a local file or a network path, each with a variant that takes a
 * localHostVoice flag, plus releasing the player. Each play call returns a boolean.
 */
package cn.telviria.mt.base.migrate;

import java.io.File;

/**
 * 音频播放器接口
 */
public interface DmAudioPlayer {
    boolean playAudio(File file);

    boolean playAudio(File file, boolean localHostVoice);

    boolean playAudioNet(String path);

    /**
     * 播放网络音频文件
     */
    boolean playAudioNet(String path, boolean localHostVoice);

    void releasePlayer();
}
