// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Support (E) and settings (F): the inbox, ... Each answer is computed from the request and {@link StubState}. */
final class SupportApi {

    static void register(Router r) {
        // E6: MessagesService.getMessages (Language): the user's inbox as Ur (reads), I, T, Tx, Tm.
        r.post("/MesService/MobileAuth/MbGetMessagesAuth", c -> {
            StubState.User user = c.user();
            List<JsonObject> list = new ArrayList<>();
            synchronized (c.state) {
                for (StubState.Message m : inbox(c.state, user)) {
                    list.add(Json.obj("Ur", List.of(Json.obj("R", m.read)), "I", m.id, "T", m.title, "Tx", m.text,
                            "Tm", m.date, "IsMatchOfDays", false));
                }
            }
            return Json.value(list);
        });
        // E6: getMessagesCount: the user's unread messages.
        r.get("/MesService/MobileAuth/MbGetCountMessagesNew", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                return Json.value(inbox(c.state, user).stream().filter(m -> !m.read).count());
            }
        });
        // E6: readMessage and deleteMessage (Params: one entry of comma-separated ids).
        r.post("/MesService/MobileAuth/MbReadMessageAuth", c -> {
            StubState.User user = c.user();
            Set<String> ids = ids(c.json());
            synchronized (c.state) {
                for (StubState.Message m : inbox(c.state, user)) if (ids.contains(m.id)) m.read = true;
            }
            return Json.value(true);
        });
        r.post("/MesService/MobileAuth/MbDelMessageAuth", c -> {
            StubState.User user = c.user();
            Set<String> ids = ids(c.json());
            synchronized (c.state) {
                return Json.value(inbox(c.state, user).removeIf(m -> ids.contains(m.id)));
            }
        });
    }

    private static List<StubState.Message> inbox(StubState state, StubState.User user) {
        return state.messages.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** The ids of a MessageListRequest: Params holds them comma-separated (one entry or several). */
    private static Set<String> ids(JsonObject body) {
        Set<String> ids = new HashSet<>();
        JsonElement params = body.get("Params");
        if (params == null || !params.isJsonArray()) throw ApiError.badRequest("Params must list the message ids");
        for (JsonElement e : (JsonArray) params) {
            for (String id : e.getAsString().split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        }
        return ids;
    }

    private SupportApi() {
    }
}
