// Stands in for the app's backend, which can't be had here: the community feed. Posts (text,
// images or a video) with a visible range (1 everyone, 2 friends, 3 followers, 4 only the author),
// likes, and two-level comments with their likes; a viewer sees only what the range allows.
package cn.telviria.mt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.telviria.mt.server.CommentTree.Node;
import cn.telviria.mt.server.Store.User;

import static cn.telviria.mt.server.Json.obj;

public final class FeedHandlers implements BackendServer.Handlers {
    static final int CONTENT_MAX = 1000;
    static final int MEDIA_MAX = 9;
    /** Replies shown under each comment in a list; the rest come by "more". */
    static final int REPLIES_SHOWN = 2;

    static final class News {
        final int id;
        final int uid;
        final String content;
        final int type;
        final JsonArray media;
        int visibleRange;
        final String createdAt = LocalDateTime.now().format(CommentTree.TIME);
        /** liker → when (yyyy-MM-dd HH:mm:ss), in order of liking */
        final Map<Integer, String> likes = new LinkedHashMap<>();

        News(int id, int uid, String content, int type, JsonArray media, int visibleRange) {
            this.id = id;
            this.uid = uid;
            this.content = content;
            this.type = type;
            this.media = media;
            this.visibleRange = visibleRange;
        }
    }

    private final Map<Integer, News> news = new LinkedHashMap<>();
    private final CommentTree comments = new CommentTree();
    private int nextId = 1;
    private BackendServer server;
    private Store store;

    @Override
    public void register(Router r, BackendServer server) {
        this.server = server;
        this.store = server.store;
        r.auth("GET", "/square/news", this::list);
        r.auth("POST", "/news", this::post);
        r.auth("GET", "/news/{newsId}", q -> item(q.uid, visible(q, q.pathInt("newsId")), true));
        r.auth("DELETE", "/news/{newsId}", q -> {
            News n = own(q, q.pathInt("newsId"));
            news.remove(n.id);
            comments.removeThread(n.id);
            return null;
        });
        r.auth("POST", "/news/change/visible-range", q -> {
            News n = own(q, Integer.parseInt(q.str("news_id")));
            n.visibleRange = range(Integer.parseInt(q.str("visible_range")));
            return null;
        });
        r.auth("POST", "/news/{newsId}/like", q -> {
            News n = visible(q, q.pathInt("newsId"));
            if (q.queryInt("like", 1) == 1) {
                if (n.likes.putIfAbsent(q.uid, LocalDateTime.now().format(CommentTree.TIME)) == null) {
                    server.tasks.progress(q, "like");
                }
            } else {
                n.likes.remove(q.uid);
            }
            // the caller's own state, 1 liked or 0 not, which the app counts from
            return obj("like", n.likes.containsKey(q.uid) ? 1 : 0);
        });
        r.auth("GET", "/news/{newsId}/like", q -> {
            News n = visible(q, q.pathInt("newsId"));
            List<Object> rows = new ArrayList<>();
            n.likes.forEach((uid, at) -> {
                User u = store.user(uid);
                rows.add(0, obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "created_at", at));
            });
            return Json.items(CommentTree.page(q, rows));
        });
        r.auth("GET", "/news/{newsId}/reply", q -> {
            News n = visible(q, q.pathInt("newsId"));
            List<Object> rows = new ArrayList<>();
            for (Node c : CommentTree.page(q, comments.tops(n.id, q.query("order_by", "hot")))) {
                rows.add(comment(q.uid, c, true));
            }
            return Json.items(rows);
        });
        r.auth("GET", "/news/reply/{replyId}/more", q -> {
            Node top = reply(q, q.pathInt("replyId"));
            List<Object> rows = new ArrayList<>();
            for (Node c : CommentTree.slice(q, comments.children(top))) {
                rows.add(comment(q.uid, c, false));
            }
            return Json.items(rows);
        });
        r.auth("GET", "/news/reply/info", this::target);
        r.auth("POST", "/news/{newsId}/reply", q -> {
            News n = visible(q, q.pathInt("newsId"));
            Integer to = Json.num(q.body(), "reply_id", null);
            Node target = to == null || to <= 0 ? null : reply(q, to);
            if (target != null && target.thread != n.id) {
                throw new HttpError(400, "评论不在这条动态下");
            }
            Node c = comments.add(n.id, q.uid, target, q.str("content"), null);
            server.tasks.progress(q, "comment");
            return comment(q.uid, c, true);
        });
        r.auth("POST", "/news/reply/{replyId}/like", q -> {
            Node c = reply(q, q.pathInt("replyId"));
            boolean on = q.queryInt("like", 1) == 1;
            if (on && !c.likes.contains(q.uid)) {
                server.tasks.progress(q, "like");
            }
            comments.like(c, q.uid, on);
            return null;
        });
        r.auth("DELETE", "/news/{replyId}/reply", q -> {
            Node c = reply(q, q.pathInt("replyId"));
            if (c.author != q.uid && news.get(c.thread).uid != q.uid) {
                throw new HttpError(403, "只能删除自己的评论");
            }
            comments.remove(c);
            return null;
        });
    }

    private static int range(int range) {
        if (range < 1 || range > 4) {
            throw new HttpError(400, "可见范围不对");
        }
        return range;
    }

    /** Whether viewer may see the post under its range. */
    private boolean sees(int viewer, News n) {
        if (viewer == n.uid) {
            return true;
        }
        switch (n.visibleRange) {
            case 1:
                return true;
            case 2:
                return store.followStatus(viewer, n.uid) == 1;
            case 3:
                return store.follows(viewer, n.uid);
            default:
                return false;
        }
    }

    /** The post if the caller may see it, else 404. */
    private News visible(Req q, int id) {
        News n = news.get(id);
        if (n == null || !sees(q.uid, n)) {
            throw new HttpError(404, "动态不存在或不可见");
        }
        return n;
    }

    private News own(Req q, int id) {
        News n = visible(q, id);
        if (n.uid != q.uid) {
            throw new HttpError(403, "只能修改自己的动态");
        }
        return n;
    }

    /** A comment under a post the caller may see, else 404. */
    private Node reply(Req q, int id) {
        Node c = comments.get(id);
        visible(q, c.thread);
        return c;
    }

    private Object post(Req q) {
        String content = q.str("content").trim();
        JsonElement m = q.body().get("media");
        JsonArray media = m != null && m.isJsonArray() ? m.getAsJsonArray() : new JsonArray();
        if (content.isEmpty() && media.isEmpty()) {
            throw new HttpError(400, "写点什么或加张图片吧");
        }
        if (content.length() > CONTENT_MAX || media.size() > MEDIA_MAX) {
            throw new HttpError(400, "内容太长或图片太多");
        }
        News n = new News(nextId++, q.uid, content, q.num("type", 0), media, range(q.num("visible_range", 1)));
        news.put(n.id, n);
        store.lastNewsAt.put(q.uid, Store.now());
        server.tasks.progress(q, "news");
        return null;
    }

    private Object list(Req q) {
        int uid = q.queryInt("uid", 0);
        List<Object> rows = new ArrayList<>();
        for (News n : news.values()) {
            if ((uid == 0 || n.uid == uid) && sees(q.uid, n)) {
                rows.add(0, item(q.uid, n, false));
            }
        }
        return Json.items(CommentTree.page(q, rows));
    }

    private Map<String, Object> item(int viewer, News n, boolean detail) {
        User u = store.user(n.uid);
        Map<String, Object> out = obj("id", n.id, "uid", n.uid, "content", n.content, "type", n.type, "media", n.media,
                "like", n.likes.size(), "reply", comments.count(n.id), "is_like", n.likes.containsKey(viewer) ? 1 : 0,
                "is_follow", store.follows(viewer, n.uid) ? 1 : 0, "visible_range", n.visibleRange, "audit_status", 1,
                "create_at", n.createdAt, "user", obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender));
        if (detail) {
            out.put("is_no_comment", 0);
            out.put("city_name", u.cityName);
        }
        return out;
    }

    private Map<String, Object> user(int uid) {
        User u = store.user(uid);
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar);
    }

    /** A Comment bean; a top comment carries its first replies. */
    private Map<String, Object> comment(int viewer, Node c, boolean withReplies) {
        Node top = c.parent == 0 ? c : comments.get(c.parent);
        int replyUid = c.parent == 0 ? 0 : c.replyTo != 0 ? c.replyTo : top.author;
        Map<String, Object> out = obj("id", c.id, "comment_id", top.id, "news_id", c.thread, "uid", c.author,
                "reply_uid", replyUid, "content", c.content, "like", c.likes.size(), "is_like", c.likes.contains(viewer) ? 1 : 0,
                "created_at", c.createdAt, "user", user(c.author), "reply_user", replyUid == 0 ? null : user(replyUid));
        if (c.parent == 0) {
            List<Node> children = comments.children(c);
            out.put("replys_num", children.size());
            if (withReplies) {
                List<Object> replies = new ArrayList<>();
                for (Node child : children.subList(0, Math.min(REPLIES_SHOWN, children.size()))) {
                    replies.add(comment(viewer, child, false));
                }
                out.put("replies", replies);
            }
        }
        return out;
    }

    /** The comment a notice points at (reply_id) and the reply under it (second_reply_id). */
    private Object target(Req q) {
        News n = visible(q, q.queryInt("news_id", 0));
        int replyId = q.queryInt("reply_id", 0);
        int secondId = q.queryInt("second_reply_id", 0);
        Node second = secondId > 0 ? reply(q, secondId) : null;
        Node top = replyId > 0 ? reply(q, replyId) : second != null ? comments.get(second.parent == 0 ? second.id : second.parent) : null;
        if (top == null || top.thread != n.id || top.parent != 0 || (second != null && second.parent != top.id && second != top)) {
            throw new HttpError(404, "评论不存在");
        }
        return obj("reply", comment(q.uid, top, true), "second_reply", second == null || second == top ? null : comment(q.uid, second, false));
    }
}
