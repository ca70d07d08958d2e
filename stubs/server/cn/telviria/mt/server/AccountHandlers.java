// Stands in for the app's backend, which can't be had here: accounts and onboarding. SMS codes
// (kept, and printed where a real SMS would go), sign-in by phone and code or by a OneLogin
// token, the tutorial steps, avatars, profile, labels, settings, start-up config.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class AccountHandlers implements BackendServer.Handlers {
    /** Codes asked for in an hour before the captcha is needed. */
    static final int SMS_FREE_PER_HOUR = 3;
    static final long SMS_VALID_SECONDS = 600;

    static final String[] PURPOSES = {"找人聊天", "交朋友", "玩剧情", "记录生活"};
    static final String[][] INTERESTS = {
            {"运动", "跑步", "羽毛球", "游泳", "骑行"},
            {"娱乐", "电影", "音乐", "游戏", "动漫"},
            {"生活", "美食", "旅行", "摄影", "宠物"},
    };
    static final String[][] LABEL_GROUPS = {
            {"性格", "开朗", "安静", "幽默", "温柔", "直率"},
            {"爱好", "看书", "追剧", "健身", "做饭", "听歌"},
    };
    static final int AVATARS_PER_GENDER = 4;
    static final int AVATAR_BACKGROUNDS = 6;
    /** The settings every account starts with; posts change them per user. */
    static final Map<String, Object> DEFAULT_SETTINGS = obj(
            "teen_mode", "", "push_notice", 1, "new_news_shakes", 1, "signal_new_respond", 1,
            "signal_new_chat", 1, "attitude_like", 1, "attitude_comment", 1, "attitude_reply", 1,
            "news_like", 1, "news_comment", 1, "news_reply", 1, "online_status", 1,
            "visit_other_home", 0, "visit_other_msg", 0,
            "signal_match", obj("gender", 0, "age_min", 18, "age_max", 60, "city", 0, "city_name", ""),
            "ai_chat", 1, "hidden_chat_ai", 0, "ai_chat_style", "", "vip_title", 1);
    /** Notice switches as the notification settings page groups them. */
    static final String[][] NOTICE_GROUPS = {
            {"消息通知", "push_notice", "推送通知", "new_news_shakes", "新消息震动"},
            {"信号", "signal_new_respond", "信号新回应", "signal_new_chat", "信号新聊天"},
            {"表态", "attitude_like", "点赞", "attitude_comment", "评论", "attitude_reply", "回复"},
            {"动态", "news_like", "点赞", "news_comment", "评论", "news_reply", "回复"},
    };
    /** Settings only a VIP may change. */
    static final String[] VIP_SETTINGS = {"online_status", "visit_other_home", "visit_other_msg", "vip_title"};

    private Store store;
    private Map<Integer, String> cities;

    @Override
    public void register(Router r, BackendServer server) {
        this.store = server.store;
        r.add("POST", "/user/sms/check", Router.Access.KEYED, q -> obj("need_verify", needsCaptcha(q.str("phone")) ? 1 : 0));
        r.add("POST", "/user/sms", Router.Access.KEYED, this::sms);
        r.add("POST", "/user/login", Router.Access.KEYED, this::login);
        r.add("GET", "/sys/loadConfig", Router.Access.KEYED,
                q -> obj("im_app_key", store.imAppKey, "func", store.funcSwitches));
        r.add("POST", "/app/start", Router.Access.KEYED, q -> {
            store.appStarts.add(Json.GSON.fromJson(q.body(), Map.class));
            return null;
        });
        r.auth("POST", "/user/undo_cancel", q -> {
            store.user(q.uid).deleteRequestedAt = 0;
            return null;
        });
        r.auth("POST", "/user-tutorial/progress", q -> {
            store.user(q.uid).progress.put(q.query("guide", ""), q.queryInt("status", 1));
            return null;
        });
        r.auth("GET", "/user-tutorial/questionTypes", this::purposes);
        r.auth("POST", "/user-tutorial/questionTypePost", q -> choose(q, store.user(q.uid).purposes, PURPOSES.length));
        r.auth("GET", "/user-tutorial/questions", this::interests);
        r.auth("POST", "/user-tutorial/questionPost", q -> choose(q, store.user(q.uid).interests, interestCount()));
        r.auth("GET", "/avatar/list", this::avatarList);
        r.auth("GET", "/avatar/random", q -> obj("boy", randomAvatar(q, 1), "girl", randomAvatar(q, 2)));
        r.auth("GET", "/user/info", q -> userInfo(store.user(q.queryInt("uid", q.uid))));
        r.auth("POST", "/user/info", this::editInfo);
        r.auth("GET", "/user/my", q -> my(q, store.user(q.uid)));
        r.auth("GET", "/user/label/recommend", this::labelRecommend);
        r.auth("GET", "/user/label/list", this::labelList);
        r.auth("POST", "/user/label/create", this::labelCreate);
        r.auth("POST", "/user/label/createBatch", this::labelBatch);
        r.auth("POST", "/user/label/delete", q -> {
            int id = q.num("label_id", 0);
            if (!store.user(q.uid).labels.removeIf(l -> l.id == id)) {
                throw new HttpError(404, "标签不存在");
            }
            return null;
        });
        r.auth("GET", "/user/extend/settings", q -> settings(store.user(q.uid)));
        r.auth("POST", "/user/extend/settings", this::postSettings);
        r.auth("GET", "/user/extend/notice_settings", this::noticeSettings);
        r.auth("GET", "/love/config", q -> obj("url", loveTestUrl(q)));
        r.auth("GET", "/user-perfect/overview", this::perfectOverview);
    }

    // ---- sign-in

    private boolean needsCaptcha(String phone) {
        List<Long> times = store.smsTimes.getOrDefault(phone, new ArrayList<>());
        long hourAgo = Store.now() - 3600;
        times.removeIf(t -> t < hourAgo);
        return times.size() >= SMS_FREE_PER_HOUR;
    }

    private Object sms(Req q) {
        String phone = q.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new HttpError(400, "手机号格式不对");
        }
        if (needsCaptcha(phone)) {
            // The captcha service's token for this app's captcha id, each used once.
            String validate = q.str("netease_validate");
            if (!validate.matches("nis:" + java.util.regex.Pattern.quote(store.captchaId) + ":\\d+") || !store.usedValidates.add(validate)) {
                throw new HttpError(400, "请先完成安全验证");
            }
        }
        Store.Sms sms = new Store.Sms(Store.digits(6), Store.token(), Store.now());
        store.sms.put(phone, sms);
        store.smsTimes.computeIfAbsent(phone, k -> new ArrayList<>()).add(sms.sentAt);
        System.out.println("[backend] SMS to " + phone + ": code " + sms.code);
        return obj("ticket", sms.ticket);
    }

    /** The code last sent to phone, as the SMS would show it; null when none is pending. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Sms sms = store.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    private Object login(Req q) {
        JsonObject body = q.body();
        User user;
        boolean created = false;
        JsonElement one = body.get("onelogin");
        if (one != null && one.isJsonObject() && !Json.str(one.getAsJsonObject(), "token", "").isEmpty()) {
            // The OneLogin stand-in's token names the device's number; the server keys the account on it.
            String token = Json.str(one.getAsJsonObject(), "token", "");
            if (Json.str(one.getAsJsonObject(), "process_id", "").isEmpty()) {
                throw new HttpError(400, "一键登录失败");
            }
            Integer id = store.oneLogin.get(token);
            user = id == null ? null : store.users.get(id);
            if (user == null) {
                user = store.newUser("");
                store.oneLogin.put(token, user.id);
                created = true;
            }
        } else {
            String phone = q.str("phone");
            Store.Sms sms = store.sms.get(phone);
            if (sms == null || !sms.ticket.equals(q.str("ticket")) || !sms.code.equals(q.str("code"))
                    || Store.now() - sms.sentAt > SMS_VALID_SECONDS) {
                throw new HttpError(400, "验证码错误或已过期");
            }
            store.sms.remove(phone);
            user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser(phone);
                created = true;
            }
        }
        String token = Store.token();
        store.sessions.put(token, user.id);
        Map<String, Object> deletion = user.deleteRequestedAt == 0 ? null : obj(
                "content", "你在 " + java.time.Instant.ofEpochSecond(user.deleteRequestedAt) + " 申请了注销账号。",
                "confim_msg", "撤销注销并继续登录？");
        return Reply.sealed(obj("phone", user.phone, "id", String.valueOf(user.id), "token", token,
                "im_token", user.imToken, "nickname", user.nickname, "avatar", user.avatar,
                "gender", user.gender, "guide", progress(user, "guide5"), "visit", lastVisit(user),
                "do_action", created ? "register" : "login", "guide_progress", user.progress,
                "delete_account", deletion));
    }

    private static int progress(User u, String key) {
        return u.progress.getOrDefault(key, 0);
    }

    /** When the user's page was last visited (seconds), 0 when never. */
    private long lastVisit(User u) {
        long at = 0;
        for (Store.Visit v : store.visits) {
            at = v.owner == u.id ? Math.max(at, v.at) : at;
        }
        return at;
    }

    // ---- tutorial

    private Object purposes(Req q) {
        List<Integer> chosen = store.user(q.uid).purposes;
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < PURPOSES.length; i++) {
            items.add(obj("type", i + 1, "name", PURPOSES[i], "icon", q.origin() + "/static/purpose-" + (i + 1) + ".png",
                    "selected", chosen.contains(i + 1)));
        }
        return obj("title", "你来这里想做什么", "name", "purpose", "items", items);
    }

    private static int interestCount() {
        int n = 0;
        for (String[] group : INTERESTS) {
            n += group.length - 1;
        }
        return n;
    }

    private Object interests(Req q) {
        List<Integer> chosen = store.user(q.uid).interests;
        List<Object> groups = new ArrayList<>();
        int id = 1;
        for (String[] group : INTERESTS) {
            List<Object> chose = new ArrayList<>();
            for (int i = 1; i < group.length; i++, id++) {
                chose.add(obj("chose_id", id, "name", group[i], "selected", chosen.contains(id)));
            }
            groups.add(obj("name", group[0], "chose", chose));
        }
        return obj("title", "选几个你感兴趣的", "name", "interest", "items", groups);
    }

    /** Replaces the chosen ids with those posted (IdsBean{data}), each from 1 to max. */
    private Object choose(Req q, List<Integer> chosen, int max) {
        JsonArray data = q.body().has("data") ? q.body().getAsJsonArray("data") : new JsonArray();
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : data) {
            int id = e.getAsInt();
            if (id < 1 || id > max) {
                throw new HttpError(400, "选项不存在: " + id);
            }
            ids.add(id);
        }
        if (ids.isEmpty()) {
            throw new HttpError(400, "至少选一项");
        }
        chosen.clear();
        chosen.addAll(ids);
        return null;
    }

    // ---- avatars and profile

    static String avatarUri(Req q, int gender, int n) {
        return q.origin() + "/static/avatar-" + (gender == 1 ? "boy" : "girl") + "-" + n + ".png";
    }

    static String backgroundUri(Req q, int id) {
        return q.origin() + "/static/avatar-bg-" + id + ".png";
    }

    private Object avatarList(Req q) {
        User u = store.user(q.uid);
        List<Object> avatars = new ArrayList<>();
        for (int gender = 1; gender <= 2; gender++) {
            for (int n = 1; n <= AVATARS_PER_GENDER; n++) {
                String uri = avatarUri(q, gender, n);
                avatars.add(obj("uri", uri, "gender", gender, "selected", uri.equals(u.avatar)));
            }
        }
        List<Object> backgrounds = new ArrayList<>();
        for (int id = 1; id <= AVATAR_BACKGROUNDS; id++) {
            backgrounds.add(obj("id", id, "uri", backgroundUri(q, id), "selected", id == u.avatarBg));
        }
        return obj("avatar_list", avatars, "bg_list", backgrounds);
    }

    private static Object randomAvatar(Req q, int gender) {
        java.util.concurrent.ThreadLocalRandom random = java.util.concurrent.ThreadLocalRandom.current();
        String uri = avatarUri(q, gender, 1 + random.nextInt(AVATARS_PER_GENDER));
        int bg = 1 + random.nextInt(AVATAR_BACKGROUNDS);
        return obj("origin_avatar", uri, "avatar", uri, "avatar_bg", bg, "avatar_bg_uri", backgroundUri(q, bg));
    }

    static String astro(String birth) {
        if (birth.isEmpty()) {
            return "";
        }
        try {
            LocalDate d = LocalDate.parse(birth);
            int md = d.getMonthValue() * 100 + d.getDayOfMonth();
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            for (int i = starts.length - 1; i >= 0; i--) {
                if (md >= starts[i]) {
                    return names[i];
                }
            }
            return "摩羯座";
        } catch (java.time.format.DateTimeParseException e) {
            return "";
        }
    }

    static Map<String, Object> userInfo(User u) {
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "age", u.age(),
                "astro", astro(u.birth), "city_name", u.cityName, "motto", u.motto, "bg_img", u.bgImg,
                "background_color", String.format("#%06X", (u.id * 2654435761L) & 0xFFFFFF));
    }

    private Object my(Req q, User u) {
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "avatar_bg", u.avatarBg,
                "origin_avatar", u.originAvatar, "gender", u.gender, "birth", u.birth, "astro", astro(u.birth),
                "city_name", u.cityName, "motto", u.motto, "age", u.age(), "bg_img", u.bgImg,
                "love_test_url", loveTestUrl(q), "big_vip", obj("icon", u.vipIcon, "expired_at", u.vipExpiredAt),
                "server_current_time", Store.now(), "im_token", u.imToken, "guide_progress", u.progress);
    }

    private static String loveTestUrl(Req q) {
        return q.origin() + "/app-setting/love-test";
    }

    private Object editInfo(Req q) {
        User u = store.user(q.uid);
        JsonObject b = q.body();
        String nickname = Json.str(b, "nickname", null);
        if (nickname != null) {
            nickname = nickname.trim();
            if (nickname.isEmpty() || nickname.length() > 12) {
                throw new HttpError(400, "昵称需要 1 到 12 个字");
            }
            u.nickname = nickname;
        }
        Integer gender = Json.num(b, "gender", null);
        if (gender != null) {
            if (gender != 1 && gender != 2) {
                throw new HttpError(400, "性别不对");
            }
            u.gender = gender;
        }
        String birth = Json.str(b, "birth", null);
        if (birth != null) {
            LocalDate date;
            try {
                // The birthday screen sends the picked date unpadded ("2000-3-5").
                date = LocalDate.parse(birth, java.time.format.DateTimeFormatter.ofPattern("y-M-d"));
            } catch (java.time.format.DateTimeParseException e) {
                throw new HttpError(400, "生日格式应为 yyyy-MM-dd");
            }
            if (date.isAfter(LocalDate.now())) {
                throw new HttpError(400, "生日不对");
            }
            u.birth = date.toString();
        }
        Integer cityId = Json.num(b, "city_id", null);
        if (cityId != null) {
            String name = cities().get(cityId);
            if (name == null) {
                throw new HttpError(400, "城市不存在");
            }
            u.cityId = cityId;
            u.cityName = name;
        }
        String avatar = Json.str(b, "avatar", null);
        if (avatar != null) {
            u.avatar = avatar;
            u.originAvatar = avatar;
        }
        Integer avatarBg = Json.num(b, "avatar_bg", null);
        if (avatarBg != null) {
            u.avatarBg = avatarBg;
        }
        u.motto = Json.str(b, "motto", u.motto);
        u.bgImg = Json.str(b, "bg_img", u.bgImg);
        return null;
    }

    /** The cities of the app's own list (assets config/cn_city_list.json: provinces with cities), by id. */
    private Map<Integer, String> cities() {
        if (cities == null) {
            cities = new HashMap<>();
            Path list = Paths.get(System.getProperty("backend.cities", "src/main/assets/config/cn_city_list.json"));
            try {
                JsonArray provinces = com.google.gson.JsonParser.parseString(
                        new String(Files.readAllBytes(list), StandardCharsets.UTF_8)).getAsJsonArray();
                for (JsonElement p : provinces) {
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities")) {
                        cities.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject().get("name").getAsString());
                    }
                }
            } catch (IOException | RuntimeException e) {
                System.out.println("[backend] no city list at " + list + ": " + e);
            }
        }
        return cities;
    }

    // ---- labels

    private Object labelRecommend(Req q) {
        User u = store.user(q.uid);
        List<Object> groups = new ArrayList<>();
        for (int g = 0; g < LABEL_GROUPS.length; g++) {
            List<Object> labels = new ArrayList<>();
            for (int i = 1; i < LABEL_GROUPS[g].length; i++) {
                String text = LABEL_GROUPS[g][i];
                Store.Label mine = u.labels.stream().filter(l -> l.label.equals(text)).findFirst().orElse(null);
                labels.add(obj("label", text, "selected", mine != null, "label_id", mine == null ? null : mine.id));
            }
            groups.add(obj("id", g + 1, "group", LABEL_GROUPS[g][0], "labels", labels));
        }
        return Json.items(groups);
    }

    private Object labelList(Req q) {
        User u = store.user(Integer.parseInt(q.query("uid", String.valueOf(q.uid))));
        List<Object> items = new ArrayList<>();
        for (Store.Label l : u.labels) {
            items.add(label(u, l));
        }
        List<Object> wants = new ArrayList<>();
        for (int type : u.purposes) {
            wants.add(obj("type", type, "name", PURPOSES[type - 1], "icon", q.origin() + "/static/purpose-" + type + ".png"));
        }
        return obj("items", items, "love_test", new ArrayList<>(), "want_items", wants);
    }

    private static Map<String, Object> label(User u, Store.Label l) {
        return obj("id", l.id, "uid", u.id, "type", l.type, "label", l.label, "created_at", l.createdAt);
    }

    private Object labelCreate(Req q) {
        User u = store.user(q.uid);
        String text = q.str("label").trim();
        if (text.isEmpty() || text.length() > 10) {
            throw new HttpError(400, "标签需要 1 到 10 个字");
        }
        if (u.labels.stream().anyMatch(l -> l.label.equals(text))) {
            throw new HttpError(400, "标签已存在");
        }
        return label(u, store.addLabel(u, 1, text));
    }

    /** Sets the user's labels to those posted, keeping the ones already held. */
    private Object labelBatch(Req q) {
        User u = store.user(q.uid);
        List<String> texts = new ArrayList<>();
        for (JsonElement e : q.body().has("labels") ? q.body().getAsJsonArray("labels") : new JsonArray()) {
            texts.add(e.getAsString().trim());
        }
        u.labels.removeIf(l -> !texts.contains(l.label));
        for (String text : texts) {
            if (!text.isEmpty() && u.labels.stream().noneMatch(l -> l.label.equals(text))) {
                store.addLabel(u, 1, text);
            }
        }
        return null;
    }

    // ---- settings

    /** The user's setting, or the default. */
    static Object setting(User u, String key) {
        return u.settings.getOrDefault(key, DEFAULT_SETTINGS.get(key));
    }

    private Object settings(User u) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : DEFAULT_SETTINGS.keySet()) {
            out.put(key, setting(u, key));
        }
        out.put("server_current_time", Store.now());
        return out;
    }

    private Object postSettings(Req q) {
        User u = store.user(q.uid);
        JsonObject posted = q.body().has("settings") ? q.body().getAsJsonObject("settings") : new JsonObject();
        boolean vip = u.isVip(Store.now());
        Map<String, Object> changes = new LinkedHashMap<>();
        for (Iterator<String> it = posted.keySet().iterator(); it.hasNext(); ) {
            String key = it.next();
            JsonElement value = posted.get(key);
            if (!DEFAULT_SETTINGS.containsKey(key) && !key.equals("chat_ai")) {
                continue;
            }
            if (key.equals("signal_match")) {
                Map<?, ?> match = Json.GSON.fromJson(value, Map.class);
                Map<?, ?> old = (Map<?, ?>) setting(u, key);
                Map<String, Object> merged = new LinkedHashMap<>();
                for (Object k : old.keySet()) {
                    Object v = match.containsKey(k) ? match.get(k) : old.get(k);
                    merged.put((String) k, v instanceof Double ? (Object) ((Double) v).intValue() : v);
                }
                // Age and city filters are a VIP right.
                if (!vip && (!merged.get("age_min").equals(old.get("age_min")) || !merged.get("age_max").equals(old.get("age_max"))
                        || !merged.get("city").equals(old.get("city")))) {
                    throw new HttpError(403, "年龄和城市筛选是会员权益");
                }
                changes.put(key, merged);
            } else if (DEFAULT_SETTINGS.get(key) instanceof String) {
                changes.put(key, value.getAsString());
            } else {
                int v = value.getAsInt();
                if (!vip && java.util.Arrays.asList(VIP_SETTINGS).contains(key) && v != ((Integer) setting(u, key))) {
                    throw new HttpError(403, "这是会员权益");
                }
                // chat_ai is how the AI panel names ai_chat.
                changes.put(key.equals("chat_ai") ? "ai_chat" : key, v);
            }
        }
        if (changes.containsKey("teen_mode") && !((String) changes.get("teen_mode")).matches("\\d*")) {
            throw new HttpError(400, "青少年模式密码只能是数字");
        }
        u.settings.putAll(changes);
        return settings(u);
    }

    private Object noticeSettings(Req q) {
        User u = store.user(q.uid);
        List<Object> groups = new ArrayList<>();
        for (String[] g : NOTICE_GROUPS) {
            List<Object> items = new ArrayList<>();
            for (int i = 1; i < g.length; i += 2) {
                items.add(obj("name", g[i + 1], "key", g[i], "value", setting(u, g[i])));
            }
            groups.add(obj("group_name", g[0], "items", items));
        }
        return Json.items(groups);
    }

    // ---- profile completion

    /** Each part adds its score when done; statement answers add ATTITUDE_SCORE each, up to ATTITUDE_MAX. */
    static final int ATTITUDE_SCORE = 5;
    static final int ATTITUDE_MAX = 25;

    private Object perfectOverview(Req q) {
        User u = store.user(q.uid);
        Object[][] parts = {
                {"avatar", "上传头像", !u.avatar.isEmpty(), 15},
                {"birth", "填写生日", !u.birth.isEmpty(), 15},
                {"city_id", "选择城市", u.cityId != 0, 15},
                {"motto", "写一句签名", !u.motto.isEmpty(), 15},
                {"label", "添加 3 个标签", u.labels.size() >= 3, 15},
        };
        List<Object> need = new ArrayList<>();
        int progress = 0;
        for (Object[] p : parts) {
            boolean ok = (Boolean) p[2];
            progress += ok ? (Integer) p[3] : 0;
            need.add(obj("key", p[0], "text", p[1], "is_need", ok ? 0 : 1, "score", p[3]));
        }
        int attitude = Math.min(ATTITUDE_MAX, ATTITUDE_SCORE * store.attitudeAnswers.getOrDefault(u.id, 0));
        progress += attitude;
        need.add(obj("key", "attitude", "text", "回答表态问题", "is_need", attitude < ATTITUDE_MAX ? 1 : 0, "score", ATTITUDE_SCORE));
        return obj("need_perfect", need, "reward_text", "资料完成度达到 100% 可领奖励",
                "label_reward_text", "添加 3 个标签可领奖励", "is_can_ward", progress == 100 ? 1 : 0,
                "is_received", 0, "is_label_received", 0, "perfect_progress", progress + "%");
    }
}
