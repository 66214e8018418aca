// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Endpoint table: method + path pattern ("/a/{id}/b") to handler. Paths match case-insensitively. */
public final class Router {

    /** Answers one call; returns a Reply, a JsonElement or String (sent as JSON), or null (empty 200). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A found handler with the values of the pattern's {name} segments. */
    public static final class Match {
        public final Handler handler;
        public final Map<String, String> params;

        Match(Handler handler, Map<String, String> params) {
            this.handler = handler;
            this.params = params;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
        return this;
    }

    /** The handler for the method and path, or null when no route matches. */
    public Match find(String method, String path) {
        String[] parts = split(path);
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String seg = route.segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), parts[i]);
                } else {
                    ok = seg.equalsIgnoreCase(parts[i]);
                }
            }
            if (ok) return new Match(route.handler, params);
        }
        return null;
    }

    /** True when some route has this path under another method (answered with 405). */
    public boolean knowsPath(String path) {
        for (String method : new String[] {"GET", "POST"}) {
            if (find(method, path) != null) return true;
        }
        return false;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    static String normalize(String path) {
        return "/" + String.join("/", split(path)).toLowerCase(Locale.ROOT);
    }
}
