// Stands in for the app's backend, which can't be had here: voice rooms (询问). A call makes a room
// of two with one RTC/RTM channel; the server hands out the channel, the app id and tokens (the
// RTC and RTM stand-ins take them as they come), rings the other user (socket op 2001, cancelled
// by op 2002) and tells the room what happens in it (entries, texts, emojis, settings, music) by
// publishing JSON {id, _ts, data} into the channel through the RTM stand-in.
package cn.telviria.mt.server;

import android.os.Looper;

import com.google.gson.JsonObject;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class VoiceRoomHandlers implements BackendServer.Handlers {
    /** The RTC/RTM app id the server hands out; the stand-ins key their channels by it. */
    static final String APP_ID = "backend-stand-in";
    static final int RING_SECONDS = 30;
    static final int OP_CALL_NOTICE = 2001;
    static final int OP_CALL_CANCEL = 2002;
    static final int EV_ROOM = 1100;
    static final int EV_ENTRY = 1101;
    static final int EV_MUSIC = 1102;
    static final int EV_SYS = 1200;
    static final int EV_USER = 1201;
    static final int EV_EMOJI = 1202;
    /** Emojis: name, type (1 plays as is, 2 lands on a random frame of FRAMES), loop, delay ms. */
    static final Object[][] EMOJIS = {{"挥手", 1, 1, 0}, {"爱心", 1, 2, 0}, {"大笑", 1, 1, 0}, {"掷骰子", 2, 1, 1500}, {"猜拳", 2, 1, 1200}};
    static final int FRAMES = 6;

    /** Where the server's room messages go: a channel and the JSON text. */
    public interface RoomSink {
        void publish(String channel, String message);
    }

    static final class Member {
        final int uid;
        boolean in;
        Map<String, Object> emoji;

        Member(int uid) {
            this.uid = uid;
        }
    }

    static final class Room {
        final int id;
        final String channel;
        final List<Member> members = new ArrayList<>();
        int hq;

        Room(int id) {
            this.id = id;
            this.channel = "room_" + id;
        }

        Member member(int uid) {
            for (Member m : members) {
                if (m.uid == uid) {
                    return m;
                }
            }
            return null;
        }
    }

    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    /** callee → caller → room the caller rings them into, and until when */
    private final Map<Integer, Map<Integer, long[]>> rings = new HashMap<>();
    private BackendServer server;
    private Store store;
    private RoomSink sink = this::toRtm;
    private RtmClient rtm;
    private int nextRoom = 1;

    public void setRoomSink(RoomSink sink) {
        this.sink = sink;
    }

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("POST", "/interactive/call", this::call);
        r.auth("POST", "/interactive/call/notice", this::ring);
        r.auth("DELETE", "/interactive/call/notice", q -> {
            int callee = q.num("uid", 0);
            long[] ring = rings.getOrDefault(callee, Map.of()).get(q.uid);
            if (ring == null) {
                throw new HttpError(404, "没有在呼叫对方");
            }
            stopRing(callee, q.uid);
            return null;
        });
        r.auth("POST", "/interactive/call/notice/reject", q -> {
            long[] ring = rings.getOrDefault(q.uid, Map.of()).remove(q.queryInt("uid", 0));
            if (ring == null) {
                throw new HttpError(404, "邀请已失效");
            }
            Room room = rooms.get((int) ring[0]);
            if (room != null) {
                publish(room, EV_SYS, obj("msg", store.user(q.uid).nickname + "暂时无法接听"));
            }
            return null;
        });
        r.auth("GET", "/interactive/call/user", q -> {
            long[] ring = rings.getOrDefault(q.uid, Map.of()).get(q.queryInt("uid", 0));
            if (ring == null || ring[1] < Store.now()) {
                throw new HttpError(404, "邀请已失效");
            }
            return obj("room_id", (int) ring[0]);
        });
        r.auth("POST", "/interactive/call/join", q -> {
            Room room = room(q, q.queryInt("id", 0));
            for (Member m : room.members) {
                rings.getOrDefault(q.uid, new HashMap<>()).remove(m.uid);
            }
            enter(room, q.uid);
            return credentials(room, q.uid);
        });
        r.auth("GET", "/interactive/call/{callId}", q -> info(q, room(q, q.pathInt("callId"))));
        r.auth("GET", "/interactive/refresh-agora-token", q -> {
            Room room = room(q, q.queryInt("room_id", 0));
            return obj("token", token("rtc", room, q.uid), "channel_name", room.channel, "app_id", APP_ID);
        });
        r.auth("POST", "/interactive/call/config", q -> {
            Room room = room(q, q.num("id", 0));
            room.hq = q.num("is_hq", 0) == 1 ? 1 : 0;
            publish(room, EV_ROOM, info(q, room));
            return null;
        });
        r.auth("POST", "/interactive/call/msg", q -> {
            Room room = room(q, q.num("id", 0));
            int type = q.num("content_type", 1);
            JsonObject body = q.body();
            boolean hasMedia = body.has("media") && body.get("media").isJsonObject();
            if (type == 1 ? q.str("content").trim().isEmpty() : !hasMedia) {
                throw new HttpError(400, "消息是空的");
            }
            publish(room, EV_USER, obj("user", user(q.uid), "content_type", type, "content", type == 1 ? q.str("content") : null,
                    "media", type == 1 ? null : body.get("media")));
            return null;
        });
        r.auth("POST", "/interactive/call/quit", q -> {
            Room room = current(q.uid);
            if (room == null) {
                throw new HttpError(404, "不在房间里");
            }
            room.member(q.uid).in = false;
            for (Member m : room.members) {
                if (rings.getOrDefault(m.uid, Map.of()).containsKey(q.uid)) {
                    stopRing(m.uid, q.uid);
                }
            }
            publish(room, EV_ENTRY, obj("user", user(q.uid), "type", 2));
            if (room.members.stream().noneMatch(m -> m.in)) {
                rooms.remove(room.id);
            }
            return null;
        });
        r.auth("GET", "/emotion/list", q -> {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < EMOJIS.length; i++) {
                items.add(emoji(q, i, 0));
            }
            return Json.items(items);
        });
        r.auth("POST", "/emotion/send", q -> {
            Room room = room(q, q.num("room_id", 0));
            int i = q.num("emotion_id", 0) - 1;
            if (i < 0 || i >= EMOJIS.length) {
                throw new HttpError(404, "表情不存在");
            }
            int frame = (int) EMOJIS[i][1] == 2 ? 1 + ThreadLocalRandom.current().nextInt(FRAMES) : 0;
            Map<String, Object> e = emoji(q, i, frame);
            room.member(q.uid).emoji = obj("emotion_type", e.get("type"), "emotion_id", e.get("id"), "random_result_frame", frame,
                    "loop", e.get("loop"), "delay_ms", e.get("delay_ms"), "animation", e.get("animation"), "icon", e.get("icon"));
            Map<String, Object> data = new LinkedHashMap<>(room.member(q.uid).emoji);
            data.put("user", user(q.uid));
            publish(room, EV_EMOJI, data);
            return null;
        });
    }

    /** The room, which the caller must belong to (403 otherwise). */
    Room room(Req q, int id) {
        Room room = rooms.get(id);
        if (room == null) {
            throw new HttpError(404, "房间不存在");
        }
        if (room.member(q.uid) == null) {
            throw new HttpError(403, "你不在这个房间");
        }
        return room;
    }

    private Room current(int uid) {
        for (Room room : rooms.values()) {
            Member m = room.member(uid);
            if (m != null && m.in) {
                return room;
            }
        }
        return null;
    }

    private Object call(Req q) {
        User target = store.user(q.num("uid", 0));
        if (target.id == q.uid || store.blocked(target.id, q.uid) || store.blocked(q.uid, target.id)) {
            throw new HttpError(400, "无法呼叫对方");
        }
        Room room = null;
        for (Room x : rooms.values()) {
            if (x.member(q.uid) != null && x.member(target.id) != null) {
                room = x;
            }
        }
        if (room == null) {
            room = new Room(nextRoom++);
            room.members.add(new Member(q.uid));
            room.members.add(new Member(target.id));
            rooms.put(room.id, room);
        }
        enter(room, q.uid);
        return credentials(room, q.uid);
    }

    private Object ring(Req q) {
        User callee = store.user(q.queryInt("uid", 0));
        Room room = current(q.uid);
        if (room == null || room.member(callee.id) == null) {
            throw new HttpError(400, "先发起通话");
        }
        if (room.member(callee.id).in) {
            throw new HttpError(400, "对方已在房间");
        }
        rings.computeIfAbsent(callee.id, k -> new HashMap<>()).put(q.uid, new long[] {room.id, Store.now() + RING_SECONDS});
        User me = store.user(q.uid);
        server.socket.push(callee.id, OP_CALL_NOTICE, obj("uid", me.id, "room_id", room.id,
                "user", obj("id", me.id, "nickname", me.nickname, "avatar", me.avatar), "duration", RING_SECONDS));
        return obj("duration", RING_SECONDS);
    }

    private void stopRing(int callee, int caller) {
        long[] ring = rings.get(callee).remove(caller);
        server.socket.push(callee, OP_CALL_CANCEL, List.of(obj("uid", caller, "room_id", (int) ring[0])));
    }

    private void enter(Room room, int uid) {
        room.member(uid).in = true;
        publish(room, EV_ENTRY, obj("user", user(uid), "type", 1));
    }

    private static String token(String kind, Room room, int uid) {
        return kind + ":" + APP_ID + ":" + room.channel + ":" + uid + ":" + Store.token();
    }

    private static Map<String, Object> credentials(Room room, int uid) {
        return obj("id", room.id, "token", token("rtc", room, uid), "rtm_token", token("rtm", room, uid),
                "channel_name", room.channel, "app_id", APP_ID, "scenario", "chatroom", "profile", "default");
    }

    private Map<String, Object> user(int uid) {
        User u = store.user(uid);
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar);
    }

    private Map<String, Object> info(Req q, Room room) {
        List<Object> users = new ArrayList<>();
        for (int i = 0; i < room.members.size(); i++) {
            Member m = room.members.get(i);
            Map<String, Object> u = user(m.uid);
            u.putAll(obj("is_offline", 0, "is_room", m.in ? 1 : 0, "idx", i, "audio_status", 1, "emoji", m.emoji));
            users.add(u);
        }
        return obj("id", room.id, "users", users, "config", obj("is_hq", room.hq, "id", room.id));
    }

    private static Map<String, Object> emoji(Req q, int i, int frame) {
        String name = "emoji-" + (i + 1);
        return obj("name", EMOJIS[i][0], "cate", 1, "type", EMOJIS[i][1], "id", i + 1, "loop", EMOJIS[i][2],
                "delay_ms", EMOJIS[i][3], "animation", q.origin() + "/static/" + name + (frame > 0 ? "-" + frame : "") + ".png",
                "icon", q.origin() + "/static/" + name + ".png");
    }

    /** Publishes an event into the room's channel as the RTM messages the app reads ({id, _ts, data}). */
    void publish(Room room, int event, Object data) {
        sink.publish(room.channel, Json.write(obj("id", event, "_ts", System.currentTimeMillis(), "data", data)));
    }

    /**
     * Publishes through the RTM stand-in, signed in as the server, where the app's host runs (a main
     * looper is up); elsewhere the message is only logged.
     */
    private void toRtm(String channel, String message) {
        if (Looper.getMainLooper() == null) {
            System.out.println("[backend] room " + channel + ": " + message);
            return;
        }
        ResultCallback<Void> none = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailure(ErrorInfo e) {
                System.out.println("[backend] room " + channel + ": " + e);
            }
        };
        if (rtm == null) {
            rtm = RtmClient.create(new RtmConfig.Builder(APP_ID, "0").build());
            rtm.login("server", none);
        }
        rtm.publish(channel, message, new PublishOptions(), none);
    }
}
