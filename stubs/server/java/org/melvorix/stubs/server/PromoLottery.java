// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Lottery and ticket actions (ActionService, PromoServiceAuth; the {Success, Error, ErrorCode, Value}
 * envelope): whether the user takes part in an action (StatusUserActionMobile, body AI), confirming that
 * the user takes part, which hands out the action's ticket (ConfirmUserInActionMobile; a second confirmation
 * is refused), the user's tickets (GetActionUserTickets, the action id as the first of Params, "Confirm" telling
 * whether the user took part) and the table of the action's winners (GetWinTableByFilter).
 */
final class PromoLottery {

    static void register(Router r) {
        r.post("/PromoServiceAuth/Mobile/Promo/StatusUserActionMobile", c -> {
            StubState.User user = c.user();
            StubState.Lottery lottery = lottery(c, (int) Json.num(c.json(), "AI", 0));
            synchronized (c.state) {
                return Json.value(lottery.tickets.containsKey(user.id));
            }
        });
        r.post("/PromoServiceAuth/Mobile/Promo/ConfirmUserInActionMobile", c -> {
            StubState.User user = c.user();
            StubState.Lottery lottery = lottery(c, (int) Json.num(c.json(), "AI", 0));
            synchronized (c.state) {
                if (lottery.tickets.containsKey(user.id)) throw ApiError.envelope("You already take part in " + lottery.name, 1);
                lottery.tickets.put(user.id, new ArrayList<>(List.of(String.valueOf(200000 + c.state.random.nextInt(800000)))));
            }
            return Json.value(true);
        });
        r.post("/PromoServiceAuth/Promo/GetActionUserTickets", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            if (Json.num(body, "UserId", user.id) != user.id) throw ApiError.envelope("The token belongs to another user", -1);
            JsonElement params = body.get("Params");
            int actionId = params != null && params.isJsonArray() && params.getAsJsonArray().size() > 0
                    ? params.getAsJsonArray().get(0).getAsInt() : 0;
            StubState.Lottery lottery = lottery(c, actionId);
            List<JsonObject> list = new ArrayList<>();
            boolean confirmed;
            synchronized (c.state) {
                confirmed = lottery.tickets.containsKey(user.id);
                for (String number : lottery.tickets.getOrDefault(user.id, List.of())) {
                    list.add(Json.obj("promo_type", lottery.actionId, "tickets", number,
                            "dt", System.currentTimeMillis() / 1000, "Tirag", 1));
                }
            }
            JsonObject answer = Json.value(list);
            answer.addProperty("Confirm", confirmed);
            return answer;
        });
        r.post("/PromoServiceAuth/Promo/GetWinTableByFilter", c -> {
            c.user();
            StubState.Lottery lottery = lottery(c, (int) Json.num(c.json(), "AI", 0));
            List<JsonObject> table = new ArrayList<>();
            synchronized (c.state) {
                for (int i = 0; i < lottery.winners.size(); i++) {
                    String[] w = lottery.winners.get(i);
                    table.add(Json.obj("DT", lottery.drawSeconds, "P", w[2], "T", i + 1, "TI", Long.parseLong(w[0]), "UI", w[1]));
                }
                String[] first = lottery.winners.isEmpty() ? null : lottery.winners.get(0);
                JsonObject winning = first == null ? null
                        : Json.obj("DT", lottery.drawSeconds, "P", first[2], "T", 1, "TI", Long.parseLong(first[0]));
                return Json.value(Json.obj("IsSUI", true, "WT", winning, "WTB", table));
            }
        });
    }

    private static StubState.Lottery lottery(Call c, int actionId) {
        synchronized (c.state) {
            for (StubState.Lottery l : c.state.lotteries) if (l.actionId == actionId) return l;
        }
        throw ApiError.envelope("No action " + actionId, 1);
    }

    private PromoLottery() {
    }
}
