// Stands in for the app's backend, which can't be had here: two-level comment threads, shared by
// the feed (a thread per post), the jar (per jar, authors are jar identities) and the attitude
// items (per item, top comments carry a score). A reply to a reply joins its top comment and names
// whom it answers.
package cn.telviria.mt.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommentTree {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final class Node {
        public final int id;
        /** The post, jar or attitude item the comment is under. */
        public final int thread;
        public final int author;
        /** The top comment a reply belongs to; 0 for a top comment. */
        public final int parent;
        /** The author a reply answers; 0 when it answers the top comment's author. */
        public final int replyTo;
        public String content;
        public Integer score;
        public final String createdAt = LocalDateTime.now().format(TIME);
        public final Set<Integer> likes = new LinkedHashSet<>();

        Node(int id, int thread, int author, int parent, int replyTo, String content, Integer score) {
            this.id = id;
            this.thread = thread;
            this.author = author;
            this.parent = parent;
            this.replyTo = replyTo;
            this.content = content;
            this.score = score;
        }
    }

    private final Map<Integer, Node> nodes = new LinkedHashMap<>();
    private int nextId = 1;

    /** A comment under thread, or a reply when target (a top comment or a reply) is given. */
    public Node add(int thread, int author, Node target, String content, Integer score) {
        if (content.trim().isEmpty() && score == null) {
            throw new HttpError(400, "说点什么吧");
        }
        if (content.length() > 500) {
            throw new HttpError(400, "评论最多 500 字");
        }
        int parent = target == null ? 0 : target.parent == 0 ? target.id : target.parent;
        int replyTo = target == null || target.parent == 0 ? 0 : target.author;
        Node n = new Node(nextId++, thread, author, parent, replyTo, content.trim(), score);
        nodes.put(n.id, n);
        return n;
    }

    /** The comment, or 404. */
    public Node get(int id) {
        Node n = nodes.get(id);
        if (n == null) {
            throw new HttpError(404, "评论不存在");
        }
        return n;
    }

    /** Top comments of a thread: "hot" by likes then newest, anything else newest first. */
    public List<Node> tops(int thread, String orderBy) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) {
            if (n.thread == thread && n.parent == 0) {
                out.add(0, n);
            }
        }
        if ("hot".equals(orderBy)) {
            out.sort(Comparator.comparingInt((Node n) -> n.likes.size() + children(n).size()).reversed());
        }
        return out;
    }

    /** A top comment's replies, oldest first. */
    public List<Node> children(Node top) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) {
            if (n.parent == top.id) {
                out.add(n);
            }
        }
        return out;
    }

    /** Comments and replies under a thread. */
    public int count(int thread) {
        int n = 0;
        for (Node c : nodes.values()) {
            n += c.thread == thread ? 1 : 0;
        }
        return n;
    }

    public void like(Node n, int who, boolean on) {
        if (on) {
            n.likes.add(who);
        } else {
            n.likes.remove(who);
        }
    }

    /** Removes a comment with its replies. */
    public void remove(Node n) {
        nodes.values().removeIf(c -> c == n || c.parent == n.id);
    }

    /** Removes a whole thread (its post was deleted). */
    public void removeThread(int thread) {
        nodes.values().removeIf(c -> c.thread == thread);
    }

    /** All comments, oldest first. */
    public Iterable<Node> all() {
        return nodes.values();
    }

    /** rows[from, to) of page/limit as the app sends them. */
    static <T> List<T> page(Req q, List<T> rows) {
        int[] r = q.page(rows.size());
        return new ArrayList<>(rows.subList(r[0], r[1]));
    }

    /** rows[offset, offset + limit) for the "more replies" calls. */
    static <T> List<T> slice(Req q, List<T> rows) {
        int from = Math.min(rows.size(), Math.max(0, q.queryInt("offset", 0)));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(1, q.queryInt("limit", 5)))));
    }
}
