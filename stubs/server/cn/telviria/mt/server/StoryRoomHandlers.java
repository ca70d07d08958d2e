// Stands in for the app's backend, which can't be had here: story play (剧情). A user opens a room
// (a plot with two roles, open for a day); another joins it for one ticket, which makes an IM group
// of the two (set in the IM stand-in) and tells the owner (socket op 1005). Tickets: a few free a
// day, more bought with coins or won by a task. In a room's chat either side may ask to lift the masks ("peel
// face"), the other accepts or refuses, and either may leave; each change reaches the other side
// as socket op 1007. The ask shows in the chat as a custom group message (disclose_cell), which
// the answer then changes, handed to the IM stand-in when this device's user is in the room. The AI plots and the random storylines are put together from fragments.
package cn.telviria.mt.server;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class StoryRoomHandlers implements BackendServer.Handlers {
    static final long ROOM_SECONDS = 24 * 3600;
    static final int FREE_TICKETS_PER_DAY = 2;
    /** Ticket packs: count and price in coins. */
    static final int[][] TICKET_PACKS = {{1, 10}, {5, 45}, {10, 80}};
    static final String[] TABS = {"", "吧台", "卡座", "洗手间"};
    static final String[] PLACES = {"", "吧台边", "角落的卡座里", "洗手间门口的走廊上"};
    static final String[] TAGS = {"", "日常", "心动", "暧昧", "上头", "失控"};
    static final int AVATARS = 8;
    static final String[][] ROLES = {{"调酒师阿哲", "常客小满"}, {"乐队主唱", "迟到的观众"}, {"侦探", "委托人"},
            {"失忆的旅人", "旧情人"}, {"新来的店长", "隔壁店的老板娘"}};
    static final String[] OPENINGS = {"停电的那一刻", "一杯点错的酒送到面前时", "手机收到一条陌生短信后", "雨下得最大的那晚"};
    static final String[] TWISTS = {"对方其实早就认识你", "你们被同一个人约在了这里", "桌上的信封写着你的名字", "今晚是这家店营业的最后一天"};
    static final int OP_PLAY_NOTIFY = 1005;
    static final int OP_STORY_CHANGE = 1007;
    static final int PLAYING = 0;
    static final int ASKED = 1;
    static final int REVEALED = 2;
    static final int LEFT = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Room {
        final int id;
        final int owner;
        final int type;
        final int anonymity;
        final String maleName;
        final String femaleName;
        final String story;
        final List<String> images;
        final int strength;
        final boolean original;
        long expiresAt = Store.now() + ROOM_SECONDS;
        boolean deleted;

        Room(int id, int owner, int type, int anonymity, String maleName, String femaleName, String story,
             List<String> images, int strength, boolean original) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.anonymity = anonymity;
            this.maleName = maleName;
            this.femaleName = femaleName;
            this.story = story;
            this.images = images;
            this.strength = strength;
            this.original = original;
        }

        String name() {
            return maleName + "与" + femaleName;
        }

        boolean open() {
            return !deleted && Store.now() < expiresAt;
        }
    }

    static final class StoryChat {
        final String id;
        final int seq;
        final Room room;
        final int guest;
        final long expiresAt = Store.now() + ROOM_SECONDS;
        int status = PLAYING;
        int applicant;
        /** The waiting ask's message in the IM stand-in, or null. */
        V2TIMMessage ask;

        StoryChat(String id, int seq, Room room, int guest) {
            this.id = id;
            this.seq = seq;
            this.room = room;
            this.guest = guest;
        }

        int other(int uid) {
            return uid == guest ? room.owner : guest;
        }
    }

    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final Map<String, StoryChat> storyChats = new LinkedHashMap<>();
    /** user → {bought, free, day (yyyyMMdd) the free ones were given, 1 until /story_play/info showed them} */
    private final Map<Integer, int[]> tickets = new HashMap<>();
    /** user → plots the server wrote for them (not the user's own writing) */
    private final Map<Integer, List<String>> written = new HashMap<>();
    private BackendServer server;
    private Store store;
    private int nextRoom = 100001;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("GET", "/story_play/tab", q -> {
            List<Object> items = new ArrayList<>();
            for (int type = 1; type < TABS.length; type++) {
                int t = type;
                items.add(obj("icon", q.origin() + "/static/story-tab-" + type + ".png", "name", TABS[type], "need_vip", 0,
                        "select_icon", q.origin() + "/static/story-tab-" + type + "-on.png", "strength_max", TAGS.length - 1,
                        "strength_min", 1, "type", type, "user_cnt", rooms.values().stream().filter(x -> x.open() && x.type == t).count()));
            }
            return Json.items(items);
        });
        r.auth("GET", "/story_play/cnt", q -> obj("cnt", rooms.values().stream().filter(Room::open).count()));
        r.auth("GET", "/story_play/info", this::info);
        r.auth("GET", "/story_play/list", q -> {
            int type = q.queryInt("type", 0);
            List<Object> items = new ArrayList<>();
            for (Room room : newestFirst()) {
                if (room.open() && (type == 0 || room.type == type)) {
                    items.add(item(q, room));
                }
            }
            int[] range = q.page(items.size());
            return Json.items(items.subList(range[0], range[1]));
        });
        r.auth("GET", "/story_play/ai_story", q -> {
            Map<String, Object> plot = plot(q.queryInt("type", 1), ThreadLocalRandom.current().nextInt(1 << 16));
            written.computeIfAbsent(q.uid, k -> new ArrayList<>()).add((String) plot.get("story"));
            return plot;
        });
        r.auth("GET", "/story_play/sys_random", this::storyline);
        r.auth("POST", "/story_play/create", this::create);
        r.auth("GET", "/story_play/detail", q -> details(q, room(q.query("room_id", ""))));
        r.auth("GET", "/story_play/search/id", q -> item(q, room(q.query("id", ""))));
        r.auth("POST", "/story_play/join", this::join);
        r.auth("GET", "/story_play/record", q -> {
            List<Object> items = new ArrayList<>();
            for (Room room : newestFirst()) {
                if (room.owner == q.uid && !room.deleted) {
                    items.add(record(room));
                }
            }
            int[] range = q.page(items.size());
            return Json.items(items.subList(range[0], range[1]));
        });
        r.auth("POST", "/story_play/refresh", q -> {
            Room room = mine(q);
            room.expiresAt = Store.now() + ROOM_SECONDS;
            return record(room);
        });
        r.auth("POST", "/story_play/expire", q -> {
            Room room = mine(q);
            room.expiresAt = Math.min(room.expiresAt, Store.now());
            return record(room);
        });
        r.auth("POST", "/story_play/delete", q -> {
            mine(q).deleted = true;
            return null;
        });
        r.auth("GET", "/story_play/story", q -> {
            // The plots the user wrote: one per distinct story of their rooms.
            Map<String, Object> plots = new LinkedHashMap<>();
            for (Room room : newestFirst()) {
                if (room.owner == q.uid) {
                    plots.putIfAbsent(room.story, obj("id", room.id, "female_name", room.femaleName, "male_name", room.maleName,
                            "gender", store.user(room.owner).gender, "images", room.images, "story", room.story));
                }
            }
            List<Object> items = new ArrayList<>(plots.values());
            int[] range = q.page(items.size());
            return Json.items(items.subList(range[0], range[1]));
        });
        r.auth("GET", "/story_play/avatar_list", q -> {
            List<String> items = new ArrayList<>();
            for (int i = 1; i <= AVATARS; i++) {
                items.add(q.origin() + "/static/story-avatar-" + i + ".png");
            }
            return Json.items(items);
        });
        r.auth("GET", "/story_play/ticket/product", q -> {
            List<Object> items = new ArrayList<>();
            for (int[] pack : TICKET_PACKS) {
                items.add(obj("cnt", pack[0], "price", pack[1], "price_type", "coin", "prop_id", pack[0],
                        "prop_image", q.origin() + "/static/story-ticket.png", "prop_name", "剧情门票x" + pack[0]));
            }
            return obj("user_coin", store.coins.getOrDefault(q.uid, 0), "items", items);
        });
        r.auth("POST", "/story_play/ticket/buy", q -> {
            int cnt = q.queryInt("cnt", 0);
            for (int[] pack : TICKET_PACKS) {
                if (pack[0] == cnt) {
                    store.spendCoins(q.uid, pack[1]);
                    tickets(q.uid)[0] += cnt;
                    return null;
                }
            }
            throw new HttpError(400, "没有这个门票包");
        });
        r.auth("POST", "/story_play/chat/open/apply", this::apply);
        r.auth("POST", "/story_play/chat/open/handle", this::handle);
        r.auth("GET", "/story_play/chat/status", q -> chatStatus(q, storyChat(q, q.query("chat_id", ""))));
        r.auth("POST", "/story_play/chat/exit", q -> {
            StoryChat c = storyChat(q, q.str("chat_id"));
            c.status = LEFT;
            store.leftStoryChats.computeIfAbsent(c.id, k -> new java.util.HashSet<>()).add(q.uid);
            server.socket.push(c.other(q.uid), OP_STORY_CHANGE, obj("uid", String.valueOf(q.uid)));
            return null;
        });
    }

    private List<Room> newestFirst() {
        List<Room> list = new ArrayList<>(rooms.values());
        java.util.Collections.reverse(list);
        return list;
    }

    private Room room(String id) {
        Room room = id.matches("\\d{1,9}") ? rooms.get(Integer.parseInt(id)) : null;
        if (room == null || room.deleted) {
            throw new HttpError(404, "房间不存在");
        }
        return room;
    }

    private Room mine(Req q) {
        Room room = room(String.valueOf(q.num("room_id", 0)));
        if (room.owner != q.uid) {
            throw new HttpError(403, "不是你开的房间");
        }
        return room;
    }

    private static String time(long seconds) {
        return TIME.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    /** A room as a list row (StoryPlayRoomItem); an anonymous owner shows to others without name, avatar or id. */
    private Map<String, Object> item(Req q, Room room) {
        User owner = store.user(room.owner);
        boolean mine = owner.id == q.uid;
        boolean hidden = room.anonymity == 1 && !mine;
        return obj("age", owner.age(), "anonymity", room.anonymity, "city_name", owner.cityName, "id", String.valueOf(room.id),
                "images", room.images, "is_owner", mine, "name", room.name(), "owner_avatar", hidden ? null : owner.avatar,
                "owner_gender", owner.gender, "owner_name", hidden ? "匿名房主" : owner.nickname, "owner_uid", hidden ? 0 : owner.id,
                "story", room.story, "strength", room.strength, "tag_level", room.strength, "tag_name", TAGS[room.strength],
                "type", room.type, "is_original", room.original ? 1 : 0);
    }

    private Map<String, Object> details(Req q, Room room) {
        Map<String, Object> out = item(q, room);
        out.putIfAbsent("owner_avatar", "");
        out.put("background_image", q.origin() + "/static/story-bg-" + room.type + ".png");
        out.put("female_name", room.femaleName);
        out.put("male_name", room.maleName);
        return out;
    }

    private Map<String, Object> record(Room room) {
        return obj("anonymity", room.anonymity, "expired_at", time(room.expiresAt), "female_name", room.femaleName,
                "gender", store.user(room.owner).gender, "image", room.images.isEmpty() ? null : room.images.get(0),
                "male_name", room.maleName, "name", room.name(), "room_id", room.id, "status", room.open() ? 0 : 1,
                "strength", room.strength, "sys_id", 0, "type", room.type);
    }

    // ---- plots

    /** An AI plot for a room type from the fragments, picked by seed. */
    static Map<String, Object> plot(int type, int seed) {
        String[] roles = ROLES[seed % ROLES.length];
        String place = PLACES[type >= 1 && type < PLACES.length ? type : 1];
        return obj("female_name", roles[1], "male_name", roles[0],
                "story", OPENINGS[seed / ROLES.length % OPENINGS.length] + "，" + roles[0] + "和" + roles[1] + "在" + place + "相遇。",
                "stage2_story", "就在气氛升温时，" + TWISTS[seed / 7 % TWISTS.length] + "。");
    }

    private Object storyline(Req q) {
        int id = 1 + ThreadLocalRandom.current().nextInt(ROLES.length * OPENINGS.length);
        Map<String, Object> p = plot(q.queryInt("type", 1), id - 1);
        String male = (String) p.get("male_name");
        String female = (String) p.get("female_name");
        String story = (String) p.get("story") + p.get("stage2_story");
        written.computeIfAbsent(q.uid, k -> new ArrayList<>()).add(story);
        return obj("id", id, "gender", store.user(q.uid).gender, "male_name", male, "female_name", female,
                "male_prologue", "你是" + male + "。" + p.get("story"), "female_prologue", "你是" + female + "。" + p.get("story"),
                "male_story", story, "female_story", story,
                "male_target", "让" + female + "说出今晚来这里的真正原因", "female_target", "弄清" + male + "为什么一直看着你");
    }

    private Object create(Req q) {
        int type = q.num("type", 1);
        int strength = q.num("strength", 1);
        String male = q.str("male_name").trim();
        String female = q.str("female_name").trim();
        String story = q.str("story").trim();
        if (type < 1 || type >= TABS.length || strength < 1 || strength >= TAGS.length) {
            throw new HttpError(400, "参数错误: type 或 strength");
        }
        if (male.isEmpty() || female.isEmpty() || male.length() > 10 || female.length() > 10) {
            throw new HttpError(400, "角色名需要 1 到 10 个字");
        }
        if (story.isEmpty() || story.length() > 500) {
            throw new HttpError(400, "剧情需要 1 到 500 个字");
        }
        List<String> images = new ArrayList<>();
        if (q.body().has("images") && q.body().get("images").isJsonArray()) {
            for (JsonElement e : q.body().getAsJsonArray("images")) {
                images.add(e.getAsString());
            }
        }
        boolean original = !written.getOrDefault(q.uid, List.of()).contains(story);
        Room room = new Room(nextRoom++, q.uid, type, q.num("anonymity", 0) == 1 ? 1 : 0, male, female, story, images,
                strength, original);
        rooms.put(room.id, room);
        return item(q, room);
    }

    // ---- tickets and joining

    private static int today() {
        return Integer.parseInt(LocalDate.now().toString().replace("-", ""));
    }

    /** The user's tickets, with the day's free ones given on the first look of a day (replacing what was left). */
    private int[] tickets(int uid) {
        int[] t = tickets.computeIfAbsent(uid, k -> new int[4]);
        if (t[2] != today()) {
            t[1] = FREE_TICKETS_PER_DAY;
            t[2] = today();
            t[3] = 1;
        }
        return t;
    }

    /** A grant of n tickets for today (a task's reward), on top of the day's free ones. */
    void grantTickets(int uid, int n) {
        tickets(uid)[1] += n;
    }

    private Object info(Req q) {
        int[] t = tickets(q.uid);
        boolean given = t[3] == 1;
        t[3] = 0;
        int today = t[2];
        List<Object> ways = List.of(obj("decription", "用星钻兑换剧情门票", "icon", q.origin() + "/static/story-ticket.png",
                "name", "兑换门票", "uri", "mantang://convertstoryplaytickets"));
        return obj("cnt", t[0], "date", today, "id", q.uid, "is_refresh", given ? 1 : 0, "items", ways,
                "refresh_temp_cnt", FREE_TICKETS_PER_DAY, "temp_cnt", t[1], "uid", q.uid);
    }

    private Object join(Req q) {
        Room room = room(String.valueOf(q.num("room_id", 0)));
        if (!room.open()) {
            throw new HttpError(400, "房间已过期");
        }
        if (room.owner == q.uid) {
            throw new HttpError(400, "不能加入自己的房间");
        }
        String id = "@TGS#" + room.id + "_" + q.uid;
        StoryChat c = storyChats.get(id);
        if (c == null || c.status == LEFT || Store.now() >= c.expiresAt) {
            int[] t = tickets(q.uid);
            if (t[1] > 0) {
                t[1]--;
            } else if (t[0] > 0) {
                t[0]--;
            } else {
                throw new HttpError(400, "门票不足");
            }
            c = new StoryChat(id, storyChats.size() + 1, room, q.uid);
            storyChats.put(id, c);
            store.leftStoryChats.remove(id);
            User owner = store.user(room.owner);
            User guest = store.user(q.uid);
            Map<String, Object> ext = obj("owner", owner.id, "owner_gender", owner.gender, "owner_name", owner.nickname,
                    "uid", guest.id, "avatar", guest.avatar, "owner_avatar", owner.avatar, "name", room.name(),
                    "is_anonymity", room.anonymity, "expired_at", c.expiresAt);
            V2TIMManager.getInstance().putGroupInfo(id, room.name(),
                    Map.of("extJson", Json.write(ext).getBytes(StandardCharsets.UTF_8)));
            server.socket.push(owner.id, OP_PLAY_NOTIFY, obj("room_id", room.id, "chat_id", id));
        }
        return obj("chat_id", c.id, "expired_at", time(c.expiresAt), "record_id", c.seq, "status", c.status);
    }

    // ---- the masks in a room's chat

    private StoryChat storyChat(Req q, String id) {
        StoryChat c = storyChats.get(id);
        if (c == null || (c.guest != q.uid && c.room.owner != q.uid)) {
            throw new HttpError(404, "剧情聊天不存在");
        }
        return c;
    }

    private Object chatStatus(Req q, StoryChat c) {
        Room room = c.room;
        boolean owner = q.uid == room.owner;
        // The owner plays the role of their gender, the guest the other.
        boolean ownerMale = store.user(room.owner).gender == 1;
        String mine = owner == ownerMale ? room.maleName : room.femaleName;
        String theirs = owner == ownerMale ? room.femaleName : room.maleName;
        return obj("anonymous", room.anonymity == 1 && c.status != REVEALED ? 1 : 0, "can_convert", c.status == REVEALED,
                "chat_id", c.id, "duration", Math.max(0, c.expiresAt - Store.now()), "msg_cnt", 0, "room_id", String.valueOf(room.id),
                "status", c.status, "story", obj("name", mine, "story", room.story, "other_name", theirs,
                        "prologue", "你扮演" + mine + "，Ta扮演" + theirs + "。"), "type", room.type);
    }

    private Object apply(Req q) {
        StoryChat c = storyChat(q, q.str("chat_id"));
        if (c.status == LEFT || c.status == REVEALED) {
            throw new HttpError(400, c.status == LEFT ? "对方已离开" : "已经揭面了");
        }
        if (c.status == ASKED && c.applicant != q.uid) {
            // Both asked: the masks come off.
            c.status = REVEALED;
            answer(c, 1);
        } else if (c.status == PLAYING) {
            c.status = ASKED;
            c.applicant = q.uid;
            c.ask = ask(c, q.uid);
        }
        server.socket.push(c.other(q.uid), OP_STORY_CHANGE, obj("uid", String.valueOf(q.uid)));
        return obj("status", String.valueOf(c.status));
    }

    private Object handle(Req q) {
        StoryChat c = storyChat(q, q.str("chat_id"));
        if (c.status != ASKED || c.applicant == q.uid) {
            throw new HttpError(400, "没有待处理的揭面申请");
        }
        c.status = q.num("type", 0) == 1 ? REVEALED : PLAYING;
        answer(c, c.status == REVEALED ? 1 : 2);
        server.socket.push(c.applicant, OP_STORY_CHANGE, obj("uid", String.valueOf(q.uid)));
        return null;
    }

    private static byte[] peel(int status) {
        return Json.write(obj("businessID", "disclose_cell", "tips", "揭面", "c_status", status)).getBytes(StandardCharsets.UTF_8);
    }

    /** The ask as the room's chat shows it, from the applicant, when this device's user is in the room. */
    private V2TIMMessage ask(StoryChat c, int from) {
        V2TIMManager im = V2TIMManager.getInstance();
        String user = im.getLoginUser();
        if (!String.valueOf(c.guest).equals(user) && !String.valueOf(c.room.owner).equals(user)) {
            return null;
        }
        return im.receiveMessage(String.valueOf(from), null, null, c.id, null, peel(0));
    }

    /** The answer (1 agreed, 2 refused) written on the ask's message, which the IM then tells as modified. */
    private void answer(StoryChat c, int status) {
        V2TIMMessage ask = c.ask;
        c.ask = null;
        if (ask == null || Looper.getMainLooper() == null) {
            return;
        }
        ask.getCustomElem().setData(peel(status));
        new Handler(Looper.getMainLooper()).post(() -> V2TIMManager.getMessageManager().modifyMessage(ask, null));
    }
}
