// Stands in for the app's backend, which can't be had here: the social graph. Follows and friend
// requests, visits and visitor lists, the blacklist, reports, the match card, and whether two
// users may chat.
package cn.telviria.mt.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.telviria.mt.server.Store.User;
import cn.telviria.mt.server.Store.Visit;

import static cn.telviria.mt.server.Json.obj;

public final class SocialHandlers implements BackendServer.Handlers {
    static final long FRIEND_REQUEST_SECONDS = 7 * 24 * 3600;
    /** Visitor rows the lists show. */
    static final int VISIT_LIMIT = 50;
    /** Strangers a user without VIP may start chats with in a day. */
    static final int FREE_STRANGERS_PER_DAY = 5;
    /** System account that friend requests come from, as IM messages. */
    static final int INTERACTION_ACCOUNT = 2002;
    static final String[][] BEHAVIORS = {
            {"1", "色情低俗"}, {"2", "辱骂攻击"}, {"3", "诈骗广告"}, {"4", "违法违规"}, {"5", "其他"},
    };
    /** Extra behaviors for reports about a user (scene 100) and chats (101). */
    static final String[][] USER_BEHAVIORS = {{"6", "冒充他人"}, {"7", "未成年人"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The love test's six senses (the match card's chart axes), each scored 0…LOVE_MAX. */
    static final String[] SENSES = {"沟通", "陪伴", "浪漫", "独立", "安全感", "生活习惯"};
    static final int LOVE_MAX = 80;

    /** Each user's love-test scores, a sense each, once they have done the test. */
    private final Map<Integer, int[]> loveTests = new HashMap<>();

    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("GET", "/follow/follow_status", this::followStatus);
        r.auth("GET", "/follow/who_follow", q -> list(q.uid, u -> store.follows(u, q.uid)));
        r.auth("GET", "/follow/follow_who", q -> list(q.uid, u -> store.follows(q.uid, u)));
        r.auth("GET", "/follow/mutual", q -> list(q.uid, u -> store.followStatus(q.uid, u) == 1));
        r.auth("POST", "/friend/apply", this::apply);
        r.auth("POST", "/friend/accept", q -> {
            int from = request(q);
            store.followsOf(q.uid).add(from);
            return null;
        });
        r.auth("POST", "/friend/ignore", q -> {
            request(q);
            return null;
        });
        r.auth("POST", "/user/friend", q -> {
            User target = other(q, q.num("uid", 0));
            store.followsOf(q.uid).add(target.id);
            return followUser(q.uid, target);
        });
        r.auth("DELETE", "/user/friend", q -> {
            User target = store.user(q.num("uid", 0));
            store.followsOf(q.uid).remove(target.id);
            return followUser(q.uid, target);
        });
        r.auth("GET", "/user/visit_overview", this::overview);
        r.auth("POST", "/user/visit", this::visit);
        r.auth("GET", "/user/visit_me", q -> visits(q, true));
        r.auth("GET", "/user/visit_other", q -> visits(q, false));
        r.auth("DELETE", "/user/visit_me", q -> clearVisits(q, store.visitMeClearedAt));
        r.auth("DELETE", "/user/visit_other", q -> clearVisits(q, store.visitOtherClearedAt));
        r.auth("GET", "/user/visit_switch", q -> obj("switch", store.user(q.uid).visitSwitch));
        r.auth("POST", "/user/visit_switch", q -> {
            store.user(q.uid).visitSwitch = q.num("switch", 1) == 1 ? 1 : 0;
            return null;
        });
        r.auth("POST", "/user/read_visit", q -> {
            store.user(q.uid).visitReadAt = Store.now();
            return null;
        });
        r.auth("GET", "/user/blacklist", this::blacklist);
        r.auth("POST", "/user/blacklist", this::block);
        r.auth("GET", "/complaint-api/get-behavior", q -> behaviors(q.queryInt("scene_type", 0)));
        r.auth("POST", "/complaint-api/create", this::report);
        r.auth("GET", "/user/match_card/info", this::matchCard);
        r.auth("POST", "/user/stranger/chat", this::strangerChat);
        r.auth("POST", "/user/stranger/story", q -> {
            boolean left = store.leftStoryChats.getOrDefault(q.str("chat_id"), Set.of()).contains(q.uid);
            return obj("can_chat", !left, "msg", left ? "你已退出这个剧情" : null, "need_super", 0);
        });
    }

    /** Another user than the caller, or 400/404. */
    private User other(Req q, int uid) {
        if (uid == q.uid) {
            throw new HttpError(400, "不能对自己这样做");
        }
        return store.user(uid);
    }

    /** to_uid: one user or a comma list (the notices ask for all of theirs at once); an empty one gives no rows. */
    private Object followStatus(Req q) {
        List<Object> items = new ArrayList<>();
        try {
            for (String id : q.query("to_uid", "").split(",")) {
                if (!id.isEmpty()) {
                    items.add(followUser(q.uid, store.user(Integer.parseInt(id))));
                }
            }
        } catch (NumberFormatException e) {
            throw new HttpError(400, "参数错误: to_uid");
        }
        return Json.items(items);
    }

    Map<String, Object> followUser(int viewer, User u) {
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                "follow_status", store.followStatus(viewer, u.id), "description", u.motto);
    }

    private Object list(int viewer, java.util.function.IntPredicate which) {
        List<Object> items = new ArrayList<>();
        for (User u : store.users.values()) {
            if (u.id != viewer && which.test(u.id)) {
                items.add(followUser(viewer, u));
            }
        }
        return Json.items(items);
    }

    // ---- friends

    private Object apply(Req q) {
        User target = other(q, Integer.parseInt(q.str("to_uid")));
        if (store.blocked(target.id, q.uid) || store.blocked(q.uid, target.id)) {
            throw new HttpError(400, "无法添加对方为好友");
        }
        if (store.followStatus(q.uid, target.id) == 1) {
            throw new HttpError(400, "你们已经是好友了");
        }
        store.followsOf(q.uid).add(target.id);
        if (store.follows(target.id, q.uid)) {
            // They had asked first: this makes the two friends.
            store.friendRequests.getOrDefault(q.uid, new LinkedHashMap<>()).remove(target.id);
            return null;
        }
        long expires = Store.now() + FRIEND_REQUEST_SECONDS;
        store.friendRequests.computeIfAbsent(target.id, k -> new LinkedHashMap<>()).put(q.uid, expires);
        User me = store.user(q.uid);
        server.systemMessage(INTERACTION_ACCOUNT, target.id, obj("type", "friend_apply", "data", obj("uid", me.id,
                "nickname", me.nickname, "avatar", me.avatar, "notice_business", 2,
                "content", me.nickname + " 请求添加你为好友", "friend_apply", obj("expired_at", expires, "status", 0))));
        return null;
    }

    /** Takes the pending request from to_uid to the caller; 400 when there is none or it expired. */
    private int request(Req q) {
        int from = Integer.parseInt(q.str("to_uid"));
        Long expires = store.friendRequests.getOrDefault(q.uid, new LinkedHashMap<>()).remove(from);
        if (expires == null || expires < Store.now()) {
            throw new HttpError(400, "好友申请已失效");
        }
        return from;
    }

    // ---- visits

    private Object overview(Req q) {
        int uid = q.queryInt("uid", q.uid);
        User u = store.user(uid);
        int mutual = 0;
        int fans = 0;
        for (User other : store.users.values()) {
            mutual += other.id != uid && store.followStatus(uid, other.id) == 1 ? 1 : 0;
            fans += other.id != uid && store.follows(other.id, uid) ? 1 : 0;
        }
        int total = 0;
        int added = 0;
        for (Visit v : store.visits) {
            if (v.owner == uid) {
                total++;
                added += v.at > u.visitReadAt ? 1 : 0;
            }
        }
        return obj("mutual_cnt", mutual, "follow_cnt", store.followsOf(uid).size(), "followed_cnt", fans,
                "visit_add", added, "follow_add", store.friendRequests.getOrDefault(uid, Map.of()).size(),
                "total_visit", total);
    }

    private Object visit(Req q) {
        User owner = store.user(q.num("visit_uid", 0));
        User me = store.user(q.uid);
        String from = q.str("enter_from");
        boolean vip = me.isVip(Store.now());
        boolean cloaked = vip && (from.equals("chat") ? settingOn(me, "visit_other_msg") : settingOn(me, "visit_other_home"));
        // The visitor switch off means visiting leaves no trace (and shows no visitors).
        if (owner.id != me.id && me.visitSwitch == 1 && !cloaked) {
            store.visits.add(new Visit(me.id, owner.id, from, Store.now()));
        }
        return null;
    }

    private static boolean settingOn(User u, String key) {
        return Integer.valueOf(1).equals(AccountHandlers.setting(u, key));
    }

    private Object visits(Req q, boolean toMe) {
        User me = store.user(q.uid);
        long clearedAt = (toMe ? store.visitMeClearedAt : store.visitOtherClearedAt).getOrDefault(q.uid, 0L);
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        Map<Integer, Long> last = new LinkedHashMap<>();
        if (!toMe || me.visitSwitch == 1) {
            for (int i = store.visits.size() - 1; i >= 0; i--) {
                Visit v = store.visits.get(i);
                int other = toMe ? v.visitor : v.owner;
                if ((toMe ? v.owner : v.visitor) == q.uid && v.at >= clearedAt) {
                    int[] c = counts.computeIfAbsent(other, k -> new int[2]);
                    c[0]++;
                    c[1] += v.enterFrom.equals("chat") ? 1 : 0;
                    last.putIfAbsent(other, v.at);
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, int[]> e : counts.entrySet()) {
            if (rows.size() == VISIT_LIMIT) {
                break;
            }
            User u = store.user(e.getKey());
            rows.add(obj("cnt", e.getValue()[0], "chat_cnt", e.getValue()[1], "uid", u.id,
                    "last_time", TIME.format(Instant.ofEpochSecond(last.get(u.id)).atZone(ZoneId.systemDefault())),
                    "user", obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender)));
        }
        int[] range = q.page(rows.size());
        return obj("max_limit", VISIT_LIMIT, "items", rows.subList(range[0], range[1]));
    }

    /** all: every record; otherwise only those already read. */
    private Object clearVisits(Req q, Map<Integer, Long> clearedAt) {
        boolean all = q.body().has("all") && q.body().get("all").getAsBoolean();
        clearedAt.put(q.uid, all ? Store.now() + 1 : store.user(q.uid).visitReadAt + 1);
        return null;
    }

    // ---- blacklist and reports

    private Object blacklist(Req q) {
        List<Object> items = new ArrayList<>();
        for (int id : store.blacklist.getOrDefault(q.uid, Set.of())) {
            User u = store.user(id);
            items.add(obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "motto", u.motto));
        }
        return Json.items(items);
    }

    private Object block(Req q) {
        User target = other(q, q.num("uid", 0));
        boolean on = q.num("value", 1) == 1;
        Set<Integer> mine = store.blacklist.computeIfAbsent(q.uid, k -> new java.util.LinkedHashSet<>());
        if (on) {
            mine.add(target.id);
            // Blocking ends the friendship both ways and drops pending requests.
            store.followsOf(q.uid).remove(target.id);
            store.followsOf(target.id).remove(q.uid);
            store.friendRequests.getOrDefault(q.uid, new LinkedHashMap<>()).remove(target.id);
            store.friendRequests.getOrDefault(target.id, new LinkedHashMap<>()).remove(q.uid);
        } else {
            mine.remove(target.id);
        }
        return obj("msg", on ? "已拉黑" : "已取消拉黑", "item", followUser(q.uid, target));
    }

    private static List<String[]> behaviorRows(int scene) {
        List<String[]> rows = new ArrayList<>(List.of(BEHAVIORS));
        if (scene == 100 || scene == 101 || scene == 0) {
            rows.addAll(List.of(USER_BEHAVIORS));
        }
        return rows;
    }

    private static Object behaviors(int scene) {
        List<Object> items = new ArrayList<>();
        for (String[] b : behaviorRows(scene)) {
            items.add(obj("type", Integer.parseInt(b[0]), "remark", b[1]));
        }
        return Json.items(items);
    }

    private Object report(Req q) {
        int scene = q.num("scene_type", 0);
        int type = q.num("behavior_type", 0);
        if (behaviorRows(scene).stream().noneMatch(b -> Integer.parseInt(b[0]) == type)) {
            throw new HttpError(400, "请选择举报原因");
        }
        store.user(q.num("uid", 0));
        Map<String, Object> report = Json.GSON.fromJson(q.body(), Map.class);
        report.put("reporter", q.uid);
        report.put("created_at", Store.now());
        store.reports.add(report);
        return null;
    }

    // ---- matching and chat checks

    /**
     * uid has done the love test, the web page the app opens (its questions run in the page, which
     * the host's WebView does not run), and it rated them scores, one a sense.
     */
    public void loveTest(int uid, int... scores) {
        synchronized (store) {
            loveTests.put(uid, scores.clone());
        }
    }

    /** How close two users' love tests are, sense by sense, as the match card shows it. */
    private static Map<String, Object> loveCard(int[] mine, int[] theirs) {
        List<Object> senses = new ArrayList<>();
        int total = 0;
        int[] close = new int[SENSES.length];
        for (int i = 0; i < SENSES.length; i++) {
            close[i] = LOVE_MAX - Math.abs(mine[i] - theirs[i]);
            total += close[i];
            senses.add(obj("name", SENSES[i], "score", close[i],
                    "detail", SENSES[i] + "：你 " + mine[i] + " 分，Ta " + theirs[i] + " 分，契合 " + close[i] + " 分"));
        }
        int score = total * 100 / (LOVE_MAX * SENSES.length);
        return obj("senses", senses, "match_score", score,
                "match_level", score >= 85 ? "天生一对" : score >= 65 ? "相处融洽" : "需要磨合",
                "match_text", "你们在「" + SENSES[top(close)] + "」上最合拍",
                "user_label", List.of(loveType(mine)), "target_label", List.of(loveType(theirs)));
    }

    /** The sense a user scored highest names their type, e.g. "陪伴型". */
    private static String loveType(int[] scores) {
        return SENSES[top(scores)] + "型";
    }

    /** Index of the highest value (the first of equals). */
    private static int top(int[] values) {
        int top = 0;
        for (int i = 1; i < values.length; i++) {
            top = values[i] > values[top] ? i : top;
        }
        return top;
    }

    private Object matchCard(Req q) {
        User me = store.user(q.uid);
        User target = other(q, Integer.parseInt(q.query("target_uid", "0")));
        Set<String> mine = new HashSet<>();
        me.labels.forEach(l -> mine.add(l.label));
        List<String> theirs = new ArrayList<>();
        target.labels.forEach(l -> theirs.add(l.label));
        List<String> common = new ArrayList<>(theirs);
        common.retainAll(mine);
        // have_common 1: property lists the labels both hold; else (0) it lists the target's.
        boolean shared = !common.isEmpty();
        int[] myTest = loveTests.get(me.id);
        int[] theirTest = loveTests.get(target.id);
        return obj("user", obj("id", me.id, "nickname", me.nickname, "avatar", me.avatar),
                "target", obj("id", target.id, "nickname", target.nickname, "avatar", target.avatar),
                "property", shared ? common : theirs, "love_test_url", q.origin() + "/app-setting/love-test",
                "love_test_self", myTest != null, "have_common", shared ? 1 : 0,
                "love_test_card", myTest == null || theirTest == null ? null : loveCard(myTest, theirTest));
    }

    private Object strangerChat(Req q) {
        User me = store.user(q.uid);
        User target = other(q, Integer.parseInt(q.str("uid")));
        if (store.blocked(target.id, me.id)) {
            return obj("can_chat", false, "msg", "对方已将你拉黑", "need_super", 0);
        }
        if (store.blocked(me.id, target.id)) {
            return obj("can_chat", false, "msg", "你已将对方拉黑", "need_super", 0);
        }
        if (q.num("use_double_love", 0) == 1) {
            server.chats.useDouble(me.id, target.id);
        }
        if (store.followStatus(me.id, target.id) == 1 || q.num("use_double_love", 0) == 1) {
            return obj("can_chat", true, "need_super", 0, "chat_info", server.chats.opened(me.id, target.id));
        }
        Set<Integer> today = store.strangerChats.computeIfAbsent(me.id, k -> new LinkedHashMap<>())
                .computeIfAbsent(LocalDate.now().toString(), k -> new HashSet<>());
        if (!today.contains(target.id) && !me.isVip(Store.now()) && today.size() >= FREE_STRANGERS_PER_DAY) {
            return obj("can_chat", false, "msg", "今天和陌生人聊天的次数用完了，开通会员可继续", "need_super", 1);
        }
        today.add(target.id);
        return obj("can_chat", true, "need_super", 0, "chat_info", server.chats.opened(me.id, target.id));
    }
}
