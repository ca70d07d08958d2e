/*
 * Shared sound-effect player built on one SoundPool that allows five simultaneous streams.
 * soundMap maps raw resource ids to SoundPool sample ids and is filled either ahead of time by
 * load or on demand by play. currentStreamId remembers the latest stream so that stop can end it.
 * release frees the pool and drops the singleton, so after releasing, callers must get a new
 * instance through getInstance instead of reusing the old reference.
 */
package cn.telviria.mt.base.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/***
 * 提示音工具类
 */

public class SoundUtils {

    /**
     * 0 means no stream is recorded; SoundPool.play also returns 0 when playback fails.
     */
    private int currentStreamId = 0;
    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;

    private SoundUtils() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // maxStreams 同一时间内允许最大播放声音的数量
        soundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(audioAttributes)
                .build();

        soundMap = new HashMap<>();
    }

    private static SoundUtils instance;

    public static SoundUtils getInstance() {
        if (null == instance) {
            synchronized (SoundUtils.class) {
                if (null == instance) {
                    instance = new SoundUtils();
                }
            }
        }
        return instance;
    }

    // 预加载音效，之后调用play播放
    public void load(Context context, int soundKey) {
        // A key already in the map is not loaded again. Loading finishes asynchronously, so a play
        // made right after may find the sample not yet ready.
        if (!soundMap.containsKey(soundKey)) {
            // 第一个参数 Context：Context
            // 第二个参数 resId：资源文件ID
            // 第三个参数 priority：优先级
            // return：加载器ID，播放声音时传入的是加载器ID
            int soundId = soundPool.load(context, soundKey, 1);
            soundMap.put(soundKey, soundId);
        }
    }

    // 一次播放
    public void play(Context context, int soundKey) {
        play(context, soundKey, 1);
    }

    // 释放资源
    public void release() {
        if (null != soundPool) {
            soundPool.release();
            soundPool = null;
        }
        soundMap.clear();
        instance = null;
    }

    // 停止
    public void stop() {
        // Only the most recently started stream is stopped; earlier streams that are still playing
        // are untouched.
        if (currentStreamId != 0) {
            soundPool.stop(currentStreamId);
            currentStreamId = 0;
        }
    }

    // 暂停所有
    public void stopAll() {
        // autoPause pauses every active stream rather than stopping it.
        soundPool.autoPause();
    }

    // 播放 loop: 0为循环播放，其它即为播放次数
    public void play(Context context, int soundKey, int loop) {
        play(context, soundKey, 1.0f, 1.0f, loop);
    }

    // 播放 loop: 0为循环播放，其它即为播放次数
    public void play(Context context, int soundKey, float left, float right, int loop) {

        // Despite its name, this value is SoundPool's repeat count: loop 0 maps to -1 (endless),
        // loop 1 to 0 (one play), and loop 3 to 2 (three plays in total).
        int maxStreams = loop == 0 ? -1 : loop - 1;

        Integer soundId = soundMap.get(soundKey);
        if (soundId != null) {
            // 第一个参数 soundID：加载器ID
            // 第二,第三个参数 leftVolume、rightVolume：左右声道音量
            // 第四个参数 priority：优先级
            // 第五个参数 loop：重复次数，-1为无限循环
            // 第六个参数 rate：播放速率，范围[0.5, 2.0]，0.5为一半速率，1.0为正常速率，2.0为两倍速率
            // return：流ID，可通过该ID停止音频播放
            currentStreamId = soundPool.play(soundId, left, right, 1, maxStreams, 1);
        } else {
            int key = soundPool.load(context, soundKey, 1);
            soundMap.put(soundKey, key);

            // For a key not loaded yet, playback waits for the load-complete callback and runs
            // only when status is 0, which means the load succeeded.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                if (status == 0) {
                    currentStreamId = soundPool.play(sampleId, left, right, 1, maxStreams, 1);
                }
            });
        }
    }

}
