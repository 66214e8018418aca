// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.List;

/**
 * Money wheel (MiveVanApiService: x1GamesAuth/Fortune/*; games envelope). GetCoef answers the wheel's
 * sectors in wheel order (CF, each a coefficient; no file of the app gives them, so the table is the
 * stand-in's own, {@link #SECTORS}). A bet (BS from BAC) spins the wheel to a drawn sector and pays the
 * stake times its coefficient: WS is that coefficient (the sector the wheel shows), CF too, SW the win,
 * AI and BL the account and its new balance.
 */
final class MoneyWheelApi {
    /** Sixteen sectors, half of them empty; they pay back 15/16 of the stakes on average. */
    static final List<Integer> SECTORS = List.of(0, 1, 0, 2, 0, 1, 0, 3, 0, 1, 0, 2, 0, 1, 0, 4);

    static void register(Router r) {
        r.post("/x1GamesAuth/Fortune/GetCoef", c -> {
            c.user();
            return Json.value(Json.obj("CF", SECTORS));
        });
        r.post("/x1GamesAuth/Fortune/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            int coef = SECTORS.get(GameBets.draw(c, SECTORS.size()));
            double win = GameBets.round(bet.stake * coef);
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "WS", coef, "CF", coef, "SW", win));
        });
    }

    private MoneyWheelApi() {
    }
}
