// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Pharaohs Kingdom (DrabeLioApiService: x1GamesAuth/PharaohsKingdom/MakeBetGame; games envelope;
 * DrabeLioOpenResponse). The bet lays out three rows of five cards (GF), the eleven card kinds
 * (PharaohsCardType "0".."10") drawn evenly. The deciding card (PS) is the kind shown most often (the
 * lowest kind on a tie). The payout table is the stand-in's own: the deciding kind shown four, five or
 * six and more times pays 2, 5 or 10 times the stake (SB 2); three or fewer lose (SB 3).
 */
final class PharaohsKingdomApi {
    static final int ROWS = 3, COLUMNS = 5, KINDS = 11;

    static void register(Router r) {
        r.post("/x1GamesAuth/PharaohsKingdom/MakeBetGame", PharaohsKingdomApi::open);
    }

    private static Object open(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[] counts = new int[KINDS];
        List<List<String>> table = new ArrayList<>();
        for (int row = 0; row < ROWS; row++) {
            List<String> cards = new ArrayList<>();
            for (int column = 0; column < COLUMNS; column++) {
                int kind = GameBets.draw(c, KINDS);
                counts[kind]++;
                cards.add(String.valueOf(kind));
            }
            table.add(cards);
        }
        int deciding = 0;
        for (int kind = 1; kind < KINDS; kind++) if (counts[kind] > counts[deciding]) deciding = kind;
        int shown = counts[deciding];
        double coef = shown >= 6 ? 10 : shown == 5 ? 5 : shown == 4 ? 2 : 0;
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "GF", table, "PS", String.valueOf(deciding),
                "SB", String.valueOf(win > 0 ? 2 : 3), "SW", win));
    }

    private PharaohsKingdomApi() {
    }
}
