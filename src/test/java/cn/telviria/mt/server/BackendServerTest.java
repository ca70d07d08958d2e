package cn.telviria.mt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over plain HTTP, in the field names of the app's beans. */
public class BackendServerTest {
    private static final String KEY = "0123456789abcdef";
    private static final MediaType JSON = MediaType.parse("application/json");
    private final OkHttpClient http = new OkHttpClient();
    private BackendServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = new BackendServer(KEY);
        base = server.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    private Response call(String method, String path, String token, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + path.substring(1)).header("auth-key", KEY);
        if (token != null) {
            b.header("authorization", token);
        }
        b.method(method, json == null ? (method.equals("GET") ? null : RequestBody.create("", JSON)) : RequestBody.create(json, JSON));
        return http.newCall(b.build()).execute();
    }

    /** The JSON answer, decrypted where the server sealed it; fails on an error status. */
    private JsonObject ok(String method, String path, String token, String json) throws Exception {
        try (Response r = call(method, path, token, json)) {
            String body = r.body().string();
            assertEquals(path + " " + body, 200, r.code());
            if ("octet-stream".equals(r.body().contentType().subtype())) {
                body = new String(server.crypto.decrypt(Base64.getDecoder().decode(body)), StandardCharsets.UTF_8);
            }
            return Json.parse(body);
        }
    }

    private int status(String method, String path, String token, String json) throws Exception {
        try (Response r = call(method, path, token, json)) {
            return r.code();
        }
    }

    private String login(String phone) throws Exception {
        String ticket = ok("POST", "/user/sms", null, "{\"phone\":\"" + phone + "\"}").get("ticket").getAsString();
        String code = server.accounts.smsCode(phone);
        return ok("POST", "/user/login", null, "{\"phone\":\"" + phone + "\",\"ticket\":\"" + ticket + "\",\"code\":\"" + code + "\"}")
                .get("token").getAsString();
    }

    private int uid(String token) throws Exception {
        return ok("GET", "/user/my", token, null).get("id").getAsInt();
    }

    @Test
    public void phoneLoginGivesATokenOtherEndpointsAccept() throws Exception {
        assertEquals(401, status("GET", "/user/my", null, null));
        String ticket = ok("POST", "/user/sms", null, "{\"phone\":\"13800000001\"}").get("ticket").getAsString();
        assertEquals(400, status("POST", "/user/login", null, "{\"phone\":\"13800000001\",\"ticket\":\"" + ticket + "\",\"code\":\"x\"}"));
        JsonObject login = ok("POST", "/user/login", null, "{\"phone\":\"13800000001\",\"ticket\":\"" + ticket
                + "\",\"code\":\"" + server.accounts.smsCode("13800000001") + "\"}");
        assertEquals("register", login.get("do_action").getAsString());
        String token = login.get("token").getAsString();
        assertEquals(login.get("id").getAsString(), String.valueOf(uid(token)));
        assertEquals(401, status("GET", "/user/my", "not-a-token", null));
        // The code is used up, and the same phone signs in to the same account.
        assertEquals(400, status("POST", "/user/login", null, "{\"phone\":\"13800000001\",\"ticket\":\"" + ticket + "\",\"code\":\"x\"}"));
        assertEquals(uid(token), uid(login("13800000001")));
    }

    @Test
    public void repeatedCodesNeedTheCaptchaOnce() throws Exception {
        for (int i = 0; i < AccountHandlers.SMS_FREE_PER_HOUR; i++) {
            assertEquals(0, ok("POST", "/user/sms/check", null, "{\"phone\":\"13800000002\"}").get("need_verify").getAsInt());
            ok("POST", "/user/sms", null, "{\"phone\":\"13800000002\"}");
        }
        assertEquals(1, ok("POST", "/user/sms/check", null, "{\"phone\":\"13800000002\"}").get("need_verify").getAsInt());
        assertEquals(400, status("POST", "/user/sms", null, "{\"phone\":\"13800000002\"}"));
        assertEquals(400, status("POST", "/user/sms", null, "{\"phone\":\"13800000002\",\"netease_validate\":\"nis:other:1\"}"));
        ok("POST", "/user/sms", null, "{\"phone\":\"13800000002\",\"netease_validate\":\"nis:YOUR_CAPTCHA_ID:1\"}");
        assertEquals(400, status("POST", "/user/sms", null, "{\"phone\":\"13800000002\",\"netease_validate\":\"nis:YOUR_CAPTCHA_ID:1\"}"));
    }

    @Test
    public void onboardingStepsShowInTheProfile() throws Exception {
        String t = login("13800000003");
        ok("POST", "/user/info", t, "{\"nickname\":\"小明\",\"gender\":1,\"birth\":\"2000-03-25\"}");
        ok("POST", "/user-tutorial/progress?status=1&guide=guide1", t, null);
        ok("POST", "/user-tutorial/questionTypePost", t, "{\"data\":[2]}");
        assertEquals(400, status("POST", "/user-tutorial/questionTypePost", t, "{\"data\":[99]}"));
        JsonObject my = ok("GET", "/user/my", t, null);
        assertEquals("小明", my.get("nickname").getAsString());
        assertEquals("白羊座", my.get("astro").getAsString());
        assertEquals(1, my.getAsJsonObject("guide_progress").get("guide1").getAsInt());
        assertTrue(ok("GET", "/user-tutorial/questionTypes", t, null).getAsJsonArray("items").get(1).getAsJsonObject().get("selected").getAsBoolean());
        assertEquals(400, status("POST", "/user/info", t, "{\"nickname\":\"\"}"));
    }

    @Test
    public void labelsAreKeptPerUser() throws Exception {
        String t = login("13800000004");
        ok("POST", "/user/label/createBatch", t, "{\"labels\":[\"开朗\",\"看书\"]}");
        int id = ok("POST", "/user/label/create", t, "{\"label\":\"爬山\"}").get("id").getAsInt();
        assertEquals(400, status("POST", "/user/label/create", t, "{\"label\":\"爬山\"}"));
        ok("POST", "/user/label/delete", t, "{\"label_id\":" + id + "}");
        JsonArray items = ok("GET", "/user/label/list?uid=" + uid(t), t, null).getAsJsonArray("items");
        assertEquals(2, items.size());
        assertTrue(ok("GET", "/user/label/recommend", t, null).getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonArray("labels").get(0).getAsJsonObject().get("selected").getAsBoolean());
    }

    @Test
    public void settingsChangeAndVipSettingsAreRefused() throws Exception {
        String t = login("13800000005");
        JsonObject s = ok("POST", "/user/extend/settings", t, "{\"settings\":{\"teen_mode\":\"1234\",\"news_like\":0}}");
        assertEquals("1234", s.get("teen_mode").getAsString());
        assertEquals(0, ok("GET", "/user/extend/settings", t, null).get("news_like").getAsInt());
        assertEquals(403, status("POST", "/user/extend/settings", t, "{\"settings\":{\"visit_other_home\":1}}"));
        assertEquals(403, status("POST", "/user/extend/settings", t, "{\"settings\":{\"signal_match\":{\"gender\":2,\"age_min\":20,\"age_max\":30,\"city\":0,\"city_name\":\"\"}}}"));
        assertEquals(2, ok("POST", "/user/extend/settings", t, "{\"settings\":{\"signal_match\":{\"gender\":2}}}")
                .getAsJsonObject("signal_match").get("gender").getAsInt());
        server.store.user(uid(t)).vipExpiredAt = Store.now() + 3600;
        assertEquals(1, ok("POST", "/user/extend/settings", t, "{\"settings\":{\"visit_other_home\":1}}").get("visit_other_home").getAsInt());
    }

    @Test
    public void friendRequestAcceptedMakesFriends() throws Exception {
        String a = login("13800000006");
        String b = login("13800000007");
        int ua = uid(a);
        int ub = uid(b);
        ok("POST", "/friend/apply", a, "{\"to_uid\":\"" + ub + "\"}");
        assertEquals(2, ok("GET", "/follow/follow_status?to_uid=" + ub, a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("follow_status").getAsInt());
        assertEquals(1, ok("GET", "/follow/who_follow", b, null).getAsJsonArray("items").size());
        ok("POST", "/friend/accept", b, "{\"to_uid\":\"" + ua + "\"}");
        assertEquals(400, status("POST", "/friend/accept", b, "{\"to_uid\":\"" + ua + "\"}"));
        assertEquals(ua, ok("GET", "/follow/mutual", b, null).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(3, ok("DELETE", "/user/friend", a, "{\"uid\":" + ub + "}").get("follow_status").getAsInt());
    }

    @Test
    public void visitsAreListedAndCleared() throws Exception {
        String a = login("13800000008");
        String b = login("13800000009");
        int ub = uid(b);
        ok("POST", "/user/visit", a, "{\"visit_uid\":" + ub + ",\"enter_from\":\"chat\"}");
        ok("POST", "/user/visit", a, "{\"visit_uid\":" + ub + ",\"enter_from\":\"home\"}");
        JsonObject row = ok("GET", "/user/visit_me?page=1&limit=20", b, null).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(2, row.get("cnt").getAsInt());
        assertEquals(1, row.get("chat_cnt").getAsInt());
        assertEquals(uid(a), row.getAsJsonObject("user").get("id").getAsInt());
        assertEquals(2, ok("GET", "/user/visit_overview?uid=" + ub, b, null).get("visit_add").getAsInt());
        ok("POST", "/user/read_visit", b, null);
        assertEquals(0, ok("GET", "/user/visit_overview?uid=" + ub, b, null).get("visit_add").getAsInt());
        ok("DELETE", "/user/visit_me", b, "{\"all\":true}");
        assertEquals(0, ok("GET", "/user/visit_me?page=1&limit=20", b, null).getAsJsonArray("items").size());
        assertEquals(1, ok("GET", "/user/visit_other?page=1&limit=20", a, null).getAsJsonArray("items").size());
        // With the switch off a visit leaves no trace.
        ok("POST", "/user/visit_switch", a, "{\"switch\":0}");
        ok("POST", "/user/visit", a, "{\"visit_uid\":" + ub + ",\"enter_from\":\"home\"}");
        assertEquals(0, ok("GET", "/user/visit_me?page=1&limit=20", b, null).getAsJsonArray("items").size());
    }

    @Test
    public void strangerChatsAreLimitedAndBlocked() throws Exception {
        String a = login("13800000010");
        int[] others = new int[SocialHandlers.FREE_STRANGERS_PER_DAY + 1];
        for (int i = 0; i < others.length; i++) {
            others[i] = uid(login("1390000000" + i));
        }
        for (int i = 0; i < SocialHandlers.FREE_STRANGERS_PER_DAY; i++) {
            assertTrue(ok("POST", "/user/stranger/chat", a, "{\"uid\":\"" + others[i] + "\",\"enter_from\":\"chat\",\"use_double_love\":0}").get("can_chat").getAsBoolean());
        }
        JsonObject over = ok("POST", "/user/stranger/chat", a, "{\"uid\":\"" + others[others.length - 1] + "\",\"enter_from\":\"chat\",\"use_double_love\":0}");
        assertFalse(over.get("can_chat").getAsBoolean());
        assertEquals(1, over.get("need_super").getAsInt());
        ok("POST", "/user/blacklist", a, "{\"uid\":" + others[0] + ",\"value\":1}");
        assertEquals(others[0], ok("GET", "/user/blacklist", a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt());
        assertFalse(ok("POST", "/user/stranger/chat", a, "{\"uid\":\"" + others[0] + "\",\"enter_from\":\"chat\",\"use_double_love\":0}").get("can_chat").getAsBoolean());
    }

    @Test
    public void reportsNeedAKnownBehavior() throws Exception {
        String a = login("13800000011");
        int ub = uid(login("13800000012"));
        int type = ok("GET", "/complaint-api/get-behavior?scene_type=100", a, null).getAsJsonArray("items").get(0).getAsJsonObject().get("type").getAsInt();
        String report = "{\"uid\":" + ub + ",\"scene_type\":100,\"behavior_type\":%d,\"description\":\"x\",\"images\":[],\"videos\":[]}";
        assertEquals(400, status("POST", "/complaint-api/create", a, String.format(report, 99)));
        ok("POST", "/complaint-api/create", a, String.format(report, type));
        assertEquals(1, server.store.reports.size());
    }

    @Test
    public void uploadIsStoredAndServedAtItsUrl() throws Exception {
        String t = login("13800000013");
        JsonObject cfg = ok("GET", "/aliyun/upload-token?scene=signal&type=image&cnt=1", t, null);
        JsonObject item = cfg.getAsJsonArray("items").get(0).getAsJsonObject();
        String key = item.get("dir").getAsString() + item.get("file_name").getAsString() + ".png";
        byte[] bytes = {1, 2, 3, 4};
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", item.get("file_name").getAsString())
                .addFormDataPart("policy", item.get("policy").getAsString())
                .addFormDataPart("OSSAccessKeyId", item.get("ossAccessKeyId").getAsString())
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("signature", item.get("signature").getAsString())
                .addFormDataPart("key", key)
                .addFormDataPart("callback", cfg.get("callback").getAsString())
                .addFormDataPart("file", "a.png", RequestBody.create(bytes, MediaType.parse("image/png")))
                .build();
        String host = cfg.get("host").getAsString();
        try (Response r = http.newCall(new Request.Builder().url(host).post(form).build()).execute()) {
            assertEquals(200, r.code());
        }
        try (Response r = http.newCall(new Request.Builder().url(host).post(form).build()).execute()) {
            assertEquals(403, r.code());
        }
        try (Response r = http.newCall(new Request.Builder().url(host + "/" + key).build()).execute()) {
            assertEquals("image/png", r.header("Content-Type"));
            assertEquals(ByteString.of(bytes), r.body().byteString());
        }
    }

    @Test
    public void socketDeliversAPushedEvent() throws Exception {
        String t = login("13800000014");
        int uid = uid(t);
        LinkedBlockingQueue<ByteString> frames = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocket(new Request.Builder().url(base.replace("http", "ws") + "sub").build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                frames.add(bytes);
            }
        });
        byte[] auth = ("{\"mid\":" + uid + ",\"room_id\":\"\",\"platform\":\"Android\",\"accepts\":[9,1000]}").getBytes(StandardCharsets.UTF_8);
        ws.send(ByteString.of(SocketHub.frame(SocketHub.OP_AUTH, auth)));
        assertEquals(SocketHub.OP_AUTH_REPLY, frames.poll(5, TimeUnit.SECONDS).asByteBuffer().getInt(8));
        assertEquals(0, server.socket.push(uid, 1023, Json.obj("type", 1)));
        assertEquals(1, server.socket.push(uid, 1000, Json.obj("nickname", "小红", "avatar", "")));
        ByteBuffer outer = frames.poll(5, TimeUnit.SECONDS).asByteBuffer();
        assertEquals(SocketHub.OP_RAW, outer.getInt(8));
        assertEquals(1000, outer.getInt(16 + 8));
        byte[] body = new byte[outer.limit() - 32];
        outer.position(32);
        outer.get(body);
        assertEquals("小红", Json.parse(new String(body, StandardCharsets.UTF_8)).get("nickname").getAsString());
        ws.close(1000, null);
    }

    @Test
    public void pagesAndUnknownPaths() throws Exception {
        try (Response r = http.newCall(new Request.Builder().url(base + "protocol/privacy-policy").build()).execute()) {
            assertTrue(r.body().string().contains("隐私政策"));
        }
        assertEquals(404, status("GET", "/no/such/path", null, null));
    }
}
