// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Cases (394, CasesApiService: x1GamesAuth/Cases/GetAllCasesInfo, Cases/Play), games envelope. The cases on
 * offer and their coins are the stand-in's own ({@link #PRICES}, {@link #COINS}; no file of the app gives
 * them): case n costs PRICES[n] (PRC, and TP, which the app shows on the open button and bets), holds the coins
 * PRICES[n] times COINS, and raising the win by one to three steps (IPRC, each a tenth of the price more
 * per step) leaves out that many of the smallest coins. Play (VU: the case id, the raising step; BS the
 * stake) takes the stake and draws one of the coins left evenly: that coin (CNR) is the win (SW), paid; CF
 * is the win over the stake, rounded down. The big wins (CHist) list the last wins above the stake.
 */
final class CasesApi {
    /** The price of each of the eight cases. */
    static final double[] PRICES = {1, 2, 5, 10, 20, 50, 100, 200};
    /** A case's coins, as factors of its price. */
    static final double[] COINS = {0.2, 0.5, 1, 1.5, 2, 5};
    static final int RAISES = 3;

    static void register(Router r) {
        r.get("/x1GamesAuth/Cases/GetAllCasesInfo", c -> {
            List<Object> cases = new ArrayList<>();
            for (int id = 0; id < PRICES.length; id++) {
                cases.add(Json.obj("CID", id, "CNA", coins(id, 0), "IPRC", raises(id), "MAX", PRICES[id] * COINS[COINS.length - 1],
                        "MIN", PRICES[id] * COINS[0], "NM", "Case " + (id + 1), "PRC", PRICES[id], "TO", 0, "TP", PRICES[id]));
            }
            synchronized (c.state) {
                return Json.value(Json.obj("CHist", new ArrayList<>(bigWins(c)), "CList", cases));
            }
        });
        r.post("/x1GamesAuth/Cases/Play", c -> {
            JsonObject body = c.json();
            int id = body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : -1;
            int raise = body.has("VU") && body.getAsJsonArray("VU").size() > 1 ? body.getAsJsonArray("VU").get(1).getAsInt() : 0;
            if (id < 0 || id >= PRICES.length) throw GameBets.fail("No such case " + id);
            if (raise < 0 || raise > RAISES) throw GameBets.fail("No such raising step " + raise);
            double price = PRICES[id] + (raise > 0 ? raises(id).get(raise - 1) : 0);
            GameBets.Bet bet = GameBets.bet(c);
            if (Math.abs(bet.stake - price) > 0.005) throw GameBets.fail("The case costs " + price);
            List<Double> coins = coins(id, raise);
            double coin = coins.get(GameBets.draw(c, coins.size()));
            double balance = GameBets.settle(c, bet, coin);
            synchronized (c.state) {
                List<Object> bigWins = bigWins(c);
                if (coin > bet.stake) bigWins.add(0, Json.obj("CID", id, "SW", coin, "UI", String.valueOf(bet.user.id)));
                if (bigWins.size() > 10) bigWins.remove(bigWins.size() - 1);
            }
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", (int) Math.floor(coin / bet.stake),
                    "JS", Json.obj("DY", 0, "HY", 0, "MY", 0, "WY", 0), "SB", coin > 0 ? 2 : 3, "SW", coin, "CN", coins,
                    "IW", price - PRICES[id], "CNR", coin));
        });
    }

    /** The last big wins of all players, kept with the unfinished rounds (the caller holds the state's lock). */
    @SuppressWarnings("unchecked")
    private static List<Object> bigWins(Call c) {
        return (List<Object>) c.state.rounds.computeIfAbsent("Cases/bigWins", k -> new ArrayList<>());
    }

    /** The coins of case id that are left after raising by the given steps. */
    private static List<Double> coins(int id, int raise) {
        List<Double> coins = new ArrayList<>();
        for (int i = raise; i < COINS.length; i++) coins.add(GameBets.round(PRICES[id] * COINS[i]));
        return coins;
    }

    private static List<Double> raises(int id) {
        List<Double> raises = new ArrayList<>();
        for (int step = 1; step <= RAISES; step++) raises.add(GameBets.round(PRICES[id] * step / 10));
        return raises;
    }

    private CasesApi() {
    }
}
