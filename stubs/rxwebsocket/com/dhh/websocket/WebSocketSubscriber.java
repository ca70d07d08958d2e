/*
 * Stand-in for dhh RxWebSocket's com.dhh.websocket.WebSocketSubscriber (not served): the RxJava 2
 * Observer that SocketConnector subclasses (calling super in each override) and subscribes to
 * RxWebSocket.get(url). It turns the socket's events into onOpen, onMessage (text or bytes),
 * onReconnect and onClose, all on the main thread; onError gets only a failure that is not a
 * network one (no reconnect follows it). dispose() ends the subscription and cancels the socket.
 */
package com.dhh.websocket;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class WebSocketSubscriber implements Observer<RxWebSocket.Event> {
    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(RxWebSocket.Event event) {
        switch (event.kind) {
            case OPEN:
                onOpen(event.webSocket);
                break;
            case TEXT:
                onMessage(event.text);
                break;
            case BYTES:
                onMessage(event.bytes);
                break;
            case RECONNECT:
                onReconnect();
                break;
            case CLOSED:
                onClose();
                break;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    public void onOpen(WebSocket webSocket) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClose() {
    }

    public final void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
