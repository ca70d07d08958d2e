/*
 * Runnable that forwards a count and a timestamp to one of two calls on the dispatcher's field b,
 * and the constructor used fixes which call runs.
 */
package app.video.events;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DispatchEventRunnable implements Runnable {
    public final int eventType;

    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public final int count;

    public final long timestamp;

    /**
     * Parameter order selects the event: (dispatcher, 3, 500L) sets eventType 0, and run then
     * calls b.p(3, 500). The (long, int) constructor below, as in (dispatcher, 500L, 3), sets
     * eventType 1, and run then calls b.o(3, 500).
     */
    public DispatchEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int count, long timestamp) {
        this.eventType = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int eventType = this.eventType;
        int count = this.count;
        long timestamp = this.timestamp;
        VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        switch (eventType) {
            case 0:
                dispatcher.b.p(count, timestamp);
                break;
            default:
                dispatcher.b.o(count, timestamp);
                break;
        }
    }

    public DispatchEventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, long timestamp, int count) {
        this.eventType = 1;
        this.dispatcher = eventDispatcher;
        this.timestamp = timestamp;
        this.count = count;
    }
}
