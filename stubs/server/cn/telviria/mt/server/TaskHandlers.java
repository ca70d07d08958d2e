// Stands in for the app's backend, which can't be had here: tasks, the weekly sign-in and red
// dots. The other parts report what a user did (progress); a task that reaches its target pays
// at once and once, daily and growth tasks alike (/task/reward then answers that it is paid): its
// coins into the wallet and, for some, story tickets for today or extra signal sends or catches, and
// tells the user over the socket (op 1003, the reward pop-up). Each such grant adds the red dot
// of its name (RedManager's names), which the app clears with /reddot/del once the user has seen
// it; signals have no daily limit here, so their grants show only as the reward and its dot. A
// user signs in for the day by answering a statement question (the app's sign-in button opens
// one), which pays that day's sign-in reward.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static cn.telviria.mt.server.Json.obj;

public final class TaskHandlers implements BackendServer.Handlers {
    static final int OP_TASK_REWARD = 1003;
    static final String TICKET = "app/story/ticket";
    /**
     * Tasks: id, type (0 daily, 1 growth), action counted, target, coins, name, description, and
     * for some a grant besides: its red dot (what it grants), count, prop name.
     */
    static final Object[][] TASKS = {
            {1, 0, "sign", 1, 5, "每日签到", "回答一个表态问题完成签到"},
            {2, 0, "news", 1, 10, "发一条动态", "分享今天的生活"},
            {3, 0, "jar", 1, 10, "写一个密罐", "把心事放进密罐", TICKET, 1, "今日剧情门票"},
            {4, 0, "comment", 3, 5, "评论 3 次", "给动态、密罐或表态留言", "app/signal_add/temp", 1, "今日发信号次数"},
            {5, 0, "like", 5, 5, "点赞 5 次", "给喜欢的内容点赞", "app/signal_match/temp", 1, "今日捞信号次数"},
            {11, 1, "answer", 5, 20, "回答 5 个表态问题", "让别人更了解你"},
            {12, 1, "news", 10, 50, "累计发 10 条动态", "坚持记录", "app/signal_add/forever", 1, "每日发信号次数"},
            {13, 1, "attitude", 3, 20, "评价 3 个表态", "给表态里的东西打分", "app/signal_match/forever", 1, "每日捞信号次数"},
    };
    static final String[] GROUPS = {"每日任务", "成长任务"};
    /** Sign-in coins, Monday to Sunday. */
    static final int[] SIGN_COINS = {5, 5, 10, 5, 5, 10, 20};
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    /** A user's standing on one task: progress and the day it counts for (daily tasks); reaching the target pays it. */
    private static final class Progress {
        int count;
        LocalDate day;
    }

    private final Map<Integer, Map<Integer, Progress>> progress = new HashMap<>();
    private final Map<Integer, Set<LocalDate>> signDays = new HashMap<>();
    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("GET", "/task/list", this::list);
        r.auth("POST", "/task/reward", q -> {
            Object[] t = task(q.num("task_id", 0));
            throw new HttpError(400, progress(q.uid, t).count < (int) t[3] ? "任务还没完成" : "奖励已领取");
        });
        r.auth("GET", "/user/sign", this::sign);
        r.auth("GET", "/reddot/list", q -> {
            List<Object> dots = new ArrayList<>();
            store.redDots.getOrDefault(q.uid, Map.of()).forEach((name, n) -> {
                if (n > 0) {
                    dots.add(obj("name", name, "num", String.valueOf(n)));
                }
            });
            return obj("red_dot", dots);
        });
        r.auth("POST", "/reddot/del", q -> {
            Map<String, Integer> mine = store.redDots.getOrDefault(q.uid, new HashMap<>());
            for (JsonElement name : q.body().has("list") ? q.body().getAsJsonArray("list") : new JsonArray()) {
                mine.remove(name.getAsString());
            }
            return null;
        });
    }

    private static Object[] task(int id) {
        for (Object[] t : TASKS) {
            if ((int) t[0] == id) {
                return t;
            }
        }
        throw new HttpError(404, "任务不存在");
    }

    /** The user's progress on a task; a daily task starts over each day. */
    private Progress progress(int uid, Object[] t) {
        Progress p = progress.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent((int) t[0], k -> new Progress());
        if ((int) t[1] == 0 && !LocalDate.now().equals(p.day)) {
            p.count = 0;
            p.day = LocalDate.now();
        }
        return p;
    }

    /** Counts one action of the caller toward every task that counts it. */
    void progress(Req q, String action) {
        for (Object[] t : TASKS) {
            if (t[2].equals(action)) {
                Progress p = progress(q.uid, t);
                if (p.count < (int) t[3] && ++p.count == (int) t[3]) {
                    pay(q, t, p);
                }
            }
        }
    }

    private static List<Object> rewards(Req q, Object[] t) {
        Map<String, Object> coins = obj("prop_cnt", t[4], "prop_id", 1, "prop_image", q.origin() + "/static/coin.png", "prop_name", "星钻");
        return t.length == 7 ? List.of(coins) : List.of(coins, obj("prop_cnt", t[8], "prop_id", t[0],
                "prop_image", q.origin() + "/static/task-prop-" + t[0] + ".png", "prop_name", t[9]));
    }

    private void pay(Req q, Object[] t, Progress p) {
        store.addCoins(q.uid, (int) t[4], "任务奖励：" + t[5]);
        if (t.length > 7) {
            if (TICKET.equals(t[7])) {
                server.stories.grantTickets(q.uid, (int) t[8]);
            }
            store.addRedDot(q.uid, (String) t[7], (int) t[8]);
        }
        server.socket.push(q.uid, OP_TASK_REWARD, obj("id", t[0], "name", t[5], "description", t[6],
                "current_progress", p.count, "repeated_count", t[3], "rewards", rewards(q, t)));
    }

    private Object list(Req q) {
        int type = q.queryInt("type", 0);
        List<Object> tasks = new ArrayList<>();
        int priority = 0;
        for (Object[] t : TASKS) {
            if ((int) t[1] != type) {
                continue;
            }
            Progress p = progress(q.uid, t);
            boolean done = p.count >= (int) t[3];
            tasks.add(obj("id", t[0], "name", t[5], "description", t[6], "current_progress", p.count,
                    "progress_target", t[3], "repeated_count", t[3], "is_done", done ? 1 : 0,
                    "has_reward", 0, "prev_id", 0, "priority", ++priority,
                    "reward_image", q.origin() + "/static/coin.png", "reward_type", type == 0 ? 1 : 2,
                    "rewards", rewards(q, t), "uri", null));
        }
        if (tasks.isEmpty()) {
            return Json.items(List.of());
        }
        return Json.items(List.of(obj("name", GROUPS[type], "tasks", tasks, "time_limit", type == 0 ? "今日 24:00 前完成" : "")));
    }

    // ---- sign-in

    /** Signs the caller in for today (once), paying the day's coins. */
    void signIn(Req q) {
        if (signDays.computeIfAbsent(q.uid, k -> new TreeSet<>()).add(LocalDate.now())) {
            store.addCoins(q.uid, SIGN_COINS[LocalDate.now().getDayOfWeek().getValue() - 1], "签到奖励");
            progress(q, "sign");
        }
    }

    private Object sign(Req q) {
        Set<LocalDate> days = signDays.getOrDefault(q.uid, Set.of());
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        int streak = 0;
        for (LocalDate d = days.contains(today) ? today : today.minusDays(1); days.contains(d); d = d.minusDays(1)) {
            streak++;
        }
        List<Object> items = new ArrayList<>();
        List<Object> rewards = new ArrayList<>();
        int signed = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            int status = days.contains(d) ? 1 : 0;
            signed += status;
            items.add(obj("day", d.format(DAY), "status", status));
            rewards.add(obj("prop_cnt", SIGN_COINS[i], "prop_id", 1, "prop_image", q.origin() + "/static/coin.png",
                    "prop_name", "星钻", "day", d.format(DAY), "status", status));
        }
        return obj("current_seq_days", streak, "duration", 7, "start_date", Integer.parseInt(monday.format(DAY)),
                "end_date", Integer.parseInt(monday.plusDays(6).format(DAY)), "now", Integer.parseInt(today.format(DAY)),
                "rewards", rewards, "seq_cnt", signed, "sign", days.contains(today) ? 1 : 0, "version", 1,
                "items", items, "time_limit", "每周一重新开始");
    }
}
