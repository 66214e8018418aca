// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The mini-games cashback (CashBackService, 1xGamesQuestAuth/CashBack). Each answer is the caller's cashback
 * info: CB_GM the two games the user chose, CB_GMD the month's game ({@link #MONTH_GAME}), CB_SUMBETMONTH what the
 * user lost in games since the last pay-out (the "Bet in" moves of {@link StubState#transactions} below zero),
 * CB_SUMLIMIT the stand-in's own limit {@link #LIMIT}, CB_SUM the cashback ({@link #SHARE} of that loss, up to the
 * limit's share), DTN/DT no wait. SetCashBack {VU: [game ids]} takes exactly two games; PlayCashBack pays the
 * cashback into the primary account and starts the count anew (refused when there is nothing to pay).
 */
final class CashbackApi {
    static final int MONTH_GAME = 54;
    static final double LIMIT = 200.0, SHARE = 0.1;

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/CashBack/GetCashBackInfo", c -> info(c.state, c.user()));
        r.post("/1xGamesQuestAuth/CashBack/SetCashBack", c -> {
            StubState.User user = c.user();
            JsonArray chosen = c.json().has("VU") ? c.json().getAsJsonArray("VU") : new JsonArray();
            if (chosen.size() != 2) throw ApiError.envelope("Choose two games", 1);
            List<Integer> games = new ArrayList<>();
            for (int i = 0; i < chosen.size(); i++) games.add(chosen.get(i).getAsInt());
            c.state.cashbackGames.put(user.id, games);
            return info(c.state, user);
        });
        r.post("/1xGamesQuestAuth/CashBack/PlayCashBack", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                double sum = cashback(c.state, user);
                if (sum <= 0) throw ApiError.envelope("No cashback to pay out", 2);
                StubState.Account primary = user.primary();
                primary.money = Math.round((primary.money + sum) * 100) / 100.0;
                c.state.record(primary, sum, "Cashback");
                c.state.cashbackFrom.put(user.id, c.state.transactions.size());
                return info(c.state, user);
            }
        });
    }

    private static JsonObject info(StubState state, StubState.User user) {
        synchronized (state) {
            long now = System.currentTimeMillis() / 1000;
            return Json.value(Json.obj("UI", user.id, "CB_GM", state.cashbackGames.getOrDefault(user.id, List.of()),
                    "CB_GMD", MONTH_GAME, "CB_SUM", cashback(state, user), "CB_SUMBETMONTH", lost(state, user),
                    "CB_SUMLIMIT", LIMIT, "DTN", now, "DT", now));
        }
    }

    /** What the user lost in games since the last pay-out. Called under the state's lock. */
    private static double lost(StubState state, StubState.User user) {
        double lost = 0;
        List<StubState.Transaction> moves = state.transactions;
        for (int i = state.cashbackFrom.getOrDefault(user.id, 0); i < moves.size(); i++) {
            StubState.Transaction t = moves.get(i);
            if (t.sum < 0 && t.message.startsWith("Bet in ") && owns(user, t.accountId)) lost -= t.sum;
        }
        return Math.round(lost * 100) / 100.0;
    }

    private static double cashback(StubState state, StubState.User user) {
        return Math.round(Math.min(lost(state, user), LIMIT) * SHARE * 100) / 100.0;
    }

    private static boolean owns(StubState.User user, long accountId) {
        for (StubState.Account a : user.accounts) if (a.id == accountId) return true;
        return false;
    }

    private CashbackApi() {
    }
}
