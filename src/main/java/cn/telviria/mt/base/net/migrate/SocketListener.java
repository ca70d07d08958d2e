/*
 * A single callback with no arguments; the implementer reads any state it needs itself.
 */
package cn.telviria.mt.base.net.migrate;

/**
 * Told by SocketConnector when its connection has been made again after a drop.
 */
public interface SocketListener {
    void onSocketReconnect();
}
