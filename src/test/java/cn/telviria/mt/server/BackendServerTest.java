package cn.telviria.mt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * The parts of the backend stand-in that the app reaches outside its Retrofit interfaces (those are
 * in AppReposTest): the captcha rule, the upload host, the socket, the pages.
 */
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
