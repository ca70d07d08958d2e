package cn.telviria.mt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.BufferedSource;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's signals, chats, story rooms, voice rooms and music, over plain HTTP. */
public class SignalChatRoomEndpointsTest {
    private static final String KEY = "0123456789abcdef";
    private static final MediaType JSON = MediaType.parse("application/json");
    private final OkHttpClient http = new OkHttpClient();
    private final List<String> roomMessages = new ArrayList<>();
    private BackendServer server;
    private String base;
    private int phones;

    @Before
    public void start() throws Exception {
        server = new BackendServer(KEY);
        server.voice.setRoomSink((channel, message) -> roomMessages.add(message));
        base = server.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private Response call(String method, String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path.substring(1)).header("auth-key", KEY).header("authorization", token);
        b.method(method, json == null ? (method.equals("GET") ? null : RequestBody.create("", JSON)) : RequestBody.create(json, JSON));
        return http.newCall(b.build()).execute();
    }

    private JsonObject ok(String method, String path, String token, String json) throws Exception {
        try (Response r = call(method, path, token, json)) {
            String body = r.body().string();
            assertEquals(path + " " + body, 200, r.code());
            return Json.parse(body);
        }
    }

    private int status(String method, String path, String token, String json) throws Exception {
        try (Response r = call(method, path, token, json)) {
            return r.code();
        }
    }

    /** A signed-in user with a profile (gender 1 or 2, born in 2000), as a session token. */
    private String user(String nickname, int gender) {
        synchronized (server.store) {
            Store.User u = server.store.newUser("1380000" + String.format("%04d", ++phones));
            u.nickname = nickname;
            u.gender = gender;
            u.birth = "2000-01-01";
            String token = Store.token();
            server.store.sessions.put(token, u.id);
            return token;
        }
    }

    private int uid(String token) {
        return server.uidOf(token);
    }

    /** A socket signed in as the user, accepting ops; frames arrive in the queue. */
    private LinkedBlockingQueue<ByteString> socket(String token, int... ops) throws Exception {
        LinkedBlockingQueue<ByteString> frames = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocket(new Request.Builder().url(base.replace("http", "ws") + "sub").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                frames.add(bytes);
            }
        });
        StringBuilder accepts = new StringBuilder();
        for (int op : ops) {
            accepts.append(accepts.length() == 0 ? "" : ",").append(op);
        }
        ws.send(ByteString.of(SocketHub.frame(SocketHub.OP_AUTH,
                ("{\"mid\":" + uid(token) + ",\"accepts\":[" + accepts + "]}").getBytes(StandardCharsets.UTF_8))));
        frames.poll(5, TimeUnit.SECONDS);
        return frames;
    }

    /** The next pushed event: its op and JSON body. */
    private static Object[] event(LinkedBlockingQueue<ByteString> frames) throws Exception {
        ByteBuffer outer = frames.poll(5, TimeUnit.SECONDS).asByteBuffer();
        byte[] body = new byte[outer.limit() - 32];
        outer.position(32);
        outer.get(body);
        return new Object[] {outer.getInt(16 + 8), new String(body, StandardCharsets.UTF_8)};
    }

    private int sendSignal(String token, String content) throws Exception {
        return ok("POST", "/signal/add", token, "{\"content\":\"" + content + "\",\"is_syn_dy\":0}")
                .getAsJsonObject("info").get("id").getAsInt();
    }

    // ---- signals

    @Test
    public void signalIsMatchedToAUserWhoseFilterItPasses() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        sendSignal(a, "今晚的月亮好圆，有人在看吗？");
        assertEquals(404, status("POST", "/signal/match", a, null));
        ok("POST", "/user/extend/settings", b, "{\"settings\":{\"signal_match\":{\"gender\":1}}}");
        assertEquals(404, status("POST", "/signal/match", b, null));
        ok("POST", "/user/extend/settings", b, "{\"settings\":{\"signal_match\":{\"gender\":2}}}");
        JsonObject chat = ok("POST", "/signal/match", b, null).getAsJsonObject("chat_info");
        assertEquals(String.valueOf(uid(a)), chat.get("uid").getAsString());
        assertTrue(chat.get("signal_enable").getAsBoolean());
        assertEquals(2, chat.get("type").getAsInt());
        assertEquals("今晚的月亮好圆，有人在看吗？",
                ok("GET", "/signal/barrage", b, null).getAsJsonArray("items").get(0).getAsJsonObject().get("content").getAsString());
        // One catch a sender.
        assertEquals(404, status("POST", "/signal/match", b, null));
    }

    @Test
    public void replyReachesTheSenderAndIsCollectedOnce() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        LinkedBlockingQueue<ByteString> frames = socket(a, 1000);
        sendSignal(a, "想找人聊聊电影");
        ok("POST", "/signal/match", b, null);
        assertEquals(400, status("POST", "/chat/tempToNormalPost", b, "{\"uid\":\"" + uid(a) + "\"}"));
        ok("POST", "/user/stranger/chat", b, "{\"uid\":\"" + uid(a) + "\",\"enter_from\":\"chat\",\"use_double_love\":0}");
        Object[] e = event(frames);
        assertEquals(1000, e[0]);
        assertEquals("小明", Json.parse((String) e[1]).get("nickname").getAsString());
        assertEquals(uid(b), ok("GET", "/signal/userDisableSignal", a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(1, ok("GET", "/signal/homeInfo", a, null).get("signal_reply_count").getAsInt());
        ok("POST", "/signal/receiptSignal", a, null);
        assertEquals(404, status("POST", "/signal/receiptSignal", a, null));
        assertEquals(0, ok("GET", "/signal/userDisableSignal", a, null).getAsJsonArray("items").size());
        // Answered, the chat may turn normal: both see it once as just turned.
        ok("POST", "/chat/tempToNormalPost", a, "{\"uid\":\"" + uid(b) + "\"}");
        JsonObject info = ok("GET", "/chat/info?uid=" + uid(b), a, null);
        assertEquals(1, info.get("type").getAsInt());
        assertEquals(1, info.get("temp_to_normal").getAsInt());
        assertEquals(2, ok("GET", "/chat/list", a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("temp_to_normal").getAsInt());
    }

    @Test
    public void analysisStreamsAsEventsEndingWithDone() throws Exception {
        String a = user("小红", 2);
        int id = sendSignal(a, "今天好累");
        assertEquals(404, status("POST", "/signal/chat?signal_id=" + id, user("小明", 1), null));
        StringBuilder text = new StringBuilder();
        List<String> data = new ArrayList<>();
        try (Response r = call("POST", "/signal/chat?signal_id=" + id, a, null)) {
            assertEquals("text/event-stream", r.body().contentType().type() + "/" + r.body().contentType().subtype());
            BufferedSource source = r.body().source();
            for (String line; (line = source.readUtf8Line()) != null; ) {
                if (line.startsWith("data:")) {
                    data.add(line.substring(5).trim());
                }
            }
        }
        assertEquals("[DONE]", data.remove(data.size() - 1));
        for (String d : data) {
            text.append(Json.parse(d).getAsJsonArray("choices").get(0).getAsJsonObject().getAsJsonObject("delta").get("content").getAsString());
        }
        assertTrue(data.size() > 5);
        assertTrue(text.toString(), text.toString().matches("(?s)评分：\\d{1,3}/100\n.*「今天好累，你呢？」.*"));
        ok("POST", "/signal/update?signal_id=" + id + "&content=" + "今天好累，你呢？", a, null);
        ok("POST", "/signal/match", user("小明", 1), null);
        assertEquals(400, status("POST", "/signal/update?signal_id=" + id + "&content=x", a, null));
    }

    // ---- chats

    @Test
    public void doubleTakesTheFreeBagThenCoins() throws Exception {
        String a = user("小红", 2);
        int ub = uid(user("小明", 1));
        String dbl = "{\"uid\":\"" + ub + "\",\"enter_from\":\"chat\",\"use_double_love\":1}";
        assertEquals(0, ok("GET", "/chat/doubleLoveInfo", a, null).getAsJsonObject("bag").get("count").getAsInt());
        assertEquals(402, status("POST", "/user/stranger/chat", a, dbl));
        server.store.coins.put(uid(a), ChatHandlers.DOUBLE_PRICE + 1);
        assertTrue(ok("POST", "/user/stranger/chat", a, dbl).get("can_chat").getAsBoolean());
        assertEquals(1, (int) server.store.coins.get(uid(a)));
        assertEquals(1, ok("GET", "/chat/info?uid=" + ub, a, null).get("double_love").getAsInt());
        // Unpaid users are not VIP; a VIP's double comes from the free bag.
        assertEquals(0, ok("GET", "/vip/user/info?uids=" + uid(a), a, null).getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonObject("big_vip").get("expired_at").getAsInt());
        server.store.user(uid(a)).vipExpiredAt = Store.now() + 3600;
        ok("POST", "/user/stranger/chat", a, dbl);
        assertEquals(1, (int) server.store.coins.get(uid(a)));
        assertEquals(ChatHandlers.DOUBLE_FREE_VIP - 1, ok("GET", "/chat/doubleLoveInfo", a, null).getAsJsonObject("bag").get("count").getAsInt());
    }

    @Test
    public void aiSuggestionsFollowTheLastMessageAndTheStyle() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        sendSignal(a, "周末想去爬山");
        ok("POST", "/signal/match", b, null);
        JsonObject s = ok("POST", "/chat/ai_suggest?uid=" + uid(a) + "&from_type=1&is_refresh=0", b, null);
        assertTrue(s.get("analyse").getAsString().contains("周末想去爬山"));
        assertEquals("听起来周末想去爬山对你挺重要的，愿意多说说吗？", s.getAsJsonArray("items").get(0).getAsJsonObject().get("content").getAsString());
        ok("POST", "/user/extend/settings", b, "{\"settings\":{\"ai_chat_style\":\"直接\"}}");
        s = ok("POST", "/chat/ai_suggest?uid=" + uid(a) + "&from_type=1&is_refresh=1", b, null);
        assertEquals("你说的周末想去爬山，具体是怎么回事？", s.getAsJsonArray("items").get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(4, ok("GET", "/chat/ai_suggest/style", b, null).getAsJsonArray("items").size());
    }

    @Test
    public void chatStoryIsSharedAndTellsTheOtherSide() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        assertEquals(404, status("GET", "/chat/extend?uid=" + uid(b), a, null));
        sendSignal(a, "有人吗");
        ok("POST", "/signal/match", b, null);
        LinkedBlockingQueue<ByteString> frames = socket(a, 1007);
        ok("POST", "/chat/story", b, "{\"uid\":\"" + uid(a) + "\",\"content\":\"我们是同桌\"}");
        assertEquals(1007, event(frames)[0]);
        assertEquals("我们是同桌", ok("GET", "/chat/extend?uid=" + uid(b), a, null).get("story").getAsString());
        ok("DELETE", "/chat/story?uid=" + uid(a), b, null);
        assertEquals("", ok("GET", "/chat/extend?uid=" + uid(b), a, null).get("story").getAsString());
        ok("POST", "/chat/deleteAll?type=signal", a, null);
        assertEquals(0, ok("GET", "/chat/list", a, null).getAsJsonArray("items").size());
        assertEquals(1, ok("GET", "/chat/list", b, null).getAsJsonArray("items").size());
    }

    // ---- story rooms

    private String room(String owner, int anonymity) throws Exception {
        return ok("POST", "/story_play/create", owner, "{\"anonymity\":" + anonymity
                + ",\"male_name\":\"侦探\",\"female_name\":\"委托人\",\"story\":\"雨夜，一封信\",\"strength\":2,\"type\":1,\"images\":[]}")
                .get("id").getAsString();
    }

    @Test
    public void joiningARoomSpendsATicketAndMakesTheGroup() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        String id = room(a, 1);
        JsonObject listed = ok("GET", "/story_play/list?type=1&page=1&limit=30", b, null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("匿名房主", listed.get("owner_name").getAsString());
        assertEquals(2, ok("GET", "/story_play/info", b, null).get("temp_cnt").getAsInt());
        LinkedBlockingQueue<ByteString> frames = socket(a, 1005);
        String chat = ok("POST", "/story_play/join", b, "{\"room_id\":" + id + "}").get("chat_id").getAsString();
        assertTrue(chat.startsWith("@TGS#"));
        assertEquals(1005, event(frames)[0]);
        List<V2TIMGroupInfoResult> groups = new ArrayList<>();
        V2TIMManager.getGroupManager().getGroupsInfo(List.of(chat), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> r) {
                groups.addAll(r);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals("侦探与委托人", groups.get(0).getGroupInfo().getGroupName());
        // Joining again keeps the chat and the ticket; other rooms cost one each.
        assertEquals(chat, ok("POST", "/story_play/join", b, "{\"room_id\":" + id + "}").get("chat_id").getAsString());
        ok("POST", "/story_play/join", b, "{\"room_id\":" + room(a, 0) + "}");
        assertEquals(400, status("POST", "/story_play/join", b, "{\"room_id\":" + room(a, 0) + "}"));
        assertEquals(402, status("POST", "/story_play/ticket/buy?cnt=1", b, null));
        server.store.coins.put(uid(b), 10);
        ok("POST", "/story_play/ticket/buy?cnt=1", b, null);
        assertEquals(1, ok("GET", "/story_play/info", b, null).get("cnt").getAsInt());
        assertEquals(400, status("POST", "/story_play/join", a, "{\"room_id\":" + id + "}"));
    }

    @Test
    public void masksComeOffWhenTheOtherSideAccepts() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        String chat = ok("POST", "/story_play/join", b, "{\"room_id\":" + room(a, 1) + "}").get("chat_id").getAsString();
        String body = "{\"chat_id\":\"" + chat + "\"}";
        assertEquals(1, ok("GET", "/story_play/chat/status?chat_id=" + chat.replace("#", "%23"), a, null).get("anonymous").getAsInt());
        assertEquals(404, status("GET", "/story_play/chat/status?chat_id=" + chat.replace("#", "%23"), user("小刚", 1), null));
        assertEquals("1", ok("POST", "/story_play/chat/open/apply", b, body).get("status").getAsString());
        assertEquals(400, status("POST", "/story_play/chat/open/handle", b, "{\"chat_id\":\"" + chat + "\",\"type\":1}"));
        ok("POST", "/story_play/chat/open/handle", a, "{\"chat_id\":\"" + chat + "\",\"type\":1}");
        JsonObject st = ok("GET", "/story_play/chat/status?chat_id=" + chat.replace("#", "%23"), b, null);
        assertEquals(0, st.get("anonymous").getAsInt());
        assertTrue(st.get("can_convert").getAsBoolean());
        assertEquals("侦探", st.getAsJsonObject("story").get("name").getAsString());
        ok("POST", "/story_play/chat/exit", b, body);
        assertFalse(ok("POST", "/user/stranger/story", b, body).get("can_chat").getAsBoolean());
    }

    @Test
    public void roomRecordsExpireReopenAndDelete() throws Exception {
        String a = user("小红", 2);
        String id = room(a, 0);
        String body = "{\"room_id\":" + id + "}";
        assertEquals(1, ok("POST", "/story_play/expire", a, body).get("status").getAsInt());
        assertEquals(0, ok("GET", "/story_play/cnt", a, null).get("cnt").getAsInt());
        assertEquals(403, status("POST", "/story_play/refresh", user("小明", 1), body));
        assertEquals(0, ok("POST", "/story_play/refresh", a, body).get("status").getAsInt());
        assertEquals(1, ok("GET", "/story_play/record?page=1&limit=20", a, null).getAsJsonArray("items").size());
        assertEquals("雨夜，一封信", ok("GET", "/story_play/story?page=1&limit=20", a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("story").getAsString());
        ok("POST", "/story_play/delete", a, body);
        assertEquals(404, status("GET", "/story_play/search/id?id=" + id, a, null));
    }

    // ---- voice rooms and music

    @Test
    public void callRingsTheCalleeAndTheRoomHearsWhatHappens() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        LinkedBlockingQueue<ByteString> frames = socket(b, 2001, 2002);
        JsonObject call = ok("POST", "/interactive/call", a, "{\"uid\":" + uid(b) + "}");
        int room = call.get("id").getAsInt();
        assertEquals("room_" + room, call.get("channel_name").getAsString());
        assertEquals(VoiceRoomHandlers.RING_SECONDS, ok("POST", "/interactive/call/notice?uid=" + uid(b), a, null).get("duration").getAsInt());
        Object[] ring = event(frames);
        assertEquals(2001, ring[0]);
        assertEquals(room, Json.parse((String) ring[1]).get("room_id").getAsInt());
        ok("DELETE", "/interactive/call/notice", a, "{\"uid\":" + uid(b) + "}");
        assertEquals(2002, event(frames)[0]);
        assertEquals(404, status("GET", "/interactive/call/user?uid=" + uid(a), b, null));
        ok("POST", "/interactive/call/notice?uid=" + uid(b), a, null);
        assertEquals(room, ok("GET", "/interactive/call/user?uid=" + uid(a), b, null).get("room_id").getAsInt());
        ok("POST", "/interactive/call/join?id=" + room, b, null);
        assertEquals(403, status("POST", "/interactive/call/join?id=" + room, user("小刚", 1), null));
        ok("POST", "/interactive/call/msg", b, "{\"id\":" + room + ",\"content\":\"你好\",\"content_type\":1}");
        ok("POST", "/emotion/send", b, "{\"room_id\":" + room + ",\"emotion_id\":4}");
        JsonObject text = Json.parse(roomMessages.get(roomMessages.size() - 2));
        assertEquals(1201, text.get("id").getAsInt());
        assertEquals("你好", text.getAsJsonObject("data").get("content").getAsString());
        int frame = Json.parse(roomMessages.get(roomMessages.size() - 1)).getAsJsonObject("data").get("random_result_frame").getAsInt();
        assertTrue(frame >= 1 && frame <= VoiceRoomHandlers.FRAMES);
        ok("POST", "/interactive/call/quit", a, null);
        JsonArray users = ok("GET", "/interactive/call/" + room, b, null).getAsJsonArray("users");
        assertEquals(0, users.get(0).getAsJsonObject().get("is_room").getAsInt());
        assertEquals(1, users.get(1).getAsJsonObject().get("is_room").getAsInt());
    }

    @Test
    public void musicFollowsTheRoomsPlaylist() throws Exception {
        String a = user("小红", 2);
        String b = user("小明", 1);
        int room = ok("POST", "/interactive/call", a, "{\"uid\":" + uid(b) + "}").get("id").getAsInt();
        assertEquals(403, status("GET", "/music/my?room_id=" + room, user("小刚", 1), null));
        assertEquals(404, status("GET", "/music/current?room_id=" + room, a, null));
        ok("POST", "/music/add", a, "{\"room_id\":" + room + ",\"music_id\":1}");
        ok("POST", "/music/add", a, "{\"room_id\":" + room + ",\"music_id\":2}");
        assertEquals(400, status("POST", "/music/add", a, "{\"room_id\":" + room + ",\"music_id\":2}"));
        ok("POST", "/music/play", a, "{\"room_id\":" + room + ",\"music_id\":2}");
        ok("POST", "/music/next", b, "{\"room_id\":" + room + ",\"right\":1}");
        assertEquals(400, status("POST", "/music/volume", a, "{\"room_id\":" + room + ",\"volume\":101}"));
        ok("POST", "/music/volume", a, "{\"room_id\":" + room + ",\"volume\":80}");
        JsonObject now = ok("GET", "/music/current?room_id=" + room, b, null);
        assertEquals(1, now.getAsJsonObject("music").get("music_id").getAsInt());
        assertEquals(80, now.get("volume").getAsInt());
        assertEquals(1102, Json.parse(roomMessages.get(roomMessages.size() - 1)).get("id").getAsInt());
        assertEquals(1, ok("GET", "/music/list?room_id=" + room + "&name=海边&page=1&limit=20", a, null)
                .getAsJsonArray("items").get(0).getAsJsonObject().get("is_selected").getAsInt());
        ok("POST", "/music/delete", a, "{\"room_id\":" + room + ",\"music_id\":1}");
        assertEquals(404, status("GET", "/music/current?room_id=" + room, a, null));
    }
}
