/*
 * Packages an audio-recording callback as a Runnable so it can be handed to a thread or queue:
 * index, target and argument are fixed at construction and run() invokes the matching static
 * method with them. Indices 0 to 5 relay a String to one of six event handlers of the denoise
 * recorder callback; any other index hands an AudioRecorderCallback to
 * AudioRecorder.notifyCallback.
 */
package com.tencent.qcloud.tuikit.tuichat.component.audio;

public final class AudioCallbackRunner implements Runnable {

    /**
     * Untyped because its class differs by index: the denoise recorder callback for 0–5, the
     * AudioRecorder otherwise.
     */
    public final Object target;
    /**
     * A String for indices 0–5, an AudioRecorder.AudioRecorderCallback for any other index.
     */
    public final Object argument;

    public AudioCallbackRunner(final int i, Object target, Object argument) {
        index = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch casts target and argument, so pairing an index with arguments of the wrong
        // class throws ClassCastException only when run() executes, not when the runner is built.
        switch (index) {
            case 0:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onFirstEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            case 1:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onSecondEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            case 2:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onThirdEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            case 3:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onFourthEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            case 4:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onFifthEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            case 5:
                AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback.onSixthEvent(
                        (AIDenoiseAudioRecordImpl.AIDenoiseRecorderCallback) target, (String) argument);
                break;
            default:
                AudioRecorder.notifyCallback((AudioRecorder) target, (AudioRecorder.AudioRecorderCallback) argument);
                break;
        }
    }

    public final int index;
}
