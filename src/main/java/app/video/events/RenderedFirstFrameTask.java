/*
 * Runnable that holds a payload and a timestamp and, when run, passes them to the call l on the
 * dispatcher's field b.
 */
package app.video.events;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class RenderedFirstFrameTask implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final Object payload;
    public final long timestamp;

    public RenderedFirstFrameTask(VideoRendererEventListener.EventDispatcher dispatcher, Object payload, long timestamp) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The timestamp goes first here, although the constructor takes the payload first.
        this.dispatcher.b.l(this.timestamp, this.payload);
    }
}
