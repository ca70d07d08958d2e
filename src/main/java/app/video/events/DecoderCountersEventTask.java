/*
 * Runnable that passes one DecoderCounters object to a call on the dispatcher's field b when run.
 * The eventType given at construction picks the call: 0 selects one, and any other value selects
 * the second.
 */
package app.video.events;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class DecoderCountersEventTask implements Runnable {
    public final int eventType;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersEventTask(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int id) {
        this.eventType = id;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                DecoderCounters counters = this.counters;
                dispatcher.b.f(counters);
                break;
            default:
                VideoRendererEventListener.EventDispatcher dispatcher2 = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // Entering and leaving the counters' monitor waits for any thread holding it and
                // makes that thread's writes under the lock visible here before the counters are
                // handed on.
                synchronized (decoderCounters) {
                }
                dispatcher2.b.s(decoderCounters);
                break;
        }
    }
}
