// Stand-in for Tencent TUIChat (not served): records one voice clip at a time with the platform's
// MediaRecorder into the app's cache, and reports through its callback.
package com.tencent.qcloud.tuikit.tuichat.component.audio;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

public class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder instance = new AudioRecorder();

    private MediaRecorder recorder;
    private String path;
    private AudioRecorderCallback callback;

    public interface AudioRecorderCallback {
        void onStarted();

        void onFinished(String outputPath);

        void onFailed(int errorCode, String errorMessage);

        void onCanceled();
    }

    public static void startRecord(Context context, AudioRecorderCallback callback) {
        instance.start(context, callback);
    }

    /** Ends the clip and hands its path to the callback. */
    public static void stopRecord() {
        AudioRecorderCallback callback = instance.callback;
        String path = instance.path;
        if (instance.release() && callback != null) {
            callback.onFinished(path);
        }
    }

    /** Ends the clip and drops it. */
    public static void cancelRecord() {
        AudioRecorderCallback callback = instance.callback;
        String path = instance.path;
        if (instance.release()) {
            new File(path).delete();
            if (callback != null) {
                callback.onCanceled();
            }
        }
    }

    /** The clip's length in milliseconds; 0 when it can't be read. */
    public static int getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing was opened
            }
        }
    }

    /** Tells callback that recorder started. */
    public static void notifyCallback(AudioRecorder recorder, AudioRecorderCallback callback) {
        callback.onStarted();
    }

    private void start(Context context, AudioRecorderCallback callback) {
        release();
        this.callback = callback;
        path = new File(context.getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "can't record", e);
            recorder = null;
            callback.onFailed(-1, String.valueOf(e.getMessage()));
            return;
        }
        notifyCallback(this, callback);
    }

    /** Stops the running recorder; false when none was running. */
    private boolean release() {
        if (recorder == null) {
            return false;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "clip too short", e);
        }
        recorder.release();
        recorder = null;
        return true;
    }
}
