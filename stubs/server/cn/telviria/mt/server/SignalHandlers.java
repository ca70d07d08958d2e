// Stands in for the app's backend, which can't be had here: signals (drift-bottle messages). A
// signal lives for a day and reaches at most RECEIVERS users; /signal/match hands the caller the
// newest one whose sender passes the caller's match filter (gender, age, city) and opens a
// temporary chat, delivering the signal through the IM (a photo as a snapshot or, in the
// photo-exchange mode, as a photo exchange); the receiver's first answer is a reply
// (socket op 1000 to the sender), which the sender then collects. POST /signal/chat streams an
// analysis of the signal's own text as server-sent events.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import cn.telviria.mt.server.Store.User;
import okhttp3.mockwebserver.MockResponse;

import static cn.telviria.mt.server.Json.obj;

public final class SignalHandlers implements BackendServer.Handlers {
    static final long LIFE_SECONDS = 24 * 3600;
    static final int RECEIVERS = 3;
    static final int CONTENT_MAX = 500;
    /** Seconds after sending in which the analysis' suggestion may replace the text (SignalModeResponse.update_duration). */
    static final int UPDATE_SECONDS = 120;
    static final int BARRAGE_SIZE = 20;
    static final int PLANETS = 5;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Signal {
        final int id;
        final int owner;
        String content;
        final int type;
        final JsonArray media;
        final int mode;
        final long at = Store.now();
        final String createdAt = LocalDateTime.now().format(TIME);
        final Set<Integer> receivers = new LinkedHashSet<>();

        Signal(int id, int owner, String content, int type, JsonArray media, int mode) {
            this.id = id;
            this.owner = owner;
            this.content = content;
            this.type = type;
            this.media = media;
            this.mode = mode;
        }
    }

    private final List<Signal> signals = new ArrayList<>();
    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("GET", "/signal/mode", this::mode);
        r.auth("GET", "/signal/photo/text", q -> {
            User u = store.user(q.uid);
            String what = u.labels.isEmpty() ? "你此刻看到的"
                    : "和" + u.labels.get((int) (Store.now() % u.labels.size())).label + "有关的";
            return obj("text", "拍一张" + what + "照片，换一张Ta的");
        });
        r.auth("GET", "/signal/suggest", this::suggest);
        r.auth("POST", "/signal/add", this::add);
        r.auth("POST", "/signal/update", q -> {
            Signal s = own(q, q.queryInt("signal_id", 0));
            String content = q.query("content", "").trim();
            if (content.isEmpty() || content.length() > CONTENT_MAX) {
                throw new HttpError(400, "信号内容需要 1 到 " + CONTENT_MAX + " 个字");
            }
            if (!s.receivers.isEmpty() || Store.now() - s.at > UPDATE_SECONDS) {
                throw new HttpError(400, "信号已经发出，不能再改了");
            }
            s.content = content;
            return null;
        });
        r.auth("POST", "/signal/match", this::match);
        r.auth("POST", "/signal/receiptSignal", q -> {
            if (server.chats.receipt(q.uid) == 0) {
                throw new HttpError(404, "暂时没有新的回复");
            }
            return null;
        });
        r.auth("GET", "/signal/barrage", q -> {
            List<Object> items = new ArrayList<>();
            for (int i = signals.size() - 1; i >= 0 && items.size() < BARRAGE_SIZE; i--) {
                Signal s = signals.get(i);
                if (s.owner != q.uid && live(s) && !s.content.isEmpty()) {
                    items.add(obj("avatar", store.user(s.owner).avatar, "content", s.content));
                }
            }
            return Json.items(items);
        });
        r.auth("GET", "/signal/homeInfo", q -> {
            List<Object> items = new ArrayList<>();
            for (int i = signals.size() - 1; i >= 0 && items.size() < PLANETS; i--) {
                Signal s = signals.get(i);
                if (s.owner != q.uid && live(s)) {
                    items.add(obj("id", String.valueOf(s.id), "nickname", store.user(s.owner).nickname,
                            "resonate_count", String.valueOf(s.receivers.size())));
                }
            }
            return obj("items", items, "signal_reply_count", server.chats.repliers(q.uid, false).size());
        });
        r.auth("GET", "/signal/userDisableSignal", q -> {
            List<Object> items = new ArrayList<>();
            for (int uid : server.chats.repliers(q.uid, true)) {
                User u = store.user(uid);
                items.add(obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar));
            }
            return Json.items(items);
        });
        r.auth("GET", "/signal/checkOnlineSignal", q -> {
            // Who could catch the caller's signal right now: users online whose filter lets the caller through.
            User me = store.user(q.uid);
            List<Object> items = new ArrayList<>();
            for (User u : store.users.values()) {
                if (u.id != me.id && server.socket.isOnline(u.id) && accepts(u, me) && !blocked(u.id, me.id)) {
                    items.add(obj("avatar", u.avatar));
                }
            }
            return Json.items(items);
        });
        r.auth("POST", "/signal/chat", q -> stream(analysis(own(q, q.queryInt("signal_id", 0)))));
    }

    private Signal own(Req q, int id) {
        for (Signal s : signals) {
            if (s.id == id && s.owner == q.uid) {
                return s;
            }
        }
        throw new HttpError(404, "信号不存在");
    }

    private static boolean live(Signal s) {
        return Store.now() - s.at < LIFE_SECONDS;
    }

    private boolean blocked(int a, int b) {
        return store.blocked(a, b) || store.blocked(b, a);
    }

    private static int num(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
    }

    /** Whether sender passes viewer's signal match filter (gender 0 and city 0 take anyone). */
    static boolean accepts(User viewer, User sender) {
        Map<?, ?> f = (Map<?, ?>) AccountHandlers.setting(viewer, "signal_match");
        int gender = num(f.get("gender"));
        int city = num(f.get("city"));
        int age = sender.age();
        return (gender == 0 || sender.gender == gender) && age >= num(f.get("age_min")) && age <= num(f.get("age_max"))
                && (city == 0 || sender.cityId == city);
    }

    private Object mode(Req q) {
        User u = store.user(q.uid);
        List<Object> items = List.of(
                obj("name", "剧情play", "type", 1, "icon", q.origin() + "/static/signal-mode-story.png", "color", "#FF95B8"),
                obj("name", "以图换图", "type", 2, "icon", q.origin() + "/static/signal-mode-photo.png", "color", "#95C8FF"));
        return obj("items", items, "text", "Hi " + u.nickname + "，想对宇宙说点什么？发出去之前我先帮你看看。",
                "ai_chat", num(AccountHandlers.setting(u, "ai_chat")), "ai_chat_avatar", q.origin() + "/static/signal-ai.png",
                "ai_chat_name", "信号小助手", "update_duration", UPDATE_SECONDS);
    }

    private Object suggest(Req q) {
        User u = store.user(q.uid);
        int h = LocalTime.now().getHour();
        String time = h < 6 ? "深夜" : h < 11 ? "早上" : h < 14 ? "中午" : h < 18 ? "下午" : "晚上";
        List<String> out = new ArrayList<>();
        u.labels.forEach(l -> out.add("有没有也喜欢" + l.label + "的人？来聊聊"));
        if (!u.motto.isEmpty()) {
            out.add(u.motto + "——有人懂吗？");
        }
        out.add(time + "好，此刻的你在做什么？");
        out.add(time + "了，想找个人随便聊聊");
        Collections.shuffle(out);
        return Json.items(out.subList(0, Math.min(out.size(), Math.max(1, q.queryInt("limit", 1)))));
    }

    private Object add(Req q) {
        String content = q.str("content").trim();
        JsonArray media = q.body().has("media") && q.body().get("media").isJsonArray() ? q.body().getAsJsonArray("media") : new JsonArray();
        if ((content.isEmpty() && media.size() == 0) || content.length() > CONTENT_MAX || media.size() > 1) {
            throw new HttpError(400, "信号需要文字（最多 " + CONTENT_MAX + " 字）或一个图片、语音");
        }
        int mode = q.num("mode", 0);
        int type = q.str("type").matches("\\d+") ? Integer.parseInt(q.str("type")) : 0;
        Signal s = new Signal(signals.size() + 1, q.uid, content, type, media, mode);
        signals.add(s);
        User u = store.user(q.uid);
        // The assistant analyses a plain text signal when the user keeps the AI on.
        boolean analyse = mode == 0 && !content.isEmpty() && num(AccountHandlers.setting(u, "ai_chat")) == 1;
        return obj("info", obj("content", s.content, "created_at", s.createdAt, "id", s.id, "media", media, "type", type,
                "uid", u.id), "mould", analyse ? 1 : 0);
    }

    private Object match(Req q) {
        User me = store.user(q.uid);
        for (int i = signals.size() - 1; i >= 0; i--) {
            Signal s = signals.get(i);
            User sender = store.user(s.owner);
            if (s.owner == me.id || !live(s) || s.receivers.size() >= RECEIVERS || server.chats.find(me.id, s.owner) != null
                    || blocked(me.id, s.owner) || !accepts(me, sender)) {
                continue;
            }
            s.receivers.add(me.id);
            ChatHandlers.Chat c = server.chats.open(s.owner, me.id);
            c.signalId = s.id;
            c.signalOwner = s.owner;
            c.signalText = s.content;
            for (Map<String, Object> message : messages(s)) {
                server.systemMessage(s.owner, me.id, message);
            }
            return obj("chat_info", server.chats.status(me.id, c, s.owner));
        }
        throw new HttpError(404, "暂时没有捞到信号，过会儿再试试");
    }

    /**
     * What the receiver of s gets from its sender: its text; the photo of a photo-exchange signal
     * (mode 2), to be answered with one (photo_exchange); another signal's photo or video after its
     * text, as a snapshot that burns once seen (fire_cell); a voice clip as the signal itself.
     */
    private static List<Map<String, Object>> messages(Signal s) {
        if (s.media.size() == 0) {
            return List.of(obj("text", s.content));
        }
        JsonObject media = s.media.get(0).getAsJsonObject();
        String url = media.get("url").getAsString();
        int type = media.has("type") ? media.get("type").getAsInt() : s.type;
        if (s.mode == 2 && type == 1) {
            return List.of(obj("businessID", "photo_exchange", "origin_photo", url, "text", s.content, "status", 0));
        }
        if (type != 1 && type != 2) {
            return List.of(obj("businessID", "signal", "content", s.content, "media", s.media));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (!s.content.isEmpty()) {
            out.add(obj("text", s.content));
        }
        out.add(obj("businessID", "fire_cell", type == 1 ? "photo_url" : "video_url", url));
        return out;
    }

    // ---- the analysis stream

    /** Scores the signal's text and suggests two rewrites in 「」, which the app offers to send instead. */
    static String analysis(Signal s) {
        String t = s.content.trim();
        int len = t.codePointCount(0, t.length());
        int score = 50;
        List<String> notes = new ArrayList<>();
        if (len < 8) {
            score -= 15;
            notes.add("内容有点短，别人不好接话。");
        } else if (len <= 80) {
            score += 15;
            notes.add("长度刚好，读起来不累。");
        } else {
            score -= 5;
            notes.add("有点长，开头一句最关键。");
        }
        boolean asks = t.matches("(?s).*[?？吗呢].*");
        score += asks ? 15 : 0;
        notes.add(asks ? "有提问，容易收到回应。" : "没有提问，对方不知道怎么回。");
        if (s.media.size() > 0) {
            score += 10;
            notes.add("配了" + (s.type == 3 ? "语音" : "图片") + "，更有画面感。");
        }
        if (t.matches("(?s).*(喜欢|想|开心|难过|孤独|累|期待|爱).*")) {
            score += 10;
            notes.add("说出了自己的感受，真诚加分。");
        }
        String gist = ChatHandlers.gist(t);
        String first = asks ? "我先说说我的：" + gist + "，你呢？" : t.replaceAll("[。.!！~]+$", "") + "，你呢？";
        return "评分：" + Math.max(0, Math.min(100, score)) + "/100\n" + String.join("\n", notes)
                + "\n可以试试这样说：「" + first + "」「有人也在想" + gist + "吗？」";
    }

    /** text as server-sent events of a few characters each, then [DONE], sent a little at a time. */
    static MockResponse stream(String text) {
        okio.Buffer body = new okio.Buffer();
        int[] cps = text.codePoints().toArray();
        for (int i = 0; i < cps.length; i += 3) {
            String piece = new String(cps, i, Math.min(3, cps.length - i));
            body.writeUtf8("data: " + Json.write(obj("choices", List.of(obj("delta", obj("content", piece))))) + "\n\n");
        }
        body.writeUtf8("data: [DONE]\n\n");
        return new MockResponse().setHeader("Content-Type", "text/event-stream").setHeader("Cache-Control", "no-cache")
                .setChunkedBody(body, 128).throttleBody(128, 20, TimeUnit.MILLISECONDS);
    }
}
