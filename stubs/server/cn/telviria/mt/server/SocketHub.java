// Stands in for the app's backend, which can't be had here: the goim-style message socket that
// SocketConnector speaks. Each WebSocket message is one frame: a 16-byte big-endian header
// (packet length 4, header length 2, version 2, operation 4, sequence 4) and a body. The client
// authenticates with op 7 ({mid, room_id, platform, accepts}, answered with op 8), beats with op
// 2 (answered with op 3); the server pushes business events as op 9 frames whose body is itself a
// frame with the event's op (1000 signal reply, 1003 task reward, 1007 story change, 2001/2002
// call notice …) and a JSON body, to users who accept that op.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class SocketHub {
    public static final int OP_HEARTBEAT = 2;
    public static final int OP_HEARTBEAT_REPLY = 3;
    public static final int OP_AUTH = 7;
    public static final int OP_AUTH_REPLY = 8;
    public static final int OP_RAW = 9;

    private static final class Conn {
        volatile int uid;
        final Set<Integer> accepts = new HashSet<>();
    }

    private final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();

    /** A listener for one upgraded connection. */
    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                conns.put(ws, new Conn());
            }

            @Override
            public void onMessage(WebSocket ws, ByteString bytes) {
                receive(ws, bytes.toByteArray());
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                receive(ws, text.getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                conns.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                conns.remove(ws);
            }
        };
    }

    private void receive(WebSocket ws, byte[] frame) {
        Conn conn = conns.get(ws);
        if (conn == null || frame.length < 16) {
            return;
        }
        ByteBuffer buf = ByteBuffer.wrap(frame);
        int headerLength = buf.getShort(4);
        int op = buf.getInt(8);
        String body = new String(frame, headerLength, frame.length - headerLength, StandardCharsets.UTF_8);
        if (op == OP_AUTH) {
            JsonObject auth = Json.parse(body);
            synchronized (conn) {
                conn.uid = Json.num(auth, "mid", 0);
                conn.accepts.clear();
                JsonArray accepts = auth.has("accepts") ? auth.getAsJsonArray("accepts") : new JsonArray();
                accepts.forEach(e -> conn.accepts.add(e.getAsInt()));
            }
            ws.send(ByteString.of(frame(OP_AUTH_REPLY, new byte[0])));
        } else if (op == OP_HEARTBEAT) {
            ws.send(ByteString.of(frame(OP_HEARTBEAT_REPLY, ByteBuffer.allocate(4).putInt(online()).array())));
        }
    }

    static byte[] frame(int op, byte[] body) {
        return ByteBuffer.allocate(16 + body.length)
                .putInt(16 + body.length).putShort((short) 16).putShort((short) 1)
                .putInt(op).putInt(1).put(body).array();
    }

    /** Signed-in connections. */
    public int online() {
        int n = 0;
        for (Conn c : conns.values()) {
            n += c.uid != 0 ? 1 : 0;
        }
        return n;
    }

    public boolean isOnline(int uid) {
        for (Conn c : conns.values()) {
            if (c.uid == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the event op with body (a Map or List, written as JSON) to each of uid's connections
     * that listed op in its accepts; returns how many got it.
     */
    public int push(int uid, int op, Object body) {
        byte[] inner = frame(op, Json.write(body).getBytes(StandardCharsets.UTF_8));
        ByteString outer = ByteString.of(frame(OP_RAW, inner));
        int sent = 0;
        for (Map.Entry<WebSocket, Conn> e : conns.entrySet()) {
            Conn c = e.getValue();
            synchronized (c) {
                if (c.uid == uid && c.accepts.contains(op) && e.getKey().send(outer)) {
                    sent++;
                }
            }
        }
        return sent;
    }
}
