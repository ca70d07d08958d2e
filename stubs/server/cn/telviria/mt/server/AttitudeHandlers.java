// Stands in for the app's backend, which can't be had here: attitudes (表态) and statements (立场).
// Attitude groups by type hold items that users add and rate (-10…10, the app's star bars) with a
// comment; an item's score, rank and score spread come from those ratings; comments are two-level
// threads with likes. Statement questions (a choice, a photo, a few words, agree or not) are
// answered per user; answering one signs the user in for the day (the app's sign-in flow).
package cn.telviria.mt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.telviria.mt.server.CommentTree.Node;
import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class AttitudeHandlers implements BackendServer.Handlers {
    static final String[] TYPES = {"美食", "影视", "生活"};
    /** Groups: type, title, description, then the items they start with. */
    static final String[][] GROUPS = {
            {"1", "奶茶", "你心中最好喝的奶茶是哪一杯？", "芋泥波波", "杨枝甘露", "珍珠奶茶"},
            {"2", "周末看什么", "周末窝在家看的片子打个分", "科幻片", "喜剧片", "动画片"},
            {"3", "周末去哪儿", "周末最想去的地方", "公园", "书店", "海边"},
    };
    /** The scores the app's detail page shows a bar for, and their words (AttitudeManager). */
    static final int[] SCORES = {-2, 2, 4, 6, 8, 10};
    static final String[] SCORE_TEXTS = {"踩雷失望", "差强人意", "中规中矩", "可圈可点", "非常推荐", "十分完美"};
    static final int REPLIES_SHOWN = 2;
    /** Statement questions: type (1 a choice, 3 a photo, 4 a few words, 5 agree or not), title, colour (the card's, under the app's white words), options. */
    static final String[][] QUESTIONS = {
            {"1", "周末你更想？", "#BF360C", "宅在家", "出门玩"},
            {"5", "异地恋能长久吗？", "#2E7D32"},
            {"4", "你理想的周末是怎样的？", "#1565C0"},
            {"3", "拍一张你今天的天空", "#AD1457"},
            {"1", "吃火锅先放什么？", "#4527A0", "先放肉", "先放菜", "一起放"},
            {"5", "朋友之间吃饭应该 AA 吗？", "#874D00"},
    };
    static final Map<String, String> SHOW_TYPES = Map.of("1", "attitude", "3", "daily_shot", "4", "lifestyle", "5", "viewpoint");

    static final class Group {
        final int id;
        final int type;
        final String title;
        final String description;
        final String createdAt = LocalDateTime.now().format(CommentTree.TIME);

        Group(int id, int type, String title, String description) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.description = description;
        }
    }

    static final class Item {
        final int id;
        final Group group;
        final String title;
        final String image;
        final int uid;
        final String createdAt = LocalDateTime.now().format(CommentTree.TIME);
        /** rater → score */
        final Map<Integer, Integer> scores = new LinkedHashMap<>();

        Item(int id, Group group, String title, String image, int uid) {
            this.id = id;
            this.group = group;
            this.title = title;
            this.image = image;
            this.uid = uid;
        }

        double average() {
            return scores.values().stream().mapToInt(Integer::intValue).average().orElse(0);
        }
    }

    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Item> items = new LinkedHashMap<>();
    private final CommentTree comments = new CommentTree();
    /** user → question id → the answer (an Answer bean as posted), in order of answering */
    private final Map<Integer, Map<Integer, JsonObject>> answers = new HashMap<>();
    private final String questionsAt = LocalDateTime.now().format(CommentTree.TIME);
    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        for (String[] g : GROUPS) {
            Group group = new Group(groups.size() + 1, Integer.parseInt(g[0]), g[1], g[2]);
            groups.put(group.id, group);
            for (int i = 3; i < g.length; i++) {
                Item item = new Item(items.size() + 1, group, g[i], "/static/attitude-item-" + (items.size() + 1) + ".png", 0);
                items.put(item.id, item);
            }
        }
        r.auth("GET", "/attitude/type", q -> {
            List<Object> types = new ArrayList<>();
            for (int i = 0; i < TYPES.length; i++) {
                types.add(obj("id", i + 1, "name", TYPES[i]));
            }
            return Json.items(types);
        });
        r.auth("GET", "/attitude/list", this::plaza);
        r.auth("GET", "/attitude/user/comments", this::userComments);
        r.auth("GET", "/attitude/{attitudeId}", q -> groupDetail(q, group(q.pathInt("attitudeId"))));
        r.auth("GET", "/attitude/{attitudeId}/items", this::itemList);
        r.auth("POST", "/attitude/{attitudeId}/items", this::addItem);
        r.auth("GET", "/attitude/{attitudeId}/items/{itemId}", q -> itemDetail(q, item(q)));
        r.auth("GET", "/attitude/{attitudeId}/comments", q -> {
            Group g = group(q.pathInt("attitudeId"));
            List<Node> tops = new ArrayList<>();
            for (Item i : items.values()) {
                if (i.group == g) {
                    tops.addAll(comments.tops(i.id, "created_at"));
                }
            }
            return commentPage(q, sort(tops, q.query("order_by", "hot")));
        });
        r.auth("GET", "/attitude/{attitudeId}/items/{itemId}/comments",
                q -> commentPage(q, comments.tops(item(q).id, q.query("order_by", "hot"))));
        r.auth("POST", "/attitude/{attitudeId}/items/{itemId}/comments", this::rate);
        r.auth("POST", "/attitude/comments/{commentId}/replies", q -> {
            Node top = comments.get(q.pathInt("commentId"));
            Integer to = Json.num(q.body(), "reply_id", null);
            Node target = to == null || to <= 0 ? top : comments.get(to);
            if (top.parent != 0 || (target != top && target.parent != top.id)) {
                throw new HttpError(400, "回复的评论不对");
            }
            Node c = comments.add(top.thread, q.uid, target, q.str("content"), null);
            server.tasks.progress(q, "comment");
            return comment(q, c, false);
        });
        r.auth("POST", "/attitude/comments/{commentId}/like", q -> like(q, q.pathInt("commentId"), true));
        r.auth("POST", "/attitude/replies/{replyId}/like", q -> like(q, q.pathInt("replyId"), false));

        r.auth("GET", "/attitude_question/random", q -> {
            List<Object> rows = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (int id = 1; id <= QUESTIONS.length; id++) {
                if (!answersOf(q.uid).containsKey(id)) {
                    ids.add(id);
                }
            }
            Collections.shuffle(ids);
            for (int id : ids.subList(0, Math.min(3, ids.size()))) {
                rows.add(question(q, id, null));
            }
            return Json.items(rows);
        });
        r.auth("GET", "/attitude_question/list", q -> {
            boolean done = q.queryInt("is_done", 0) == 1;
            Map<Integer, JsonObject> mine = answersOf(q.uid);
            List<Object> rows = new ArrayList<>();
            for (int id = 1; id <= QUESTIONS.length; id++) {
                if (mine.containsKey(id) == done) {
                    rows.add(question(q, id, mine.get(id)));
                }
            }
            return Json.items(CommentTree.page(q, rows));
        });
        r.auth("GET", "/attitude_question/list/other", this::otherAnswers);
        r.auth("POST", "/attitude_question/do_answer", this::answer);
        r.auth("POST", "/attitude_question/delete", q -> {
            if (answersOf(q.uid).remove(q.queryInt("qid", 0)) == null) {
                throw new HttpError(404, "还没回答这个问题");
            }
            store.attitudeAnswers.put(q.uid, answersOf(q.uid).size());
            return null;
        });
    }

    // ---- groups and items

    private Group group(int id) {
        Group g = groups.get(id);
        if (g == null) {
            throw new HttpError(404, "表态不存在");
        }
        return g;
    }

    /** The item of the path's group, or 404. */
    private Item item(Req q) {
        Item i = items.get(q.pathInt("itemId"));
        if (i == null || i.group != group(q.pathInt("attitudeId"))) {
            throw new HttpError(404, "表态项不存在");
        }
        return i;
    }

    private List<Item> itemsOf(Group g) {
        List<Item> out = new ArrayList<>();
        for (Item i : items.values()) {
            if (i.group == g) {
                out.add(i);
            }
        }
        return out;
    }

    /** 1 for the best average score in its group. */
    private int rank(Item item) {
        List<Item> all = itemsOf(item.group);
        all.sort(Comparator.comparingDouble(Item::average).reversed());
        return all.indexOf(item) + 1;
    }

    private static String score(Item i) {
        return String.format("%.1f", i.average());
    }

    /** A picture path of the catalogue as a URL on the host the app called. */
    private static String url(Req q, String image) {
        return image.startsWith("/") ? q.origin() + image : image;
    }

    private Map<String, Object> groupDetail(Req q, Group g) {
        java.util.Set<Integer> raters = new java.util.HashSet<>();
        int cnt = 0;
        int commentCnt = 0;
        for (Item i : itemsOf(g)) {
            raters.addAll(i.scores.keySet());
            cnt++;
            commentCnt += comments.count(i.id);
        }
        return obj("id", g.id, "title", g.title, "description", g.description, "image", url(q, "/static/attitude-" + g.id + ".png"),
                "type", g.type, "join_cnt", raters.size(), "created_at", g.createdAt, "updated_at", null,
                "cnt", cnt, "comment_cnt", commentCnt);
    }

    /** The item's most liked top comment, or null. */
    private Map<String, Object> hotComment(Item i) {
        List<Node> tops = comments.tops(i.id, "hot");
        if (tops.isEmpty()) {
            return null;
        }
        Node c = tops.get(0);
        return obj("id", c.id, "content", c.content, "score", c.score, "like", c.likes.size(), "created_at", c.createdAt, "user", user(c.author));
    }

    private Map<String, Object> itemRow(Req q, Item i) {
        return obj("id", i.id, "attitude_id", i.group.id, "title", i.title, "image", url(q, i.image), "uid", i.uid, "score", score(i),
                "comment_cnt", comments.count(i.id), "join_cnt", i.scores.size(), "rank", rank(i), "created_at", i.createdAt,
                "my_score", i.scores.getOrDefault(q.uid, 0), "is_comment", myComment(q.uid, i) == null ? 0 : 1,
                "hot_comment", hotComment(i));
    }

    private Object plaza(Req q) {
        int type = q.queryInt("type", 0);
        List<Object> rows = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.type == type) {
                List<Object> its = new ArrayList<>();
                for (Item i : itemsOf(g)) {
                    its.add(itemRow(q, i));
                }
                Map<String, Object> row = groupDetail(q, g);
                row.put("items", its);
                rows.add(row);
            }
        }
        return Json.items(CommentTree.page(q, rows));
    }

    private Object itemList(Req q) {
        List<Item> all = itemsOf(group(q.pathInt("attitudeId")));
        String orderBy = q.query("order_by", "score");
        if (orderBy.equals("new")) {
            Collections.reverse(all);
        } else if (orderBy.equals("hot")) {
            all.sort(Comparator.comparingInt((Item i) -> i.scores.size() + comments.count(i.id)).reversed());
        } else {
            all.sort(Comparator.comparingDouble(Item::average));
            if (!q.query("order_type", "desc").equals("asc")) {
                Collections.reverse(all);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Item i : CommentTree.page(q, all)) {
            rows.add(itemRow(q, i));
        }
        return Json.items(rows);
    }

    private Object itemDetail(Req q, Item i) {
        List<Object> spread = new ArrayList<>();
        for (int s : SCORES) {
            spread.add(obj("score", s, "cnt", i.scores.values().stream().filter(v -> v == s).count()));
        }
        Map<String, Object> out = itemRow(q, i);
        out.put("attitude_name", i.group.title);
        out.put("score_text", scoreText(i));
        out.put("score_list", spread);
        return out;
    }

    /** The words of the scored value nearest to the average; none before the first rating. */
    private static String scoreText(Item i) {
        if (i.scores.isEmpty()) {
            return "暂无评分";
        }
        int best = 0;
        for (int k = 1; k < SCORES.length; k++) {
            best = Math.abs(SCORES[k] - i.average()) < Math.abs(SCORES[best] - i.average()) ? k : best;
        }
        return SCORE_TEXTS[best];
    }

    private Object addItem(Req q) {
        Group g = group(q.pathInt("attitudeId"));
        String title = q.str("title").trim();
        if (title.isEmpty() || title.length() > 20) {
            throw new HttpError(400, "名称需要 1 到 20 个字");
        }
        if (q.str("image").isEmpty()) {
            throw new HttpError(400, "请上传一张图片");
        }
        if (itemsOf(g).stream().anyMatch(i -> i.title.equals(title))) {
            throw new HttpError(400, "已经有这一项了");
        }
        Item item = new Item(items.size() + 1, g, title, q.str("image"), q.uid);
        items.put(item.id, item);
        return null;
    }

    // ---- ratings and comments

    private Node myComment(int uid, Item i) {
        for (Node c : comments.tops(i.id, "created_at")) {
            if (c.author == uid) {
                return c;
            }
        }
        return null;
    }

    /** Sets the caller's score of the item and their comment on it (one each; a new rating replaces both). */
    private Object rate(Req q) {
        Item i = item(q);
        int score;
        try {
            score = Integer.parseInt(q.str("score"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score == 0 || Math.abs(score) > 10) {
            throw new HttpError(400, "请先打分");
        }
        boolean first = !i.scores.containsKey(q.uid);
        i.scores.put(q.uid, score);
        Node c = myComment(q.uid, i);
        if (c == null) {
            c = comments.add(i.id, q.uid, null, q.str("content"), score);
        } else {
            c.score = score;
            c.content = q.str("content").trim();
        }
        if (first) {
            server.tasks.progress(q, "attitude");
        }
        return comment(q, c, true);
    }

    private List<Node> sort(List<Node> tops, String orderBy) {
        tops.sort(Comparator.comparingInt((Node n) -> n.id).reversed());
        if (orderBy.equals("hot")) {
            tops.sort(Comparator.comparingInt((Node n) -> n.likes.size() + comments.children(n).size()).reversed());
        }
        return tops;
    }

    private Object commentPage(Req q, List<Node> tops) {
        List<Object> rows = new ArrayList<>();
        for (Node c : CommentTree.page(q, tops)) {
            rows.add(comment(q, c, true));
        }
        return Json.items(rows);
    }

    private Map<String, Object> user(int uid) {
        User u = store.user(uid);
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar);
    }

    /** A Comment bean; a top comment carries its score and first replies. */
    private Map<String, Object> comment(Req q, Node c, boolean withReplies) {
        Item i = items.get(c.thread);
        Node top = c.parent == 0 ? c : comments.get(c.parent);
        int replyUid = c.parent == 0 ? 0 : c.replyTo != 0 ? c.replyTo : top.author;
        List<Node> children = c.parent == 0 ? comments.children(c) : List.of();
        List<Object> replies = new ArrayList<>();
        if (withReplies) {
            for (Node child : children.subList(0, Math.min(REPLIES_SHOWN, children.size()))) {
                replies.add(comment(q, child, false));
            }
        }
        return obj("id", c.id, "comment_id", top.id, "attitude_id", i.group.id, "attitude_item_id", i.id, "uid", c.author,
                "reply_uid", replyUid, "score", c.score, "content", c.content, "like", c.likes.size(),
                "replys_num", children.size(), "created_at", c.createdAt, "attitude_item", obj("id", i.id, "title", i.title),
                "replies", withReplies ? replies : null, "user", user(c.author), "reply_user", replyUid == 0 ? null : user(replyUid),
                "is_like", c.likes.contains(q.uid) ? 1 : 0);
    }

    /** top: a comment's like route; otherwise a reply's. */
    private Object like(Req q, int id, boolean top) {
        Node c = comments.get(id);
        if ((c.parent == 0) != top) {
            throw new HttpError(404, top ? "评论不存在" : "回复不存在");
        }
        boolean on = q.queryInt("like", 1) == 1;
        if (on && !c.likes.contains(q.uid)) {
            server.tasks.progress(q, "like");
        }
        comments.like(c, q.uid, on);
        return null;
    }

    private Object userComments(Req q) {
        int uid = q.queryInt("uid", q.uid);
        List<Object> rows = new ArrayList<>();
        for (Node c : comments.all()) {
            if (c.author == uid && c.parent == 0) {
                Item i = items.get(c.thread);
                rows.add(0, obj("id", c.id, "attitude_id", i.group.id, "attitude_item_id", i.id, "uid", uid, "score", c.score,
                        "content", c.content, "like", c.likes.size(), "replys_num", comments.children(c).size(),
                        "created_at", c.createdAt, "attitude", obj("id", i.group.id, "title", i.group.title),
                        "attitude_item", obj("id", i.id, "title", i.title, "image", url(q, i.image), "rank", rank(i)),
                        "is_like", c.likes.contains(q.uid) ? 1 : 0));
            }
        }
        return Json.items(CommentTree.page(q, rows));
    }

    // ---- statements

    private Map<Integer, JsonObject> answersOf(int uid) {
        return answers.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private static String[] questionRow(int id) {
        if (id < 1 || id > QUESTIONS.length) {
            throw new HttpError(404, "问题不存在");
        }
        return QUESTIONS[id - 1];
    }

    private Map<String, Object> question(Req q, int id, JsonObject answer) {
        String[] row = questionRow(id);
        List<Object> options = new ArrayList<>();
        for (int k = 3; k < row.length; k++) {
            options.add(obj("id", k - 2, "text", row[k]));
        }
        long joined = answers.values().stream().filter(m -> m.containsKey(id)).count();
        return obj("id", id, "type", Integer.parseInt(row[0]), "show_type", SHOW_TYPES.get(row[0]), "title", row[1],
                "bg_color", row[2], "created_at", questionsAt, "answer", answer,
                "answer_config", options.isEmpty() ? null : obj("options", options), "join_cnt", joined);
    }

    private Object answer(Req q) {
        int id = q.num("qid", 0);
        String[] row = questionRow(id);
        JsonElement a = q.body().get("answer");
        JsonObject answer = a != null && a.isJsonObject() ? a.getAsJsonObject() : new JsonObject();
        boolean ok;
        switch (row[0]) {
            case "1":
                int radio = Json.num(answer, "radio", 0);
                ok = radio >= 1 && radio <= row.length - 3;
                break;
            case "3":
                JsonElement media = answer.get("media");
                ok = media != null && media.isJsonObject() && !Json.str(media.getAsJsonObject(), "url", "").isEmpty();
                break;
            case "4":
                String text = Json.str(answer, "text", "").trim();
                ok = !text.isEmpty() && text.length() <= 200;
                break;
            default:
                int judge = Json.num(answer, "judge", -1);
                ok = judge == 0 || judge == 1;
        }
        if (!ok) {
            throw new HttpError(400, "请先作答");
        }
        boolean first = answersOf(q.uid).put(id, answer) == null;
        store.attitudeAnswers.put(q.uid, answersOf(q.uid).size());
        server.tasks.signIn(q);
        if (first) {
            server.tasks.progress(q, "answer");
        }
        return question(q, id, answer);
    }

    /** Another user's answers, each with the caller's own; with id, that one question as {item}. */
    private Object otherAnswers(Req q) {
        User target = store.user(q.queryInt("target_uid", 0));
        Map<Integer, JsonObject> theirs = answersOf(target.id);
        int only = q.queryInt("id", 0);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : theirs.entrySet()) {
            if (only == 0 || e.getKey() == only) {
                Map<String, Object> row = question(q, e.getKey(), e.getValue());
                row.put("author", obj("id", String.valueOf(target.id), "nickname", target.nickname, "avatar", target.avatar));
                row.put("my_answer", answersOf(q.uid).get(e.getKey()));
                rows.add(0, row);
            }
        }
        if (only != 0) {
            if (rows.isEmpty()) {
                throw new HttpError(404, "对方没有回答这个问题");
            }
            return obj("item", rows);
        }
        return Json.items(CommentTree.page(q, rows));
    }
}
