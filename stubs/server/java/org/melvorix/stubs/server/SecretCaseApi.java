// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.List;

/**
 * Secret Case (297; RenvoVelApiService: x1GamesAuth/SecretCase/MakeBetGame, games envelope,
 * RenvoVelOpenResponse). The bet names the opened case (CC, from 1 of {@link #CASES}); what the case
 * holds is drawn from the stand-in's own table {@link #HOLDS} (no file of the app gives one): a coefficient
 * wins the stake times it (SB "2", CF, SW), 0 loses the stake (SB "3", SW 0). Each bet is one whole round.
 */
final class SecretCaseApi {
    static final int CASES = 3;
    /** What an opened case holds, drawn evenly: 0 is an empty case. */
    static final List<Integer> HOLDS = List.of(0, 0, 0, 2, 3, 5);

    static void register(Router r) {
        r.post("/x1GamesAuth/SecretCase/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            int chosen = (int) Json.num(bet.body, "CC", 0);
            if (chosen < 1 || chosen > CASES) throw GameBets.fail("No such case " + chosen);
            int coef = HOLDS.get(GameBets.draw(c, HOLDS.size()));
            double win = GameBets.round(bet.stake * coef);
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SB", coef > 0 ? "2" : "3",
                    "SW", win, "CF", coef));
        });
    }

    private SecretCaseApi() {
    }
}
