// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gifts and bonuses (GiftService) and promo codes (PromoListService). Each user is given the stand-in's own
 * {@link #BONUSES}, {@link #OFFERS} and {@link #CODES} on first use ({@link StubState#gifts},
 * {@link StubState#promoCodes}). MobileB2/AvailablePlayerBonuses lists the user's bonuses that are not dropped
 * (count = the bonus's id, as the app sends it back), CountBonusesAvailable counts them, ChangeStatus {bonusId,
 * status: the status's number} sets one; MobileF2/AvailableOffers and CntAvailableOffers list and count the free-spin
 * offers. promocode/UsePromocode {accId, promocode} pays an active code's amount into that account and marks the
 * code used (an unknown or used code answers an error); MobileCheckUserPromoCode {PromoCode} lists the user's codes,
 * or the one of that name.
 */
final class GiftsApi {
    /** The bonuses: id, sum, wager (times the sum), status. */
    static final Object[][] BONUSES = {{1, 50.0, 30.0, "READY"}, {2, 20.0, 10.0, "ACTIVE"}};
    /** The free-spin offers: id, spins, bet, game id, game. */
    static final Object[][] OFFERS = {{7, 10, 1, 4001, "Book of Sun"}};
    /** The promo codes: name, what it gives, amount. */
    static final Object[][] CODES = {{"WELCOME10", "Ten on the account", 10.0}, {"SPRING5", "Five on the account", 5.0}};
    static final String[] STATUS = {"UNKNOWN", "READY", "ACTIVE", "INTERRUPT", "AWAITING_BY_OPERATOR", "DELETE", "PAID"};

    static void register(Router r) {
        r.get("/MobileB2/AvailablePlayerBonuses", c -> bonuses(c.state, c.user()));
        r.get("/MobileB2/CountBonusesAvailable", c -> count(c.state, c.user(), true));
        r.get("/MobileF2/AvailableOffers", c -> {
            c.user();
            List<Object> offers = new ArrayList<>();
            for (Object[] o : OFFERS) offers.add(Json.obj("id", o[0], "count", o[1], "betSum", o[2], "totalSum", 0,
                    "gameInfo", Json.obj("gameId", o[3], "gameName", o[4]), "summWinCurrency", "EUR"));
            return Json.obj("offers", offers);
        });
        r.get("/MobileF2/CntAvailableOffers", c -> count(c.state, c.user(), false));
        r.post("/MobileB2/ChangeStatus", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            int id = (int) Json.num(body, "bonusId", 0), status = (int) Json.num(body, "status", 0);
            synchronized (c.state) {
                StubState.Gift gift = gifts(c.state, user).stream().filter(g -> g.id == id).findFirst().orElse(null);
                if (gift == null || status <= 0 || status >= STATUS.length) return Json.obj("bonuses", null, "Message", "No such bonus");
                gift.status = STATUS[status];
                return bonuses(c.state, user);
            }
        });
        r.post("/promocode/UsePromocode", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            String name = Json.str(body, "promocode", "");
            StubState.Account account = c.state.account(user, Json.num(body, "accId", 0) == user.id ? 0 : Json.num(body, "accId", 0));
            synchronized (c.state) {
                StubState.PromoCode code = codes(c.state, user).stream().filter(p -> p.name.equalsIgnoreCase(name)).findFirst().orElse(null);
                if (code == null || code.status != 1) {
                    return Json.obj("error", Json.obj("message", code == null ? "Promo code not found" : "The promo code is already used", "code", 1), "data", null);
                }
                code.status = 4;
                code.usedAt = System.currentTimeMillis() / 1000;
                account.money = Math.round((account.money + code.amount) * 100) / 100.0;
                c.state.record(account, code.amount, "Promo code " + code.name);
                return Json.obj("error", null, "data", Json.obj("prizes", List.of(code.amount + " EUR: " + code.description)));
            }
        });
        r.post("/MobileSecureX/MobileCheckUserPromoCode", c -> {
            StubState.User user = c.user();
            String name = Json.str(c.json(), "PromoCode", null);
            List<Object> list = new ArrayList<>();
            synchronized (c.state) {
                for (StubState.PromoCode p : codes(c.state, user)) {
                    if (name != null && !p.name.equalsIgnoreCase(name)) continue;
                    list.add(Json.obj("PromoCodeName", p.name, "PromoName", p.description, "Amount", p.amount, "Currency", "EUR",
                            "Status", p.status, "DateOfUse", p.usedAt, "DateOfUseBefore", p.until, "Section", 0, "Conditions", List.of()));
                }
            }
            return Json.value(list);
        });
    }

    private static JsonObject bonuses(StubState state, StubState.User user) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        synchronized (state) {
            for (StubState.Gift g : gifts(state, user)) {
                if (g.status.equals("DELETE")) continue;
                list.add(Json.obj("id", g.id, "count", g.id, "bonusSum", g.sum, "currency", "EUR", "percent", g.wager,
                        "sumLimit", 0.0, "isActive", true, "status", Json.obj("description", g.status, "type", g.status),
                        "startTime", g.until - 7 * 24 * 3600, "expireTime", g.until, "timeLeft", Math.max(0, g.until - now)));
            }
        }
        return Json.obj("bonuses", list);
    }

    private static JsonObject count(StubState state, StubState.User user, boolean bonuses) {
        synchronized (state) {
            return Json.obj("count", bonuses ? bonuses(state, user).getAsJsonArray("bonuses").size() : OFFERS.length);
        }
    }

    /** The user's bonuses, given on first use. Called under the state's lock. */
    static List<StubState.Gift> gifts(StubState state, StubState.User user) {
        return state.gifts.computeIfAbsent(user.id, k -> {
            List<StubState.Gift> list = new ArrayList<>();
            long until = System.currentTimeMillis() / 1000 + 7 * 24 * 3600;
            for (Object[] b : BONUSES) list.add(new StubState.Gift((int) b[0], (double) b[1], (double) b[2], (String) b[3], until));
            return list;
        });
    }

    /** The user's promo codes, given on first use. Called under the state's lock. */
    static List<StubState.PromoCode> codes(StubState state, StubState.User user) {
        Map<Long, List<StubState.PromoCode>> all = state.promoCodes;
        return all.computeIfAbsent(user.id, k -> {
            List<StubState.PromoCode> list = new ArrayList<>();
            long until = System.currentTimeMillis() / 1000 + 30 * 24 * 3600;
            for (Object[] p : CODES) list.add(new StubState.PromoCode((String) p[0], (String) p[1], (double) p[2], until));
            return list;
        });
    }

    private GiftsApi() {
    }
}
