package cn.telviria.mt.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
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

/** The backend stand-in's jar, feed, attitudes and statements, money, tasks and red dots, over plain HTTP. */
public class ContentMoneyEndpointsTest {
    private static final String KEY = "0123456789abcdef";
    private static final MediaType JSON = MediaType.parse("application/json");
    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
    private final OkHttpClient http = new OkHttpClient();
    private BackendServer server;
    private String base;
    private int phones;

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

    private JsonObject get(String path, String token) throws Exception {
        return ok("GET", path, token, null);
    }

    private int status(String method, String path, String token, String json) throws Exception {
        try (Response r = call(method, path, token, json)) {
            return r.code();
        }
    }

    private static JsonArray items(JsonObject o) {
        return o.getAsJsonArray("items");
    }

    private static int num(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsInt();
    }

    /** A signed-in user, as a session token. */
    private String user(String nickname) {
        synchronized (server.store) {
            Store.User u = server.store.newUser("1380000" + String.format("%04d", ++phones));
            u.nickname = nickname;
            String token = Store.token();
            server.store.sessions.put(token, u.id);
            return token;
        }
    }

    /** The user's jar identity, named; returns its id. */
    private int jarIdentity(String token, String nickname) throws Exception {
        int id = num(items(get("/jar/identify/list", token)).get(0), "id");
        ok("POST", "/jar/identify/update", token, "{\"id\":" + id + ",\"nickname\":\"" + nickname + "\",\"avatar\":\"a.png\"}");
        return id;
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
                ("{\"mid\":" + server.uidOf(token) + ",\"accepts\":[" + accepts + "]}").getBytes(StandardCharsets.UTF_8))));
        frames.poll(5, TimeUnit.SECONDS);
        return frames;
    }

    /** The next pushed event's op, and its JSON body. */
    private static JsonObject event(LinkedBlockingQueue<ByteString> frames, int op) throws Exception {
        ByteBuffer outer = frames.poll(5, TimeUnit.SECONDS).asByteBuffer();
        assertEquals(op, outer.getInt(16 + 8));
        byte[] body = new byte[outer.limit() - 32];
        outer.position(32);
        outer.get(body);
        return Json.parse(new String(body, StandardCharsets.UTF_8));
    }

    @Test
    public void jarNeedsAChosenIdentityAndAPostShowsWhereItsRangeAllows() throws Exception {
        String a = user("甲");
        String b = user("乙");
        int unnamed = num(items(get("/jar/identify/list", a)).get(0), "id");
        assertEquals("", items(get("/jar/identify/list", a)).get(0).getAsJsonObject().get("nickname").getAsString());
        assertEquals(456, status("GET", "/jar/homepage?identify_id=" + unnamed, a, null));
        int ia = jarIdentity(a, "迷路的云朵");
        assertEquals(unnamed, ia);
        assertEquals(400, status("POST", "/jar/identify/update", b, "{\"nickname\":\"迷路的云朵\",\"avatar\":\"\"}"));
        int ib = jarIdentity(b, "会飞的鲸鱼");
        assertEquals(456, status("GET", "/jar/news/recommend?identify_id=" + ia + "&page=1&limit=20", b, null));

        assertEquals(400, status("POST", "/jar/news/create", a, "{\"identify_id\":" + ia + ",\"jar_id\":0,\"visible_range\":1,\"type\":9,\"content\":\"x\"}"));
        ok("POST", "/jar/news/create", a, "{\"identify_id\":" + ia + ",\"jar_id\":0,\"visible_range\":1,\"type\":1,\"title\":\"晴\",\"content\":\"今天很好\"}");
        JsonObject publish = ok("POST", "/jar/news/create", a, "{\"identify_id\":" + ia + ",\"jar_id\":0,\"visible_range\":2,\"type\":2,\"content\":\"秘密\"}");
        assertTrue(publish.get("created_text").getAsString().contains("2"));

        JsonArray feed = items(get("/jar/news/recommend?identify_id=" + ib + "&page=1&limit=20", b));
        assertEquals(1, feed.size());
        JsonObject pub = feed.get(0).getAsJsonObject();
        assertEquals("迷路的云朵", pub.getAsJsonObject("identify").get("nickname").getAsString());
        int pubId = pub.get("id").getAsInt();
        int secretId = num(items(get("/jar/news/my?identify_id=" + ia + "&page=1&limit=20", a)).get(0), "id");
        assertEquals(404, status("GET", "/jar/news/detail?jar_id=" + secretId + "&identify_id=" + ib, b, null));
        assertEquals(2, items(get("/jar/news/my?identify_id=" + ia + "&page=1&limit=20", a)).size());

        ok("POST", "/jar/news/" + pubId + "/like", b, "{\"identify_id\":" + ib + ",\"like\":1}");
        assertEquals(1, num(get("/jar/news/detail?jar_id=" + pubId + "&identify_id=" + ib, b), "is_like"));
        JsonObject info = get("/jar/identify/detail?identify_id=" + ia, a);
        assertEquals(2, num(info, "jar_count"));
        assertEquals(1, num(info, "like_count"));
        assertEquals(secretId, num(info, "today_jar_id"));
        assertEquals(secretId, num(get("/jar/news/today?identify_id=" + ia, a).getAsJsonObject("info"), "id"));

        // Making it public puts it in the other user's feed; the report is built from the writer's posts.
        ok("POST", "/jar/news/update", a, "{\"identify_id\":" + ia + ",\"jar_id\":" + secretId + ",\"visible_range\":1}");
        assertEquals(1, items(get("/jar/news/recommend?identify_id=" + ib + "&page=1&limit=20&category=2", b)).size());
        LocalDate now = LocalDate.now();
        JsonObject report = get("/jar/monthlyReport?identify_id=" + ia + "&year=" + now.getYear() + "&month=" + now.getMonthValue(), a);
        assertEquals(2, num(report, "jar_cnt"));
        assertEquals(1, num(report, "days"));
        assertEquals(1, num(report, "like_cnt"));
        assertEquals(now.lengthOfMonth(), items(report).size());
        JsonObject cell = items(report).get(now.getDayOfMonth() - 1).getAsJsonObject();
        assertEquals(TODAY, cell.get("idx").getAsString());
        assertEquals(2, num(cell, "type_mod_cnt"));
        assertEquals(2, items(get("/jar/news/date?date=" + TODAY + "&identify_id=" + ia + "&page=1&limit=20", a)).size());

        assertEquals(403, status("DELETE", "/jar/news/" + pubId + "?identify_id=" + ib, b, null));
        ok("DELETE", "/jar/news/" + pubId + "?identify_id=" + ia, a, null);
        assertEquals(1, items(get("/jar/news/recommend?identify_id=" + ib + "&page=1&limit=20", b)).size());
    }

    @Test
    public void jarRepliesNestUnderTheirTopReplyAndDraftsArePerJar() throws Exception {
        String a = user("甲");
        String b = user("乙");
        int ia = jarIdentity(a, "发光的月亮");
        int ib = jarIdentity(b, "安静的小猫");
        ok("POST", "/jar/news/create", a, "{\"identify_id\":" + ia + ",\"jar_id\":0,\"visible_range\":1,\"type\":1,\"content\":\"hi\"}");
        int jar = num(items(get("/jar/news/my?identify_id=" + ia + "&page=1&limit=20", a)).get(0), "id");
        JsonObject top = ok("POST", "/jar/reply/create", b, "{\"identify_id\":" + ib + ",\"jar_id\":" + jar + ",\"content\":\"抱抱\"}");
        int topId = num(top, "id");
        JsonObject child = ok("POST", "/jar/reply/create", a, "{\"identify_id\":" + ia + ",\"jar_id\":" + jar + ",\"content\":\"谢谢\",\"reply_id\":" + topId + "}");
        ok("POST", "/jar/reply/create", b, "{\"identify_id\":" + ib + ",\"jar_id\":" + jar + ",\"content\":\"不客气\",\"reply_id\":" + num(child, "id") + "}");
        JsonObject listed = items(get("/jar/reply/list?identify_id=" + ia + "&jar_id=" + jar + "&page=1&limit=20", a)).get(0).getAsJsonObject();
        assertEquals(2, num(listed, "replys_num"));
        assertEquals(topId, num(listed.getAsJsonArray("child_replies").get(0), "reply_id"));
        JsonObject second = items(get("/jar/reply/childByOffset?reply_id=" + topId + "&offset=1&limit=5", b)).get(0).getAsJsonObject();
        assertEquals("发光的月亮", second.getAsJsonObject("reply_user").get("nickname").getAsString());
        ok("POST", "/jar/reply/" + topId + "/like", a, "{\"identify_id\":" + ia + ",\"like\":1}");
        assertEquals(1, num(items(get("/jar/reply/list?identify_id=" + ib + "&jar_id=" + jar + "&page=1&limit=20", b)).get(0), "like"));
        assertEquals(3, num(get("/jar/news/detail?jar_id=" + jar + "&identify_id=" + ia, a), "reply"));
        // The jar's writer may remove any reply under it; the reply goes with its children.
        ok("DELETE", "/jar/reply/" + topId + "?identify_id=" + ia, a, null);
        assertEquals(0, num(get("/jar/news/detail?jar_id=" + jar + "&identify_id=" + ia, a), "reply"));

        assertTrue(get("/jar/draft?identify_id=" + ia, a).get("data") == null);
        ok("POST", "/jar/draft", a, "{\"identify_id\":" + ia + ",\"jar_id\":" + jar + ",\"title\":\"t\",\"content\":\"改了一半\"}");
        assertEquals(403, status("POST", "/jar/draft", b, "{\"identify_id\":" + ib + ",\"jar_id\":" + jar + ",\"title\":\"t\",\"content\":\"x\"}"));
        assertEquals("改了一半", get("/jar/draft?identify_id=" + ia + "&jar_id=" + jar, a).getAsJsonObject("data").get("content").getAsString());
        assertTrue(get("/jar/draft?identify_id=" + ia, a).get("data") == null);
        ok("DELETE", "/jar/draft?identify_id=" + ia + "&jar_id=" + jar, a, null);
        assertTrue(get("/jar/draft?identify_id=" + ia + "&jar_id=" + jar, a).get("data") == null);

        try (Response page = http.newCall(new Request.Builder().url(base + "publish-trend").build()).execute()) {
            String html = page.body().string();
            assertTrue(html.contains("piaxiya") && html.contains("saveTextContent(JSON.stringify({title:") && html.contains("setContentLength("));
        }
    }

    @Test
    public void feedShowsEachPostToItsRangeWithTwoLevelComments() throws Exception {
        String a = user("甲");
        String b = user("乙");
        int ua = server.uidOf(a);
        ok("POST", "/news", a, "{\"content\":\"大家好\",\"type\":0,\"visible_range\":1}");
        ok("POST", "/news", a, "{\"content\":\"给朋友看\",\"type\":0,\"visible_range\":2}");
        assertEquals(400, status("POST", "/news", a, "{\"content\":\"\",\"type\":0,\"visible_range\":1}"));
        assertEquals(1, items(get("/square/news?uid=" + ua + "&page=1&limit=20", b)).size());
        assertEquals(2, items(get("/square/news?uid=" + ua + "&page=1&limit=20", a)).size());
        int friendsOnly = num(items(get("/square/news?uid=" + ua + "&page=1&limit=20", a)).get(0), "id");
        assertEquals(404, status("GET", "/news/" + friendsOnly, b, null));
        synchronized (server.store) {
            server.store.followsOf(ua).add(server.uidOf(b));
            server.store.followsOf(server.uidOf(b)).add(ua);
        }
        assertEquals(2, items(get("/square/news?page=1&limit=20", b)).size());
        ok("POST", "/news/change/visible-range", a, "{\"news_id\":\"" + friendsOnly + "\",\"visible_range\":\"4\"}");
        assertEquals(404, status("GET", "/news/" + friendsOnly, b, null));

        int post = num(items(get("/square/news?page=1&limit=20", b)).get(0), "id");
        assertEquals(403, status("DELETE", "/news/" + post, b, null));
        assertEquals(1, num(ok("POST", "/news/" + post + "/like?like=1", b, null), "like"));
        assertEquals("乙", items(get("/news/" + post + "/like?page=1&limit=20", a)).get(0).getAsJsonObject().get("nickname").getAsString());
        JsonObject c1 = ok("POST", "/news/" + post + "/reply", b, "{\"content\":\"你好\"}");
        JsonObject c2 = ok("POST", "/news/" + post + "/reply", a, "{\"content\":\"自己顶\"}");
        JsonObject r1 = ok("POST", "/news/" + post + "/reply", a, "{\"content\":\"回你\",\"reply_id\":" + num(c1, "id") + "}");
        JsonObject r2 = ok("POST", "/news/" + post + "/reply", b, "{\"content\":\"再回\",\"reply_id\":" + num(r1, "id") + "}");
        ok("POST", "/news/" + post + "/reply", b, "{\"content\":\"三楼\",\"reply_id\":" + num(c1, "id") + "}");
        assertEquals(num(c1, "id"), num(r2, "comment_id"));
        assertEquals(ua, num(r2, "reply_uid"));
        ok("POST", "/news/reply/" + num(c2, "id") + "/like?like=1", b, null);
        ok("POST", "/news/reply/" + num(c2, "id") + "/like?like=1", a, null);

        // hot: likes and replies; created_at: newest first.
        JsonArray hot = items(get("/news/" + post + "/reply?page=1&limit=20&order_by=hot", a));
        assertEquals(num(c1, "id"), num(hot.get(0), "id"));
        assertEquals(3, num(hot.get(0), "replys_num"));
        assertEquals(2, hot.get(0).getAsJsonObject().getAsJsonArray("replies").size());
        assertEquals(num(c2, "id"), num(items(get("/news/" + post + "/reply?page=1&limit=20&order_by=created_at", a)).get(0), "id"));
        JsonArray more = items(get("/news/reply/" + num(c1, "id") + "/more?offset=2&limit=5", a));
        assertEquals(1, more.size());
        JsonObject target = get("/news/reply/info?news_id=" + post + "&reply_id=-1&second_reply_id=" + num(r2, "id"), a);
        assertEquals(num(c1, "id"), num(target.getAsJsonObject("reply"), "id"));
        assertEquals(num(r2, "id"), num(target.getAsJsonObject("second_reply"), "id"));
        assertEquals(5, num(get("/news/" + post, a), "reply"));

        assertEquals(403, status("DELETE", "/news/" + num(c2, "id") + "/reply", b, null));
        ok("DELETE", "/news/" + num(c1, "id") + "/reply", a, null);
        assertEquals(1, num(get("/news/" + post, b), "reply"));
    }

    @Test
    public void attitudeRatingsMakeScoreRankAndComments() throws Exception {
        String a = user("甲");
        String b = user("乙");
        assertEquals(3, items(get("/attitude/type", a)).size());
        JsonObject group = items(get("/attitude/list?type=1&page=1&limit=20", a)).get(0).getAsJsonObject();
        int g = num(group, "id");
        int first = num(group.getAsJsonArray("items").get(0), "id");
        int second = num(group.getAsJsonArray("items").get(1), "id");
        assertEquals(400, status("POST", "/attitude/" + g + "/items/" + first + "/comments", a, "{\"score\":\"0\",\"content\":\"\"}"));
        ok("POST", "/attitude/" + g + "/items/" + second + "/comments", a, "{\"score\":\"10\",\"content\":\"好喝\"}");
        JsonObject mine = ok("POST", "/attitude/" + g + "/items/" + second + "/comments", b, "{\"score\":\"6\",\"content\":\"还行\"}");
        ok("POST", "/attitude/" + g + "/items/" + first + "/comments", b, "{\"score\":\"-2\",\"content\":\"踩雷\"}");
        // A new rating replaces the user's old one and its comment.
        ok("POST", "/attitude/" + g + "/items/" + second + "/comments", b, "{\"score\":\"8\",\"content\":\"其实不错\"}");

        JsonObject detail = get("/attitude/" + g + "/items/" + second, b);
        assertEquals("9.0", detail.get("score").getAsString());
        assertEquals("非常推荐", detail.get("score_text").getAsString());
        assertEquals(1, num(detail, "rank"));
        assertEquals(8, num(detail, "my_score"));
        assertEquals(2, num(detail, "join_cnt"));
        for (JsonElement s : detail.getAsJsonArray("score_list")) {
            assertEquals(num(s, "score") == 8 || num(s, "score") == 10 ? 1 : 0, num(s, "cnt"));
        }
        JsonArray byScore = items(get("/attitude/" + g + "/items?page=1&limit=20&order_by=score&order_type=asc", a));
        assertEquals(first, num(byScore.get(0), "id"));
        assertEquals(2, num(get("/attitude/" + g, a), "join_cnt"));

        JsonObject reply = ok("POST", "/attitude/comments/" + num(mine, "id") + "/replies", a, "{\"content\":\"同意\",\"reply_id\":null}");
        assertEquals(num(mine, "id"), num(reply, "comment_id"));
        assertEquals(404, status("POST", "/attitude/replies/" + num(mine, "id") + "/like?like=1", a, null));
        ok("POST", "/attitude/replies/" + num(reply, "id") + "/like?like=1", b, null);
        ok("POST", "/attitude/comments/" + num(mine, "id") + "/like?like=1", a, null);
        JsonObject inGroup = items(get("/attitude/" + g + "/comments?page=1&limit=20&order_by=hot", a)).get(0).getAsJsonObject();
        assertEquals(num(mine, "id"), num(inGroup, "id"));
        assertEquals("其实不错", inGroup.get("content").getAsString());
        assertEquals(second, num(inGroup.getAsJsonObject("attitude_item"), "id"));
        assertEquals(1, num(inGroup.getAsJsonArray("replies").get(0), "like"));
        JsonArray bComments = items(get("/attitude/user/comments?uid=" + server.uidOf(b) + "&page=1&limit=20", a));
        assertEquals(2, bComments.size());
        assertEquals(first, num(bComments.get(0).getAsJsonObject().getAsJsonObject("attitude_item"), "id"));
        assertEquals(3, num(bComments.get(0).getAsJsonObject().getAsJsonObject("attitude_item"), "rank"));

        ok("POST", "/attitude/" + g + "/items", a, "{\"title\":\"新口味\",\"image\":\"http://x/y.png\"}");
        assertEquals(400, status("POST", "/attitude/" + g + "/items", a, "{\"title\":\"新口味\",\"image\":\"http://x/y.png\"}"));
        assertEquals(4, num(get("/attitude/" + g, a), "cnt"));
    }

    @Test
    public void statementAnswersAreCheckedByTypeAndSignTheUserIn() throws Exception {
        String a = user("甲");
        String b = user("乙");
        LinkedBlockingQueue<ByteString> frames = socket(a, TaskHandlers.OP_TASK_REWARD);
        assertEquals(0, num(get("/user/sign", a), "sign"));
        assertEquals(400, status("POST", "/attitude_question/do_answer", a, "{\"qid\":1,\"answer\":{\"radio\":9}}"));
        assertEquals(400, status("POST", "/attitude_question/do_answer", a, "{\"qid\":4,\"answer\":{\"text\":\"x\"}}"));
        ok("POST", "/attitude_question/do_answer", a, "{\"qid\":1,\"answer\":{\"radio\":2,\"judge\":0,\"text\":\"\"}}");
        ok("POST", "/attitude_question/do_answer", a, "{\"qid\":2,\"answer\":{\"judge\":1,\"radio\":-1}}");
        ok("POST", "/attitude_question/do_answer", b, "{\"qid\":2,\"answer\":{\"judge\":0,\"radio\":-1}}");

        JsonObject sign = get("/user/sign", a);
        assertEquals(1, num(sign, "sign"));
        assertEquals(1, num(sign, "current_seq_days"));
        assertEquals(Integer.parseInt(TODAY), num(sign, "now"));
        JsonObject event = event(frames, TaskHandlers.OP_TASK_REWARD);
        assertEquals("每日签到", event.get("name").getAsString());
        int signCoins = TaskHandlers.SIGN_COINS[LocalDate.now().getDayOfWeek().getValue() - 1];
        assertEquals(signCoins + 5, num(get("/user/wallet", a), "coin"));

        assertEquals(2, items(get("/attitude_question/list?is_done=1&page=1&limit=20", a)).size());
        for (JsonElement q : items(get("/attitude_question/random", a))) {
            assertTrue(num(q, "id") > 2);
        }
        JsonObject theirs = items(get("/attitude_question/list/other?target_uid=" + server.uidOf(b) + "&page=1&limit=20", a)).get(0).getAsJsonObject();
        assertEquals(0, num(theirs.getAsJsonObject("answer"), "judge"));
        assertEquals(1, num(theirs.getAsJsonObject("my_answer"), "judge"));
        assertEquals(String.valueOf(server.uidOf(b)), theirs.getAsJsonObject("author").get("id").getAsString());
        assertEquals(1, get("/attitude_question/list/other?target_uid=" + server.uidOf(b) + "&page=1&limit=20&id=2", a).getAsJsonArray("item").size());
        assertEquals(404, status("GET", "/attitude_question/list/other?target_uid=" + server.uidOf(b) + "&page=1&limit=20&id=1", a, null));

        ok("POST", "/attitude_question/delete?qid=1", a, null);
        assertEquals(404, status("POST", "/attitude_question/delete?qid=1", a, null));
        assertEquals(1, items(get("/attitude_question/list?is_done=1&page=1&limit=20", a)).size());
        assertEquals(Integer.valueOf(1), server.store.attitudeAnswers.get(server.uidOf(a)));
    }

    @Test
    public void ordersStayUnpaidAndVipRightsAreRefusedUntilAnOrderIsCompleted() throws Exception {
        String a = user("甲");
        String b = user("乙");
        int diamond = num(items(get("/diamond/product", a)).get(0), "id");
        int coins = num(items(get("/diamond/product", a)).get(0), "cnt");
        int vip = num(items(get("/vip/product", a)).get(0), "id");
        assertEquals(404, status("POST", "/pay/preload", a, "{\"product_id\":999,\"joint_pay\":\"normal\"}"));
        ok("POST", "/pay/preload", a, "{\"product_id\":" + vip + ",\"joint_pay\":\"normal\"}");
        assertEquals("alipay", items(get("/pay/channel?product_id=" + vip, a)).get(0).getAsJsonObject().get("channel").getAsString());
        String vipOrder = ok("POST", "/order/checkout", a, "{\"productId\":" + vip + "}").get("order_no").getAsString();
        assertEquals(400, status("POST", "/pay/prepay", a, "{\"channel\":\"cash\",\"order_no\":\"" + vipOrder + "\"}"));
        assertEquals(404, status("POST", "/pay/prepay", b, "{\"channel\":\"alipay\",\"order_no\":\"" + vipOrder + "\"}"));
        JsonObject payload = ok("POST", "/pay/prepay", a, "{\"channel\":\"alipay\",\"order_no\":\"" + vipOrder + "\"}").getAsJsonObject("payload");
        assertTrue(payload.get("param").getAsString().contains(vipOrder));

        // Unpaid: no VIP, and a VIP right is refused with 403 (the app opens the VIP sheet).
        JsonObject my = get("/user/my", a);
        assertTrue(my.getAsJsonObject("big_vip").get("expired_at").getAsLong() <= my.get("server_current_time").getAsLong());
        assertEquals(403, status("POST", "/user/extend/settings", a, "{\"settings\":{\"vip_title\":0}}"));
        JsonObject badge = items(get("/vip/rights", a)).get(0).getAsJsonObject();
        assertEquals("vip_title", badge.get("setting_key").getAsString());
        assertEquals(1, num(badge, "setting_value"));

        server.money.completeOrder(vipOrder);
        my = get("/user/my", a);
        assertTrue(my.getAsJsonObject("big_vip").get("expired_at").getAsLong() > my.get("server_current_time").getAsLong());
        ok("POST", "/user/extend/settings", a, "{\"settings\":{\"vip_title\":0}}");
        assertEquals(0, num(items(get("/vip/rights", a)).get(0), "setting_value"));
        assertEquals(400, status("POST", "/pay/prepay", a, "{\"channel\":\"alipay\",\"order_no\":\"" + vipOrder + "\"}"));

        String coinOrder = ok("POST", "/order/checkout", a, "{\"productId\":" + diamond + "}").get("order_no").getAsString();
        ok("POST", "/pay/prepay", a, "{\"channel\":\"wechat\",\"order_no\":\"" + coinOrder + "\"}");
        assertEquals(0, num(get("/user/wallet", a), "coin"));
        server.money.completeOrder(coinOrder);
        assertEquals(coins, num(get("/user/wallet", a), "coin"));
        synchronized (server.store) {
            server.store.spendCoins(server.uidOf(a), 10, "买门票");
        }
        JsonArray records = items(get("/user/wallet/records?page=1&limit=20", a));
        assertEquals(0, num(records.get(0), "is_income"));
        assertEquals(coins, num(records.get(1), "coin"));
        assertEquals(coins - 10, num(get("/user/wallet", a), "coin"));
    }

    @Test
    public void tasksCountWhatTheUserDoesAndPayOnce() throws Exception {
        String a = user("甲");
        LinkedBlockingQueue<ByteString> frames = socket(a, TaskHandlers.OP_TASK_REWARD);
        ok("POST", "/news", a, "{\"content\":\"第一条\",\"type\":0,\"visible_range\":1}");
        JsonObject reward = event(frames, TaskHandlers.OP_TASK_REWARD);
        assertEquals(2, num(reward, "id"));
        assertEquals(10, num(reward.getAsJsonArray("rewards").get(0), "prop_cnt"));
        ok("POST", "/news", a, "{\"content\":\"第二条\",\"type\":0,\"visible_range\":1}");
        assertNull(frames.poll(300, TimeUnit.MILLISECONDS));
        assertEquals(10, num(get("/user/wallet", a), "coin"));
        JsonObject daily = items(get("/task/list?type=0", a)).get(0).getAsJsonObject();
        assertEquals(1, num(daily.getAsJsonArray("tasks").get(1), "is_done"));
        assertEquals(0, num(daily.getAsJsonArray("tasks").get(0), "is_done"));

        // A growth task waits to be claimed.
        JsonObject group = items(get("/attitude/list?type=1&page=1&limit=20", a)).get(0).getAsJsonObject();
        assertEquals(400, status("POST", "/task/reward", a, "{\"task_id\":13}"));
        for (JsonElement item : group.getAsJsonArray("items")) {
            ok("POST", "/attitude/" + num(group, "id") + "/items/" + num(item, "id") + "/comments", a, "{\"score\":\"4\",\"content\":\"\"}");
        }
        JsonObject growth = items(get("/task/list?type=1", a)).get(0).getAsJsonObject().getAsJsonArray("tasks").get(2).getAsJsonObject();
        assertEquals(1, num(growth, "has_reward"));
        ok("POST", "/task/reward", a, "{\"task_id\":13}");
        assertEquals(13, num(event(frames, TaskHandlers.OP_TASK_REWARD), "id"));
        assertEquals(400, status("POST", "/task/reward", a, "{\"task_id\":13}"));
        assertEquals(30, num(get("/user/wallet", a), "coin"));

        synchronized (server.store) {
            server.store.addRedDot(server.uidOf(a), "app/story/ticket", 2);
            server.store.addRedDot(server.uidOf(a), "app/signal_add/temp", 1);
        }
        assertEquals(2, get("/reddot/list", a).getAsJsonArray("red_dot").size());
        ok("POST", "/reddot/del", a, "{\"list\":[\"app/signal_add/temp\"]}");
        JsonArray dots = get("/reddot/list", a).getAsJsonArray("red_dot");
        assertEquals(1, dots.size());
        assertEquals("2", dots.get(0).getAsJsonObject().get("num").getAsString());
        assertFalse(dots.get(0).getAsJsonObject().get("name").getAsString().isEmpty());
    }
}
