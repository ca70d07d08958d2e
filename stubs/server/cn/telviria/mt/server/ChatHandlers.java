// Stands in for the app's backend, which can't be had here: the state of one-to-one chats (the
// messages themselves travel through the IM stand-in). A chat opened by a signal is temporary for a
// day unless it turns normal; friends' chats are normal. Also the chat's AI story and AI reply
// suggestions, burn-after-reading marks, the "double" (super-like: a free daily bag, then coins),
// users' feed red dots and VIP badges, and the hand-over of server messages to the IM stand-in.
package cn.telviria.mt.server;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class ChatHandlers implements BackendServer.Handlers {
    /** How long a chat opened by a signal stays open unless it turns normal. */
    static final long TEMP_SECONDS = 24 * 3600;
    public static final int DOUBLE_PRICE = 10;
    /** Free doubles a day for a VIP; others pay coins. */
    static final int DOUBLE_FREE_VIP = 3;
    static final int STORY_MAX = 300;
    static final int OP_SIGNAL_REPLY = 1000;
    static final int OP_STORY_CHANGE = 1007;
    static final Map<Integer, String> SYSTEM_NAMES = Map.of(2001, "官方通知", 2002, "互动消息", 2003, "客服");
    /** Reply styles of the AI panel, each with its reply forms ({k}: what the other side talked about) and why. */
    static final String[] STYLES = {"温柔", "幽默", "直接", "文艺"};
    static final String[][][] FORMS = {
            {{"听起来{k}对你挺重要的，愿意多说说吗？", "先接住对方的情绪"}, {"我懂，{k}的时候我也会这样", "表达共鸣，拉近距离"},
                    {"谢谢你跟我说{k}，今天过得还好吗？", "把话题引向对方本人"}},
            {{"{k}？这我可太有发言权了", "轻松接话，制造反差"}, {"说到{k}，我先笑为敬", "用玩笑化解拘谨"},
                    {"你一提{k}，我脑子里已经有画面了", "留下悬念，让对方追问"}},
            {{"你说的{k}，具体是怎么回事？", "直接追问细节"}, {"{k}我也感兴趣，找时间一起？", "顺势发出邀请"},
                    {"关于{k}，我的看法是值得试试", "亮明态度"}},
            {{"{k}像一封没寄出的信，你想寄给谁？", "用比喻打开想象"}, {"和{k}有关的事，总让人想起某个黄昏", "营造氛围"},
                    {"愿你的{k}，都有回声", "温柔收尾，留有余味"}},
    };

    static final class Chat {
        final int a;
        final int b;
        /** When it opened (seconds); a test may move it back to age the chat. */
        long startedAt = Store.now();
        /** The signal that opened it, its sender and text; 0 when it was not opened by a signal. */
        int signalId;
        int signalOwner;
        String signalText = "";
        /** The receiver answered the signal; the sender collected that reply. */
        boolean replied;
        boolean receipted;
        boolean normal;
        /** viewer → 1 when the chat just turned normal, 2 once they have seen it */
        final Map<Integer, Integer> tempToNormal = new HashMap<>();
        /** users who used a double here */
        final Set<Integer> doubleLove = new HashSet<>();
        /** users who cleared it from their list */
        final Set<Integer> hidden = new HashSet<>();
        final Set<String> burned = new HashSet<>();
        String story = "";
        /** refreshes of the AI suggestions, per asking user */
        final Map<Integer, Integer> refreshes = new HashMap<>();

        Chat(int a, int b) {
            this.a = Math.min(a, b);
            this.b = Math.max(a, b);
        }

        int other(int viewer) {
            return viewer == a ? b : a;
        }
    }

    private final Map<String, Chat> chats = new LinkedHashMap<>();
    /** user → day → free doubles used that day */
    private final Map<Integer, Map<String, Integer>> doublesUsed = new HashMap<>();
    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        server.setMessageSink(this::deliver);
        // The service's own accounts, whose chats open like any user's.
        SYSTEM_NAMES.forEach((id, name) -> store.users.computeIfAbsent(id, k -> new User(k, "")).nickname = name);
        r.auth("GET", "/chat/list", q -> {
            List<Object> items = new ArrayList<>();
            for (Chat c : chats.values()) {
                if ((c.a == q.uid || c.b == q.uid) && !c.hidden.contains(q.uid)) {
                    items.add(status(q.uid, c, c.other(q.uid)));
                }
            }
            return Json.items(items);
        });
        r.auth("GET", "/chat/info", q -> {
            int other = store.user(Integer.parseInt(q.query("uid", "0"))).id;
            Chat c = find(q.uid, other);
            Map<String, Object> status = status(q.uid, c, other);
            if (c != null && c.tempToNormal.getOrDefault(q.uid, 0) == 1) {
                c.tempToNormal.put(q.uid, 2);
            }
            return status;
        });
        r.auth("POST", "/chat/tempToNormalPost", this::tempToNormal);
        r.auth("POST", "/chat/deleteAll", q -> {
            String type = q.query("type", "");
            if (!type.equals("chat") && !type.equals("signal")) {
                throw new HttpError(400, "参数错误: type");
            }
            for (Chat c : chats.values()) {
                boolean signal = c.signalId != 0 && !c.normal;
                if ((c.a == q.uid || c.b == q.uid) && signal == type.equals("signal")) {
                    c.hidden.add(q.uid);
                    // The IM drops it too, where the IM stand-in holds this user.
                    if (String.valueOf(q.uid).equals(V2TIMManager.getInstance().getLoginUser())) {
                        V2TIMManager.getInstance().deleteConversation("c2c_" + c.other(q.uid));
                    }
                }
            }
            return null;
        });
        r.auth("POST", "/chat/flashChatDelete", q -> {
            Chat c = existing(q, Integer.parseInt(q.str("uid")));
            if (q.str("message_id").isEmpty() || !c.burned.add(q.str("message_id"))) {
                throw new HttpError(400, "消息已销毁");
            }
            return null;
        });
        r.auth("GET", "/chat/extend", q -> obj("story", existing(q, Integer.parseInt(q.query("uid", "0"))).story));
        r.auth("POST", "/chat/story", q -> {
            String story = q.str("content").trim();
            if (story.isEmpty() || story.length() > STORY_MAX) {
                throw new HttpError(400, "剧情需要 1 到 " + STORY_MAX + " 个字");
            }
            return setStory(q, Integer.parseInt(q.str("uid")), story);
        });
        r.auth("DELETE", "/chat/story", q -> setStory(q, Integer.parseInt(q.query("uid", "0")), ""));
        r.auth("GET", "/chat/ai_suggest/style", q -> Json.items(List.of(STYLES)));
        r.auth("POST", "/chat/ai_suggest", this::suggest);
        r.auth("GET", "/chat/doubleLoveInfo", q -> obj("prices", List.of(obj("price", DOUBLE_PRICE)),
                "bag", obj("count", freeDoubles(store.user(q.uid)))));
        r.auth("GET", "/news/red", q -> {
            List<Object> items = new ArrayList<>();
            for (int uid : uids(q.query("uids", ""))) {
                items.add(obj("uid", String.valueOf(uid), "last_time", store.lastNewsAt.getOrDefault(uid, 0L),
                        "server_current_time", Store.now()));
            }
            return Json.items(items);
        });
        r.auth("GET", "/vip/user/info", q -> {
            List<Object> items = new ArrayList<>();
            for (int uid : uids(q.query("uids", String.valueOf(q.uid)))) {
                User u = store.users.get(uid);
                items.add(obj("uid", uid, "big_vip", obj("expired_at", u.vipExpiredAt, "icon", u.vipIcon)));
            }
            return Json.items(items);
        });
    }

    private static String key(int a, int b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }

    Chat find(int a, int b) {
        return chats.get(key(a, b));
    }

    /** The chat of a and b, made when there is none; shown again to both. */
    Chat open(int a, int b) {
        Chat c = chats.computeIfAbsent(key(a, b), k -> new Chat(a, b));
        c.hidden.clear();
        return c;
    }

    /** The caller's chat with uid: made for friends, else it must exist (404). */
    private Chat existing(Req q, int uid) {
        Chat c = find(q.uid, uid);
        if (c == null && store.followStatus(q.uid, store.user(uid).id) == 1) {
            c = open(q.uid, uid);
        }
        if (c == null) {
            throw new HttpError(404, "还没有和对方的聊天");
        }
        return c;
    }

    /** The chat seen from viewer (ConversationStatus). */
    Map<String, Object> status(int viewer, Chat c, int other) {
        boolean friends = store.followStatus(viewer, other) == 1;
        if (c == null) {
            return obj("uid", String.valueOf(other), "type", friends ? 1 : 0, "double_love", 0, "enable", friends,
                    "duration", 0, "signal_enable", false, "temp_to_normal", 0, "first_not_push", 1, "chat_from", 0);
        }
        boolean normal = c.normal || friends || c.signalId == 0;
        long left = normal ? 0 : Math.max(0, c.startedAt + TEMP_SECONDS - Store.now());
        return obj("uid", String.valueOf(other), "type", normal ? 1 : 2, "double_love", c.doubleLove.isEmpty() ? 0 : 1,
                "enable", normal, "duration", left, "signal_enable", !normal, "temp_to_normal", c.tempToNormal.getOrDefault(viewer, 0),
                "first_not_push", normal ? 1 : 0, "chat_from", c.signalId != 0 ? 1 : 0);
    }

    private Object tempToNormal(Req q) {
        Chat c = find(q.uid, Integer.parseInt(q.str("uid")));
        if (c == null || c.normal || c.signalId == 0) {
            throw new HttpError(400, "不是临时会话");
        }
        if (Store.now() > c.startedAt + TEMP_SECONDS) {
            throw new HttpError(400, "临时会话已过期");
        }
        if (!c.replied) {
            throw new HttpError(400, "对方还没有回复");
        }
        c.normal = true;
        c.tempToNormal.put(c.a, 1);
        c.tempToNormal.put(c.b, 1);
        return null;
    }

    /**
     * A user is about to message another (the check before each message to a stranger): the
     * receiver of a signal answering it for the first time is its reply, which reaches the sender
     * as socket op 1000. The chat is recorded (a friend's or a stranger's is made here) and, when
     * cleared from the lists, shows again. Returns the chat as from sees it (the check's chat_info).
     */
    public Map<String, Object> opened(int from, int to) {
        Chat c = open(from, to);
        if (c.signalId != 0 && c.signalOwner == to && !c.replied) {
            c.replied = true;
            User u = store.user(from);
            server.socket.push(to, OP_SIGNAL_REPLY, obj("nickname", u.nickname, "avatar", u.avatar));
        }
        return status(from, c, to);
    }

    /** The users whose signal chats with owner were answered: replies not yet collected, or all. */
    List<Integer> repliers(int owner, boolean pendingOnly) {
        List<Integer> out = new ArrayList<>();
        for (Chat c : chats.values()) {
            if (c.signalOwner == owner && c.replied && !(pendingOnly && c.receipted)) {
                out.add(c.other(owner));
            }
        }
        return out;
    }

    /** The owner collects the replies: their chats show in the list. Returns how many. */
    int receipt(int owner) {
        int n = 0;
        for (Chat c : chats.values()) {
            if (c.signalOwner == owner && c.replied && !c.receipted) {
                c.receipted = true;
                c.hidden.remove(owner);
                n++;
            }
        }
        return n;
    }

    // ---- double ("super-like")

    private int freeDoubles(User u) {
        int used = doublesUsed.getOrDefault(u.id, Map.of()).getOrDefault(LocalDate.now().toString(), 0);
        return u.isVip(Store.now()) ? Math.max(0, DOUBLE_FREE_VIP - used) : 0;
    }

    /** from sends a double to to: from the free bag, else DOUBLE_PRICE coins (402 when short). */
    public void useDouble(int from, int to) {
        if (freeDoubles(store.user(from)) > 0) {
            doublesUsed.computeIfAbsent(from, k -> new HashMap<>()).merge(LocalDate.now().toString(), 1, Integer::sum);
        } else {
            store.spendCoins(from, DOUBLE_PRICE);
        }
        open(from, to).doubleLove.add(from);
    }

    // ---- the chat's story and the AI suggestions

    private Object setStory(Req q, int uid, String story) {
        Chat c = existing(q, uid);
        c.story = story;
        server.socket.push(c.other(q.uid), OP_STORY_CHANGE, obj("uid", String.valueOf(q.uid)));
        return obj("story", story);
    }

    /**
     * The last n one-to-one texts between viewer and other as {sender, text}, newest first, from the
     * IM stand-in where viewer is its signed-in user (its history answers later, on the main thread:
     * waited for up to 5 s); else what the server handed over itself (the signal that opened the chat).
     */
    private List<String[]> lastMessages(int viewer, int other, int n) {
        List<String[]> out = new ArrayList<>();
        if (String.valueOf(viewer).equals(V2TIMManager.getInstance().getLoginUser())) {
            CompletableFuture<List<V2TIMMessage>> history = new CompletableFuture<>();
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(other), n, null,
                    new V2TIMValueCallback<List<V2TIMMessage>>() {
                        @Override
                        public void onSuccess(List<V2TIMMessage> list) {
                            history.complete(list);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            history.complete(List.of());
                        }
                    });
            for (V2TIMMessage m : history.completeOnTimeout(List.of(), 5, TimeUnit.SECONDS).join()) {
                if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    out.add(new String[] {m.getSender(), m.getTextElem().getText()});
                }
            }
        }
        Chat c = find(viewer, other);
        if (out.isEmpty() && c != null && !c.signalText.isEmpty()) {
            out.add(new String[] {String.valueOf(c.signalOwner), c.signalText});
        }
        return out;
    }

    /** The gist of a message: its longest clause, at most 8 characters. */
    static String gist(String text) {
        String best = "";
        for (String part : text.split("[\\p{Punct}\\s，。！？、；：“”‘’（）…~]+")) {
            best = part.length() > best.length() ? part : best;
        }
        return best.length() > 8 ? best.substring(0, 8) : best;
    }

    private Object suggest(Req q) {
        User me = store.user(q.uid);
        User other = store.user(Integer.parseInt(q.query("uid", "0")));
        List<String> theirs = new ArrayList<>();
        for (String[] m : lastMessages(me.id, other.id, 10)) {
            if (m[0].equals(String.valueOf(other.id)) && !gist(m[1]).isEmpty()) {
                theirs.add(m[1]);
            }
        }
        Chat c = find(me.id, other.id);
        int refresh = 0;
        if (c != null && q.queryInt("is_refresh", 0) == 1) {
            refresh = c.refreshes.merge(me.id, 1, Integer::sum);
        }
        String analyse;
        String topic;
        if (theirs.isEmpty()) {
            topic = !other.labels.isEmpty() ? other.labels.get(refresh % other.labels.size()).label
                    : !other.motto.isEmpty() ? gist(other.motto) : "今天";
            analyse = "你们还没有聊起来，可以从Ta的「" + topic + "」开始。";
        } else {
            // A refresh goes one message further back.
            String last = theirs.get(refresh % theirs.size());
            topic = gist(last);
            analyse = "Ta说「" + last + "」。" + (last.matches(".*[?？吗呢].*")
                    ? "Ta在问你，先正面回答再接话。" : "可以顺着「" + topic + "」接话，再抛一个问题。");
        }
        int style = java.util.Arrays.asList(STYLES).indexOf(String.valueOf(AccountHandlers.setting(me, "ai_chat_style")));
        List<Object> items = new ArrayList<>();
        for (String[] form : FORMS[Math.max(0, style)]) {
            items.add(obj("content", form[0].replace("{k}", topic), "explain", form[1]));
        }
        return obj("analyse", analyse, "items", items);
    }

    // ---- helpers

    private List<Integer> uids(String list) {
        List<Integer> out = new ArrayList<>();
        for (String s : list.split(",")) {
            try {
                if (store.users.containsKey(Integer.parseInt(s.trim()))) {
                    out.add(Integer.parseInt(s.trim()));
                }
            } catch (NumberFormatException e) {
                // not a user id
            }
        }
        return out;
    }

    /**
     * The IM stand-in holds one signed-in user, this device's: a message to that user goes in
     * through its injection (plain text as text, anything else as custom data in JSON); a message
     * to anyone else is only logged.
     */
    private void deliver(int from, int to, Map<String, Object> body) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (!String.valueOf(to).equals(im.getLoginUser())) {
            System.out.println("[backend] message from " + from + " to " + to + ": " + Json.write(body));
            return;
        }
        User u = store.users.get(from);
        String name = u != null ? u.nickname : SYSTEM_NAMES.getOrDefault(from, String.valueOf(from));
        Object text = body.get("text");
        boolean plain = body.size() == 1 && text instanceof String;
        im.receiveMessage(String.valueOf(from), name, u == null ? null : u.avatar, null, plain ? (String) text : null,
                plain ? null : Json.write(body).getBytes(StandardCharsets.UTF_8));
    }
}
