/*
 * Stand-in for dhh RxWebSocket's com.dhh.websocket.RxWebSocket (not served), handing on to
 * okhttp's WebSocket. Written from the project's caller, base/net/SocketConnector.kt:
 * setConfig(config) once, then get(url).subscribe(WebSocketSubscriber).
 *
 * get(url) is an RxJava 2 Observable that, on subscribe, opens the socket with the configured
 * OkHttpClient and emits its open (with the okhttp WebSocket, a RealWebSocket), each text or binary
 * message, and its close, on the main thread. When the connection fails or the server closes it,
 * the socket is opened again after the configured reconnect interval, with a reconnect event
 * first; a failure that is not a network one ends the stream with onError. Disposing cancels the
 * socket.
 */
package com.dhh.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RxWebSocket {
    private static Config config = new Config.Builder().build();

    /** One thing that happened on the socket. */
    public static class Event {
        enum Kind { OPEN, TEXT, BYTES, RECONNECT, CLOSED }

        final Kind kind;
        WebSocket webSocket;
        String text;
        ByteString bytes;

        Event(Kind kind) {
            this.kind = kind;
        }
    }

    public static void setConfig(Config config) {
        RxWebSocket.config = config;
    }

    public static Observable<Event> get(String url) {
        Config c = config;
        Handler main = new Handler(Looper.getMainLooper());
        // Every subscription here opens a socket of its own. The library keeps one shared
        // connection for each URL, however many subscribe to it.
        return Observable.defer(() -> {
            AtomicBoolean reconnecting = new AtomicBoolean();
            return Observable.<Event>create(emitter -> {
                if (reconnecting.get()) {
                    emitter.onNext(new Event(Event.Kind.RECONNECT));
                }
                WebSocket socket = c.client.newWebSocket(
                        new Request.Builder().url(url).build(), new Listener(emitter, c));
                emitter.setCancellable(socket::cancel);
            }).retryWhen(errors -> errors.flatMap(e -> {
                if (!(e instanceof IOException)) {
                    return Observable.error(e);
                }
                log(c, "reconnecting to " + url + " after " + e);
                reconnecting.set(true);
                return Observable.timer(c.reconnectInterval, c.reconnectUnit);
            }));
        }).observeOn(Schedulers.from(main::post));
    }

    private static void log(Config c, String message) {
        if (c.showLog) {
            Log.d(c.logTag, message);
        }
    }

    private static class Listener extends WebSocketListener {
        private final ObservableEmitter<Event> emitter;
        private final Config config;

        Listener(ObservableEmitter<Event> emitter, Config config) {
            this.emitter = emitter;
            this.config = config;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            log(config, "open " + response.request().url());
            Event event = new Event(Event.Kind.OPEN);
            event.webSocket = webSocket;
            emitter.onNext(event);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Event event = new Event(Event.Kind.TEXT);
            event.text = text;
            emitter.onNext(event);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Event event = new Event(Event.Kind.BYTES);
            event.bytes = bytes;
            emitter.onNext(event);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            log(config, "closed " + code + " " + reason);
            emitter.onNext(new Event(Event.Kind.CLOSED));
            emitter.tryOnError(new IOException("closed by the server: " + code));
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            emitter.tryOnError(t);
        }
    }
}
