// Stands in for the app's backend, which can't be had here: the jar (密罐), anonymous posts under
// a temporary identity. Each user holds one identity (its nickname is empty until chosen); a call
// that needs the identity and lacks the caller's own, chosen one gets 456, which restarts the
// app's identity flow. Jars are seen by everyone (visible range 1) or by their writer only (2);
// drafts are kept per identity and jar; replies are two-level threads with likes. Also serves the
// rich-text editor page (/publish-trend) that talks to the app through its JS object piaxiya.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import cn.telviria.mt.server.CommentTree.Node;

import static cn.telviria.mt.server.Json.obj;

public final class JarHandlers implements BackendServer.Handlers {
    static final int NEEDS_IDENTITY = 456;
    /** Types: id, name, what it is for, the line the type sheet says, its colour. */
    static final String[][] TYPES = {
            {"1", "日记", "记下今天发生的事", "今天过得怎么样？", "#FFB74D"},
            {"2", "心事", "说给密罐听的秘密", "有什么想说的？", "#9575CD"},
            {"3", "愿望", "许一个小小的愿望", "想要实现什么？", "#4FC3F7"},
            {"4", "吐槽", "不开心就说出来", "谁惹你了？", "#E57373"},
    };
    static final String[] COLORS = {"#FFB74D", "#9575CD", "#4FC3F7", "#E57373", "#81C784"};
    static final String[] NAME_HEADS = {"安静的", "迷路的", "发光的", "慢吞吞的", "会飞的", "爱睡觉的"};
    static final String[] NAME_TAILS = {"云朵", "鲸鱼", "月亮", "小猫", "星星", "树洞"};
    static final int AVATARS = 6;
    static final int CONTENT_MAX = 5000;
    static final int REPLIES_SHOWN = 2;
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    static final class Identity {
        final int id;
        final int uid;
        String nickname = "";
        String avatar = "";

        Identity(int id, int uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    static final class Jar {
        final int id;
        final Identity writer;
        String title;
        String content;
        int type;
        String typeColor;
        int visibleRange;
        JsonArray media;
        final LocalDateTime createdAt = LocalDateTime.now();
        String updatedAt;
        /** identity ids that like it */
        final Set<Integer> likes = new LinkedHashSet<>();

        Jar(int id, Identity writer) {
            this.id = id;
            this.writer = writer;
        }

        int words() {
            String text = title + content.replaceAll("<[^>]*>", "");
            return text.codePointCount(0, text.length());
        }
    }

    private final Map<Integer, Identity> identities = new LinkedHashMap<>();
    private final Map<Integer, Jar> jars = new LinkedHashMap<>();
    /** "identity:jar" (jar 0 for a new one) → {title, content} */
    private final Map<String, Map<String, Object>> drafts = new HashMap<>();
    private final CommentTree replies = new CommentTree();
    private int nextIdentity = 1;
    private int nextJar = 1;
    private BackendServer server;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        r.auth("GET", "/jar/identify/list", q -> Json.items(List.of(identity(identityOf(q.uid)))));
        r.auth("GET", "/jar/identify/rand", q -> {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            Identity me = identityOf(q.uid);
            // A name no other identity holds (update refuses those); a number is added once the pairs run out.
            String nickname;
            int tries = 0;
            do {
                nickname = NAME_HEADS[random.nextInt(NAME_HEADS.length)] + NAME_TAILS[random.nextInt(NAME_TAILS.length)]
                        + (++tries > 100 ? String.valueOf(random.nextInt(1000)) : "");
            } while (taken(me, nickname));
            return obj("id", me.id,
                    "nickname", nickname,
                    "avatar", q.origin() + "/static/jar-avatar-" + (1 + random.nextInt(AVATARS)) + ".png");
        });
        r.auth("POST", "/jar/identify/update", this::updateIdentity);
        r.auth("GET", "/jar/identify/detail", this::identityDetail);
        r.auth("GET", "/jar/types", this::types);
        r.auth("GET", "/jar/tab", q -> {
            List<Object> tabs = new ArrayList<>(List.of(obj("name", "全部", "key", "")));
            for (String[] t : TYPES) {
                tabs.add(obj("name", t[1], "key", t[0]));
            }
            return Json.items(tabs);
        });
        // The jar tab's hint is asked for with identify_id 0 before an identity is chosen: no 456.
        r.auth("GET", "/jar/homepage", q -> {
            Set<Integer> writers = new LinkedHashSet<>();
            jars.values().stream().filter(j -> j.createdAt.toLocalDate().equals(LocalDate.now())).forEach(j -> writers.add(j.writer.id));
            return obj("show_text", writers.isEmpty() ? "今天还没有人打开密罐，写下第一个吧" : "今天有 " + writers.size() + " 个人往密罐里放了心事");
        });
        r.auth("GET", "/jar/news/today", q -> {
            Identity me = me(q, q.queryInt("identify_id", 0));
            Jar today = null;
            for (Jar j : jars.values()) {
                today = j.writer == me && j.createdAt.toLocalDate().equals(LocalDate.now()) ? j : today;
            }
            return obj("info", today == null ? null : item(me, today));
        });
        r.auth("GET", "/jar/news/recommend", this::recommend);
        r.auth("GET", "/jar/news/detail", q -> {
            Identity me = me(q, q.queryInt("identify_id", 0));
            return item(me, visible(me, q.queryInt("jar_id", 0)));
        });
        r.auth("POST", "/jar/news/{jar_id}/like", q -> {
            Identity me = me(q, q.num("identify_id", 0));
            Jar j = visible(me, q.pathInt("jar_id"));
            like(q, j.likes, me, q.num("like", 1) == 1);
            return null;
        });
        r.auth("GET", "/jar/news/my", this::mine);
        r.auth("GET", "/jar/monthlyReport", this::monthlyReport);
        r.auth("GET", "/jar/news/date", this::byDate);
        r.auth("POST", "/jar/news/create", this::create);
        r.auth("POST", "/jar/news/update", this::update);
        r.auth("DELETE", "/jar/news/{jar_id}", q -> {
            Jar j = own(me(q, q.queryInt("identify_id", 0)), q.pathInt("jar_id"));
            jars.remove(j.id);
            replies.removeThread(j.id);
            drafts.remove(j.writer.id + ":" + j.id);
            return null;
        });
        r.auth("GET", "/jar/draft", q -> obj("data", drafts.get(draftKey(q, q.queryInt("identify_id", 0), q.queryInt("jar_id", 0)))));
        r.auth("POST", "/jar/draft", q -> {
            drafts.put(draftKey(q, q.num("identify_id", 0), q.num("jar_id", 0)),
                    obj("title", q.str("title"), "content", q.str("content")));
            return null;
        });
        r.auth("DELETE", "/jar/draft", q -> {
            drafts.remove(draftKey(q, q.queryInt("identify_id", 0), q.queryInt("jar_id", 0)));
            return null;
        });
        r.auth("GET", "/jar/reply/list", q -> {
            Identity me = me(q, q.queryInt("identify_id", 0));
            Jar j = visible(me, q.queryInt("jar_id", 0));
            List<Object> rows = new ArrayList<>();
            for (Node c : CommentTree.page(q, replies.tops(j.id, "created_at"))) {
                rows.add(reply(me, c, true));
            }
            return Json.items(rows);
        });
        r.auth("GET", "/jar/reply/childByOffset", q -> {
            Identity me = identityOf(q.uid);
            Node top = replies.get(q.queryInt("reply_id", 0));
            visible(me, top.thread);
            List<Object> rows = new ArrayList<>();
            for (Node c : CommentTree.slice(q, replies.children(top))) {
                rows.add(reply(me, c, false));
            }
            return Json.items(rows);
        });
        r.auth("POST", "/jar/reply/create", q -> {
            Identity me = me(q, q.num("identify_id", 0));
            Jar j = visible(me, q.num("jar_id", 0));
            Integer to = Json.num(q.body(), "reply_id", null);
            Node target = to == null || to <= 0 ? null : replies.get(to);
            if (target != null && target.thread != j.id) {
                throw new HttpError(400, "回复不在这个密罐下");
            }
            Node c = replies.add(j.id, me.id, target, q.str("content"), null);
            server.tasks.progress(q, "comment");
            return reply(me, c, true);
        });
        r.auth("POST", "/jar/reply/{replyId}/like", q -> {
            Identity me = me(q, q.num("identify_id", 0));
            Node c = replies.get(q.pathInt("replyId"));
            visible(me, c.thread);
            like(q, c.likes, me, q.num("like", 1) == 1);
            return null;
        });
        r.auth("DELETE", "/jar/reply/{replyId}", q -> {
            Identity me = me(q, q.queryInt("identify_id", 0));
            Node c = replies.get(q.pathInt("replyId"));
            if (c.author != me.id && visible(me, c.thread).writer != me) {
                throw new HttpError(403, "只能删除自己的回复");
            }
            replies.remove(c);
            return null;
        });
        r.add("GET", "/publish-trend", Router.Access.OPEN, q -> Reply.html(EDITOR));
    }

    // ---- identities

    /** The user's identity, made (with no nickname yet) on first use. */
    private Identity identityOf(int uid) {
        for (Identity i : identities.values()) {
            if (i.uid == uid) {
                return i;
            }
        }
        Identity i = new Identity(nextIdentity++, uid);
        identities.put(i.id, i);
        return i;
    }

    /** The caller's chosen identity, when id names it; else 456. */
    private Identity me(Req q, int id) {
        Identity i = identityOf(q.uid);
        if (i.id != id || i.nickname.isEmpty()) {
            throw new HttpError(NEEDS_IDENTITY, "请先领取密罐身份");
        }
        return i;
    }

    private static Map<String, Object> identity(Identity i) {
        return obj("id", i.id, "nickname", i.nickname, "avatar", i.avatar);
    }

    private boolean taken(Identity me, String nickname) {
        return identities.values().stream().anyMatch(i -> i != me && i.nickname.equals(nickname));
    }

    private Object updateIdentity(Req q) {
        Identity me = identityOf(q.uid);
        String nickname = q.str("nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 12) {
            throw new HttpError(400, "昵称需要 1 到 12 个字");
        }
        if (taken(me, nickname)) {
            throw new HttpError(400, "这个昵称已被使用，换一个吧");
        }
        me.nickname = nickname;
        me.avatar = q.str("avatar");
        return identity(me);
    }

    private Object identityDetail(Req q) {
        Identity me = me(q, q.queryInt("identify_id", 0));
        int count = 0;
        int likes = 0;
        int words = 0;
        int today = 0;
        for (Jar j : jars.values()) {
            if (j.writer == me) {
                count++;
                likes += j.likes.size();
                words += j.words();
                today = j.createdAt.toLocalDate().equals(LocalDate.now()) ? j.id : today;
            }
        }
        return obj("nickname", me.nickname, "avatar", me.avatar, "jar_count", count, "like_count", likes,
                "word_count", words, "today_jar_id", today);
    }

    // ---- jars

    private Object types(Req q) {
        List<Object> items = new ArrayList<>();
        for (String[] t : TYPES) {
            items.add(obj("id", Integer.parseInt(t[0]), "name", t[1], "content", t[2], "chat", t[3], "def_color", t[4],
                    "icon", q.origin() + "/static/jar-type-" + t[0] + ".png", "ability", List.of(
                            obj("name", "匿名", "content", "用密罐身份发布，没人知道是你", "icon", q.origin() + "/static/jar-anonymous.png"),
                            obj("name", "仅自己可见", "content", "也可以只写给自己", "icon", q.origin() + "/static/jar-private.png"))));
        }
        return obj("items", items, "colors", List.of(COLORS));
    }

    private Jar visible(Identity viewer, int id) {
        Jar j = jars.get(id);
        if (j == null || (j.visibleRange != 1 && j.writer != viewer)) {
            throw new HttpError(404, "密罐不存在");
        }
        return j;
    }

    private Jar own(Identity me, int id) {
        Jar j = visible(me, id);
        if (j.writer != me) {
            throw new HttpError(403, "只能修改自己的密罐");
        }
        return j;
    }

    private void like(Req q, Set<Integer> likes, Identity me, boolean on) {
        if (on && likes.add(me.id)) {
            server.tasks.progress(q, "like");
        } else if (!on) {
            likes.remove(me.id);
        }
    }

    /** A JarItem / JarDetail; mine adds the fields of JarItemMine. */
    private Map<String, Object> item(Identity viewer, Jar j) {
        return obj("id", j.id, "title", j.title, "content", j.content, "like", j.likes.size(), "reply", replies.count(j.id),
                "identify", identity(j.writer), "media", j.media, "type", j.type, "type_color", j.typeColor,
                "visible_range", j.visibleRange, "created_at", j.createdAt.format(CommentTree.TIME), "updated_at", j.updatedAt,
                "is_like", j.likes.contains(viewer.id) ? 1 : 0, "is_top", 0, "audit_status", 1);
    }

    private Object recommend(Req q) {
        Identity me = me(q, q.queryInt("identify_id", 0));
        String category = q.query("category", "");
        List<Object> rows = new ArrayList<>();
        for (Jar j : jars.values()) {
            if (j.visibleRange == 1 && (category.isEmpty() || category.equals(String.valueOf(j.type)))) {
                rows.add(0, item(me, j));
            }
        }
        return Json.items(CommentTree.page(q, rows));
    }

    private List<Jar> mineOn(Identity me, java.util.function.Predicate<LocalDate> day) {
        List<Jar> out = new ArrayList<>();
        for (Jar j : jars.values()) {
            if (j.writer == me && day.test(j.createdAt.toLocalDate())) {
                out.add(0, j);
            }
        }
        return out;
    }

    private Object mine(Req q) {
        Identity me = me(q, q.queryInt("identify_id", 0));
        int type = q.queryInt("type", 0);
        List<Object> rows = new ArrayList<>();
        for (Jar j : mineOn(me, d -> true)) {
            if (type == 0 || j.type == type) {
                rows.add(item(me, j));
            }
        }
        return Json.items(CommentTree.page(q, rows));
    }

    /** The month from the writer's own jars: totals, and a cell for every day with its jar count and main type. */
    private Object monthlyReport(Req q) {
        Identity me = me(q, q.queryInt("identify_id", 0));
        YearMonth month;
        try {
            month = YearMonth.of(q.queryInt("year", 0), q.queryInt("month", 0));
        } catch (java.time.DateTimeException e) {
            throw new HttpError(400, "月份不对");
        }
        List<Jar> inMonth = mineOn(me, d -> YearMonth.from(d).equals(month));
        int words = 0;
        int likes = 0;
        for (Jar j : inMonth) {
            words += j.words();
            likes += j.likes.size();
        }
        List<Object> items = new ArrayList<>();
        int days = 0;
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            LocalDate day = month.atDay(d);
            Map<Integer, Integer> byType = new LinkedHashMap<>();
            Map<Integer, String> colors = new HashMap<>();
            int cnt = 0;
            for (Jar j : inMonth) {
                if (j.createdAt.toLocalDate().equals(day)) {
                    cnt++;
                    byType.merge(j.type, 1, Integer::sum);
                    colors.putIfAbsent(j.type, j.typeColor);
                }
            }
            int main = byType.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0);
            days += cnt > 0 ? 1 : 0;
            items.add(obj("idx", day.format(DAY), "type_mod_cnt", cnt, "type", main, "type_color", colors.getOrDefault(main, "")));
        }
        return obj("jar_cnt", inMonth.size(), "words", words, "like_cnt", likes, "days", days, "items", items);
    }

    private Object byDate(Req q) {
        Identity me = me(q, q.queryInt("identify_id", 0));
        LocalDate date;
        try {
            date = LocalDate.parse(q.query("date", LocalDate.now().format(DAY)), DAY);
        } catch (java.time.format.DateTimeParseException e) {
            throw new HttpError(400, "日期格式应为 yyyyMMdd");
        }
        List<Jar> onDay = mineOn(me, date::equals);
        List<Object> rows = new ArrayList<>();
        for (Jar j : onDay) {
            rows.add(item(me, j));
        }
        return obj("items", CommentTree.page(q, rows), "date", date.format(DAY),
                "show_text", onDay.isEmpty() ? "这一天没有写密罐" : "这一天写了 " + onDay.size() + " 个密罐");
    }

    /** Sets the fields the body carries (title, content, type, colour, media, range). */
    private void apply(Jar j, JsonObject b) {
        j.title = Json.str(b, "title", j.title);
        j.content = Json.str(b, "content", j.content);
        Integer type = Json.num(b, "type", j.type);
        if (java.util.Arrays.stream(TYPES).noneMatch(t -> t[0].equals(String.valueOf(type)))) {
            throw new HttpError(400, "请选择密罐类型");
        }
        j.type = type;
        j.typeColor = Json.str(b, "type_color", j.typeColor != null ? j.typeColor : TYPES[type - 1][4]);
        JsonElement media = b.get("media");
        j.media = media != null && media.isJsonArray() ? media.getAsJsonArray() : j.media;
        int range = Json.num(b, "visible_range", j.visibleRange);
        if (range != 1 && range != 2) {
            throw new HttpError(400, "可见范围不对");
        }
        j.visibleRange = range;
        if (j.content.replaceAll("<[^>]*>", "").trim().isEmpty() && j.title.trim().isEmpty()) {
            throw new HttpError(400, "写点什么吧");
        }
        if (j.content.length() > CONTENT_MAX) {
            throw new HttpError(400, "内容太长了");
        }
    }

    private Object create(Req q) {
        Identity me = me(q, q.num("identify_id", 0));
        Jar j = new Jar(nextJar, me);
        j.title = "";
        j.content = "";
        j.updatedAt = j.createdAt.format(CommentTree.TIME);
        j.media = new JsonArray();
        j.visibleRange = 1;
        apply(j, q.body());
        nextJar++;
        jars.put(j.id, j);
        drafts.remove(me.id + ":0");
        server.tasks.progress(q, "jar");
        long count = jars.values().stream().filter(x -> x.writer == me).count();
        return obj("loading_text", "正在放进密罐…", "created_text", "这是你放进密罐的第 " + count + " 个心事");
    }

    private Object update(Req q) {
        Identity me = me(q, q.num("identify_id", 0));
        Jar j = own(me, q.num("jar_id", 0));
        apply(j, q.body());
        j.updatedAt = LocalDateTime.now().format(CommentTree.TIME);
        return null;
    }

    private String draftKey(Req q, int identityId, int jarId) {
        Identity me = me(q, identityId);
        if (jarId != 0) {
            own(me, jarId);
        }
        return me.id + ":" + jarId;
    }

    // ---- replies

    private Map<String, Object> reply(Identity viewer, Node c, boolean withChildren) {
        Identity author = identities.get(c.author);
        Node top = c.parent == 0 ? c : replies.get(c.parent);
        int to = c.parent == 0 ? 0 : c.replyTo != 0 ? c.replyTo : top.author;
        Map<String, Object> out = obj("id", c.id, "identify_id", c.author, "jar_id", c.thread, "reply_id", c.parent,
                "like", c.likes.size(), "content", c.content, "created_at", c.createdAt, "updated_at", c.createdAt,
                "identify", identity(author), "is_like", c.likes.contains(viewer.id) ? 1 : 0,
                "reply_user", to == 0 ? null : identity(identities.get(to)));
        List<Node> children = c.parent == 0 ? replies.children(c) : List.of();
        out.put("replys_num", children.size());
        if (withChildren && c.parent == 0) {
            List<Object> shown = new ArrayList<>();
            for (Node child : children.subList(0, Math.min(REPLIES_SHOWN, children.size()))) {
                shown.add(reply(viewer, child, false));
            }
            out.put("child_replies", shown);
        }
        return out;
    }

    /** The editor page: a title line and a rich-text body; it tells the app its length and hands over what was typed. */
    static final String EDITOR = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>写密罐</title><style>"
            + "body{margin:0;padding:12px;font-size:16px;background:transparent}"
            + "#title{width:100%;border:0;font-size:18px;font-weight:bold;outline:none;background:transparent}"
            + "#content{min-height:300px;outline:none;margin-top:12px}img{max-width:100%}</style></head><body>"
            + "<input id=\"title\" placeholder=\"标题（选填）\"><div id=\"content\" contenteditable=\"true\"></div><script>"
            + "var t=document.getElementById('title'),c=document.getElementById('content');"
            + "function app(){return window.piaxiya;}"
            + "function report(){var n=c.innerText.replace(/\\s/g,'').length+c.getElementsByTagName('img').length;"
            + "if(app())app().setContentLength(n);}"
            + "t.addEventListener('input',report);c.addEventListener('input',report);"
            + "function setTitle(s){t.value=s;report();}"
            + "function setContent(s){c.innerHTML=s;report();}"
            + "function cmd(name,arg){c.focus();document.execCommand(name,false,arg);report();}"
            + "function textBold(){cmd('bold');}function textItalic(){cmd('italic');}"
            + "function underline(){cmd('underline');}function strikethrough(){cmd('strikeThrough');}"
            + "function indent(){cmd('indent');}function formatBlock(b){cmd('formatBlock',b);}"
            + "function insertMarker(k,v){var e=document.createElement(k==='p'?'p':'span');e.textContent=v;"
            + "if(!v)e.appendChild(document.createElement('br'));c.appendChild(e);report();}"
            + "function insertImg(u){var i=document.createElement('img');i.src=u;c.appendChild(i);report();}"
            + "function textComplete(){if(app())app().saveTextContent(JSON.stringify({title:t.value,content:c.innerHTML}));}"
            + "</script></body></html>";
}
