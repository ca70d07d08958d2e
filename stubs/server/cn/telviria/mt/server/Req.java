// Stands in for the app's backend, which can't be had here: one request as a handler sees it
// (query, JSON body, path parameters, the signed-in user).
package cn.telviria.mt.server;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Req {
    public final RecordedRequest raw;
    public final HttpUrl url;
    public final Map<String, String> params;
    /** The signed-in user's id, or 0 where the route needs no token. */
    public final int uid;
    private JsonObject json;

    Req(RecordedRequest raw, Map<String, String> params, int uid) {
        this.raw = raw;
        this.url = raw.getRequestUrl();
        this.params = params;
        this.uid = uid;
    }

    /** A path parameter, {name} in the route. */
    public String path(String name) {
        return params.get(name);
    }

    public int pathInt(String name) {
        return parseInt(params.get(name), name);
    }

    public String query(String name, String def) {
        String v = url.queryParameter(name);
        return v == null ? def : v;
    }

    public int queryInt(String name, int def) {
        String v = url.queryParameter(name);
        return v == null || v.isEmpty() ? def : parseInt(v, name);
    }

    public JsonObject body() {
        if (json == null) {
            json = Json.parse(raw.getBody().clone().readUtf8());
        }
        return json;
    }

    public String str(String key) {
        return Json.str(body(), key, "");
    }

    public int num(String key, int def) {
        return Json.num(body(), key, def);
    }

    public String header(String name) {
        return raw.getHeader(name);
    }

    /** Scheme, host and port this request came in on, for the URLs the server hands out. */
    public String origin() {
        String host = raw.getHeader("Host");
        return "http://" + (host != null ? host : url.host() + ":" + url.port());
    }

    /** page and limit as the app sends them, as a sublist range of size n. */
    public int[] page(int n) {
        int page = Math.max(1, queryInt("page", 1));
        int limit = Math.max(1, queryInt("limit", 20));
        int from = Math.min(n, (page - 1) * limit);
        return new int[] {from, Math.min(n, from + limit)};
    }

    private static int parseInt(String v, String name) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw new HttpError(400, "参数错误: " + name);
        }
    }
}
