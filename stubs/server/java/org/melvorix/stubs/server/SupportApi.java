// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Support (E) and settings (F): the inbox, the support chat's FAQ, ... Each answer is computed from the request and {@link StubState}. */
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
        faq(r);
    }

    /**
     * E3: the support chat's REST service (SupportService: faq/*, answers/{id}), in its {data, error}
     * envelope; each call carries the chat's REST token. A query finds the entries whose question
     * or answer holds it, ignoring case.
     */
    private static void faq(Router r) {
        r.get("/faq/enabled", c -> chat(c, !c.state.faq.isEmpty()));
        r.get("/faq/limits", c -> chat(c, Json.obj("limits", Json.obj("maxFeedbackMessages", 5, "maxFiles", 5))));
        r.get("/faq/tops", c -> chat(c, faqItems(c, null)));
        r.get("/faq/items", c -> chat(c, faqItems(c, c.q("text", ""))));
        r.get("/faq/search", c -> chat(c, faqItems(c, c.q("text", ""))));
        r.get("/answers/{id}", c -> {
            synchronized (c.state.faq) {
                for (StubState.FaqEntry e : c.state.faq) {
                    if (e.id.equals(c.param("id"))) return chat(c, Json.obj("id", e.id, "title", e.question, "text", e.answer));
                }
            }
            return Json.obj("data", null, "error", "No answer " + c.param("id"));
        });
    }

    /** The top entries (query null) or those that match the query. */
    private static List<JsonObject> faqItems(Call c, String query) {
        List<JsonObject> list = new ArrayList<>();
        String q = query == null ? null : query.trim().toLowerCase(Locale.ROOT);
        synchronized (c.state.faq) {
            for (StubState.FaqEntry e : c.state.faq) {
                boolean match = q == null ? e.top
                        : (e.question + " " + e.answer).toLowerCase(Locale.ROOT).contains(q);
                if (match) list.add(Json.obj("id", e.id, "title", e.question, "text", e.question, "subs", List.of()));
            }
        }
        return list;
    }

    /** The chat service's envelope; a call without the chat's token is refused. */
    private static Object chat(Call c, Object data) {
        String token = c.header("Authorization");
        if (token == null || token.trim().isEmpty()) return Reply.json(401, Json.obj("data", null, "error", "No chat token").toString());
        return Json.obj("data", data, "error", null);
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
