// Stands in for the app's backend, which can't be had here: method and path to handler, with
// {name} path parameters and a trailing * for the rest of a path.
package cn.telviria.mt.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    /** What a route needs before its handler runs. */
    public enum Access {
        /** Nothing: pages, uploads signed by their own policy, served files. */
        OPEN,
        /** The app's auth-key header, no token: sign-in and start-up calls. */
        KEYED,
        /** auth-key and a valid authorization token, else 401. */
        AUTH
    }

    public interface Handler {
        /** A Map or List is sent as JSON, a Reply or MockResponse as it is; null sends {}. */
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Access access;
        final Handler handler;

        Route(String method, String pattern, Access access, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/");
            this.access = access;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method)) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    params.put("*", String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                    return params;
                }
                if (i >= path.length) {
                    return null;
                }
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return parts.length == path.length ? params : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void add(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern, access, handler));
    }

    /** A route that needs a signed-in user. */
    public void auth(String method, String pattern, Handler handler) {
        add(method, pattern, Access.AUTH, handler);
    }

    /** Literal segments win over {params}, whatever the order the routes were added in. */
    Route find(String method, String path, Map<String, String> params) {
        String[] segments = path.substring(1).split("/", -1);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> p = r.match(method, segments);
            if (p != null && (best == null || p.size() < bestParams.size())) {
                best = r;
                bestParams = p;
            }
        }
        if (best != null) {
            params.putAll(bestParams);
        }
        return best;
    }
}
