// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.Collection;

/**
 * JSON helpers and the response envelopes the app's response classes read:
 * <ul>
 *   <li>{@link #value}: {"Success", "Error", "ErrorCode", "Value"} (app.response.BaseResponse and the
 *       onexservice BaseResponse subclasses such as LogonResponse, BalanceResponse, ProfileResponse);</li>
 *   <li>{@link #data}: {"data": ...} (Accept: application/vnd.xenvelop+json; app.history2.ServerResponse,
 *       org.melvorix.core.data.BaseResponse);</li>
 *   <li>{@link #dictionary}: {"data": {"count", "lastUpdate", "items", "status", "title"}}
 *       (feature/geo/data/BaseGeoResponse).</li>
 * </ul>
 */
public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {
    }

    /** An object from name/value pairs; values go through Gson, so numbers, strings, maps and lists work. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    public static JsonArray array(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        return GSON.toJsonTree(value);
    }

    public static JsonObject value(Object value) {
        return obj("Success", true, "Error", "", "ErrorCode", 0, "Value", value);
    }

    public static JsonObject error(String message, int code) {
        return obj("Success", false, "Error", message, "ErrorCode", code, "Value", null);
    }

    public static JsonObject data(Object data) {
        return obj("data", data);
    }

    /** A dictionary page: the items changed since the caller's lastUpdate, stamped with the dictionary's own time. */
    public static JsonObject dictionary(Collection<?> items, long lastUpdate) {
        return data(obj("count", items.size(), "lastUpdate", lastUpdate, "items", array(items),
                "status", 0, "title", null));
    }

    public static String str(JsonObject o, String name, String fallback) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    public static long num(JsonObject o, String name, long fallback) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    public static double dbl(JsonObject o, String name, double fallback) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    public static boolean bool(JsonObject o, String name, boolean fallback) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }
}
