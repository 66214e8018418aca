// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The bonuses a user agrees to. Registration offers the stand-in's own {@link #REGISTER_BONUSES}
 * (GetRegisterBonuses; the welcome bonus is the default one), and a new user's FirstBonusChoice is kept in
 * {@link StubState#registerBonuses}. The role-play bonus (BonusesService.getBonuses, refuseBonus): each user
 * who chose it at registration (or was not registered through the stand-in) has the welcome bonus ({@link #WELCOME_BONUS} of {@link #BONUS_MONEY}, to be wagered
 * {@link #WAGER} times) until refusing it (CancelRoleplayingBonus, form field Data: the bonus id; kept in
 * {@link StubState#refusedBonuses}); its progress (BonusFact) is what the user has bet in games, as
 * {@link StubState#transactions} record it ("Bet in" moves).
 */
final class BonusAgreementApi {
    static final int CASHBACK_BONUS = 1, WELCOME_BONUS = 2;
    static final List<JsonObject> REGISTER_BONUSES = List.of(
            Json.obj("id", CASHBACK_BONUS, "title", "Games cashback", "description", "10% back on the first week's games",
                    "isDefaultBonus", false),
            Json.obj("id", WELCOME_BONUS, "title", "Welcome bonus", "description", "100 on the first deposit",
                    "isDefaultBonus", true));
    static final double BONUS_MONEY = 100.0;
    static final int WAGER = 5;

    static void register(Router r) {
        r.get("/Account/v1/Bonus/GetRegisterBonuses", c -> Json.value(REGISTER_BONUSES));
        r.get("/Account/v1/Bonus/GetRoleplayingBonus", c -> {
            StubState.User user = c.user();
            List<JsonObject> bonuses = new ArrayList<>();
            int chosen = c.state.registerBonuses.getOrDefault(user.id, WELCOME_BONUS);
            if (chosen == WELCOME_BONUS && !c.state.refusedBonuses.contains(user.id)) {
                Dictionaries.Currency currency = Dictionaries.currency(user.primary().currencyId);
                bonuses.add(Json.obj("Id", WELCOME_BONUS, "BonusName", "Welcome bonus", "BonusType", 1,
                        "BonusStart", 0.0, "BonusFact", bet(c.state, user), "BonusFinish", BONUS_MONEY * WAGER,
                        "CurIso", currency == null ? "" : currency.code, "Money", BONUS_MONEY, "ClosingTime", "",
                        "wager", WAGER));
            }
            return Json.value(bonuses);
        });
        r.post("/Account/v1/Bonus/CancelRoleplayingBonus", c -> {
            StubState.User user = c.user();
            String id = c.body == null ? "" : c.body.replaceAll("(^|.*&)Data=([0-9]*).*", "$2");
            if (!id.equals(String.valueOf(WELCOME_BONUS)) || c.state.refusedBonuses.contains(user.id)) {
                throw ApiError.envelope("No bonus " + id + " to refuse", 1);
            }
            c.state.refusedBonuses.add(user.id);
            return Json.value(true);
        });
    }

    /** Keeps the bonus a new user chose at registration (AccountApi.newUser). */
    static void registered(StubState state, StubState.User user, JsonObject data) {
        state.registerBonuses.put(user.id, (int) Json.num(data, "FirstBonusChoice", 0));
    }

    /** What the user has bet in games. */
    private static double bet(StubState state, StubState.User user) {
        double bet = 0;
        synchronized (state) {
            for (StubState.Transaction t : state.transactions) {
                if (t.sum >= 0 || !t.message.startsWith("Bet in ")) continue;
                for (StubState.Account a : user.accounts) if (a.id == t.accountId) bet -= t.sum;
            }
        }
        return Math.round(bet * 100) / 100.0;
    }

    private BonusAgreementApi() {
    }
}
