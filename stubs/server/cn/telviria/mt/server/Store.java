// Stands in for the app's backend, which can't be had here: all its state, in memory. Handlers
// read and change it under the server's lock (one request at a time).
package cn.telviria.mt.server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static final class User {
        public final int id;
        public final String phone;
        public String nickname = "";
        public String avatar = "";
        public String originAvatar = "";
        public int avatarBg;
        public int gender;
        public String birth = "";
        public int cityId;
        public String cityName = "";
        public String motto = "";
        public String bgImg = "";
        public String imToken;
        /** guide1…guide5, jarAgreenment, first_guide1…: the tutorial steps done (1) or not. */
        public final Map<String, Integer> progress = new LinkedHashMap<>();
        public final List<Integer> purposes = new ArrayList<>();
        public final List<Integer> interests = new ArrayList<>();
        /** UserSetting fields by name, as posted. */
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public final List<Label> labels = new ArrayList<>();
        public int visitSwitch = 1;
        /** When the user last read the visitor list, in seconds. */
        public long visitReadAt;
        /** When the user asked for the account to be deleted (seconds), 0 when not. */
        public long deleteRequestedAt;
        /** VIP ("super") right: badge and expiry in seconds; 0 is none. Granted only by a paid order. */
        public String vipIcon = "";
        public long vipExpiredAt;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        public int age() {
            try {
                return birth.isEmpty() ? 0 : Period.between(LocalDate.parse(birth), LocalDate.now()).getYears();
            } catch (DateTimeParseException e) {
                return 0;
            }
        }

        public boolean isVip(long now) {
            return vipExpiredAt > now;
        }
    }

    public static final class Label {
        public final int id;
        public final int type;
        public final String label;
        public final String createdAt;

        Label(int id, int type, String label, String createdAt) {
            this.id = id;
            this.type = type;
            this.label = label;
            this.createdAt = createdAt;
        }
    }

    public static final class Sms {
        public final String code;
        public final String ticket;
        public final long sentAt;

        Sms(String code, String ticket, long sentAt) {
            this.code = code;
            this.ticket = ticket;
            this.sentAt = sentAt;
        }
    }

    public static final class Visit {
        public final int visitor;
        public final int owner;
        public final String enterFrom;
        public final long at;

        Visit(int visitor, int owner, String enterFrom, long at) {
            this.visitor = visitor;
            this.owner = owner;
            this.enterFrom = enterFrom;
            this.at = at;
        }
    }

    public static final class Upload {
        public final String contentType;
        public final byte[] bytes;
        public final int owner;

        Upload(String contentType, byte[] bytes, int owner) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.owner = owner;
        }
    }

    /** Switches the app reads at start (RemoteConfigResponse.func). */
    public final Map<String, Object> funcSwitches = Json.obj(
            "app/func_switch/avatar_must", "1", "app/func_switch/flash", "1",
            "app/func_switch/story_tab", "1", "app/func_switch/story_help", "1");
    /** The IM app key /sys/loadConfig hands out; left out while null. */
    public String imAppKey;
    /** Devices' start reports (app/start). */
    public final List<Map<String, Object>> appStarts = new ArrayList<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** token → user id */
    public final Map<String, Integer> sessions = new HashMap<>();
    /** phone → the last code issued */
    public final Map<String, Sms> sms = new HashMap<>();
    /** phone → send times (seconds) in the last hour */
    public final Map<String, List<Long>> smsTimes = new HashMap<>();
    /** The captcha id the app is built with (CaptchaVerify.CaptchaID), as the captcha service knows it. */
    public String captchaId = "YOUR_CAPTCHA_ID";
    /** captcha validations already used */
    public final Set<String> usedValidates = new HashSet<>();
    /** OneLogin token → user id */
    public final Map<String, Integer> oneLogin = new HashMap<>();
    /** user → users they follow */
    public final Map<Integer, Set<Integer>> follows = new HashMap<>();
    /** user → friend requests to them: from → expiry (seconds) */
    public final Map<Integer, Map<Integer, Long>> friendRequests = new HashMap<>();
    public final List<Visit> visits = new ArrayList<>();
    /** user → visitors whose visits they cleared before this time, and likewise for their own visits */
    public final Map<Integer, Long> visitMeClearedAt = new HashMap<>();
    public final Map<Integer, Long> visitOtherClearedAt = new HashMap<>();
    /** user → users they blocked */
    public final Map<Integer, Set<Integer>> blacklist = new HashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** object key (dir + file) → file */
    public final Map<String, Upload> uploads = new HashMap<>();
    /** upload-token file names not yet used: file name → user id */
    public final Map<String, Integer> uploadGrants = new HashMap<>();
    /** user → day → strangers they opened a chat with that day */
    public final Map<Integer, Map<String, Set<Integer>>> strangerChats = new HashMap<>();
    /** story chats (group ids) that are closed to their members: group id → members who left */
    public final Map<String, Set<Integer>> leftStoryChats = new HashMap<>();
    /** user → statement questions answered (kept by the attitude part; counts toward profile completion) */
    public final Map<Integer, Integer> attitudeAnswers = new HashMap<>();
    /** user → coin (星钻) balance: the wallet, kept by the money part; other parts spend from it. */
    public final Map<Integer, Integer> coins = new HashMap<>();
    /** user → when they last posted to the feed (seconds; kept by the feed part, read by /news/red) */
    public final Map<Integer, Long> lastNewsAt = new HashMap<>();
    private int nextUid = 10001;
    private int nextLabel = 1;

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    public User newUser(String phone) {
        User u = new User(nextUid++, phone);
        u.imToken = token();
        users.put(u.id, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The user, or 404. */
    public User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new HttpError(404, "用户不存在");
        }
        return u;
    }

    public Label addLabel(User u, int type, String text) {
        Label l = new Label(nextLabel++, type, text, java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        u.labels.add(l);
        return l;
    }

    public Set<Integer> followsOf(int uid) {
        return follows.computeIfAbsent(uid, k -> new HashSet<>());
    }

    public boolean follows(int a, int b) {
        return followsOf(a).contains(b);
    }

    public boolean blocked(int a, int b) {
        return blacklist.getOrDefault(a, Set.of()).contains(b);
    }

    /** Takes n coins from the user's wallet, or 402 (the app opens the diamond sheet) when short. */
    public void spendCoins(int uid, int n) {
        int have = coins.getOrDefault(uid, 0);
        if (have < n) {
            throw new HttpError(402, "星钻不足");
        }
        coins.put(uid, have - n);
    }

    /** Seen from viewer: 1 friends (both follow), 2 viewer follows target, 3 target follows viewer, 0 none. */
    public int followStatus(int viewer, int target) {
        boolean out = follows(viewer, target);
        boolean in = follows(target, viewer);
        return out && in ? 1 : out ? 2 : in ? 3 : 0;
    }

    /** user → wallet records, oldest first (coin, is_income, reason, created_at), kept by the money part. */
    public final Map<Integer, List<Map<String, Object>>> coinRecords = new HashMap<>();
    /** user → red dot (RedManager's names, such as app/story/ticket) → count; what grants the thing adds its dot. */
    public final Map<Integer, Map<String, Integer>> redDots = new HashMap<>();

    /** Like spendCoins, and the spend shows in the wallet records with its reason. */
    public void spendCoins(int uid, int n, String reason) {
        spendCoins(uid, n);
        coinRecord(uid, n, 0, reason);
    }

    /** Puts n coins in the user's wallet (a paid order, a reward), with its record. */
    public void addCoins(int uid, int n, String reason) {
        coins.merge(uid, n, Integer::sum);
        coinRecord(uid, n, 1, reason);
    }

    private void coinRecord(int uid, int n, int income, String reason) {
        coinRecords.computeIfAbsent(uid, k -> new ArrayList<>()).add(Json.obj("coin", n, "is_income", income,
                "reason", reason, "created_at", java.time.LocalDateTime.now().format(CommentTree.TIME)));
    }

    /** Adds n to one of the user's red dots (shown by /reddot/list until the app clears it). */
    public void addRedDot(int uid, String name, int n) {
        redDots.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(name, n, Integer::sum);
    }
}
