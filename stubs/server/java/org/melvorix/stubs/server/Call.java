// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One incoming request as the handlers see it: query, headers, JSON body, path params, the caller's user. */
public final class Call {
    public final String method;
    public final String path;
    public final String body;
    public final String remoteIp;
    public final StubState state;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private final Map<String, String> params;
    private final String baseUrl;

    Call(String method, String path, String rawQuery, Map<String, List<String>> headers, String body,
         String remoteIp, Map<String, String> params, StubState state, String baseUrl) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.remoteIp = remoteIp;
        this.params = params == null ? Collections.<String, String>emptyMap() : params;
        this.state = state;
        this.baseUrl = baseUrl;
    }

    /** The server's own base URL, for links it hands out (update file, TXT answers). */
    public String baseUrl() {
        return baseUrl;
    }

    /** A query value by name, ignoring case (the app mixes "lng"/"Language", "partner"/"Partner"). */
    public String q(String name) {
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    public String q(String name, String fallback) {
        String v = q(name);
        return v == null ? fallback : v;
    }

    public long qLong(String name, long fallback) {
        String v = q(name);
        try {
            return v == null || v.isEmpty() ? fallback : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("query " + name + " is not a number: " + v);
        }
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** A {name} segment of the route pattern. */
    public String param(String name) {
        return params.get(name);
    }

    /** The body as a JSON object; an empty body reads as {}. */
    public JsonObject json() {
        JsonElement e = jsonBody();
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonNull()) return new JsonObject();
        throw ApiError.badRequest("body is not a JSON object");
    }

    public JsonElement jsonBody() {
        if (body == null || body.trim().isEmpty()) return com.google.gson.JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(body);
        } catch (JsonSyntaxException e) {
            throw ApiError.badRequest("body is not JSON");
        }
    }

    /** The token of "Authorization: Bearer <token>" (or a bare token), or null. */
    public String bearer() {
        String auth = header("Authorization");
        if (auth == null || auth.trim().isEmpty()) return null;
        auth = auth.trim();
        return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
    }

    /** The logged-in user of this call's token; a missing, unknown or expired token answers 401. */
    public StubState.User user() {
        StubState.User user = state.userByToken(bearer());
        if (user == null) throw ApiError.unauthorized();
        return user;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
