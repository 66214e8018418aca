// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The three-row slots (GardeDexApiService: x1GamesAuth/GameOfThrones/MakeBetGame for every game of that
 * family, the game's id in GT; games envelope; GardeDexResponse). Three columns of three symbols (GF),
 * symbols 0..11 drawn evenly. As GardeDexToolbox reads a field, each symbol shown exactly three times wins
 * its coefficient (the toolbox's table, by symbol id); the win is the stake times their sum (WC).
 * BS, SW, GS (2 won, 3 lost), AI, BL.
 */
final class GardeDexApi {
    static final double[] COEFS = {2.2, 2.4, 2.6, 2.8, 3.0, 3.2, 3.6, 3.8, 4.0, 4.2, 4.5, 5.0};

    static void register(Router r) {
        r.post("/x1GamesAuth/GameOfThrones/MakeBetGame", GardeDexApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[] counts = new int[COEFS.length];
        List<List<Integer>> columns = new ArrayList<>();
        for (int col = 0; col < 3; col++) {
            List<Integer> column = new ArrayList<>();
            for (int row = 0; row < 3; row++) {
                int symbol = GameBets.draw(c, COEFS.length);
                counts[symbol]++;
                column.add(symbol);
            }
            columns.add(column);
        }
        double coef = 0;
        for (int symbol = 0; symbol < COEFS.length; symbol++) if (counts[symbol] == 3) coef += COEFS[symbol];
        coef = GameBets.round(coef);
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "BS", bet.stake, "SW", win, "GF", columns,
                "GS", win > 0 ? 2 : 3, "WC", coef));
    }

    private GardeDexApi() {
    }
}
