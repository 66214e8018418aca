// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Scratch card (ScratchCardApiService: x1GamesAuth/ScratchCard/*; games envelope; ScratchCardResponse).
 * A 3 × 3 field (GF, rows) of items drawn evenly from ScratchCardItemType's nine (0 anchor .. 8 spy glass);
 * each of ScratchCardLine's eight lines (1..3 rows, 4..6 columns, 7 and 8 the diagonals) showing one item
 * three times wins the stake times that item's coefficient (GetCoef: one whole number per item, by id).
 * The answer: GF, WL (the winning lines), CF (the coefficients won, summed), SW, SB (2 won, 3 lost), AI, BL.
 */
final class ScratchCardApi {
    static final List<Integer> COEFFS = List.of(3, 4, 5, 6, 8, 10, 12, 15, 20);
    /** ScratchCardLine: code → the field positions (row by row) it crosses. */
    static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    static void register(Router r) {
        r.post("/x1GamesAuth/ScratchCard/GetCoef", c -> {
            c.user();
            return Json.value(COEFFS);
        });
        r.post("/x1GamesAuth/ScratchCard/MakeBetGame", ScratchCardApi::play);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[] cells = new int[9];
        for (int i = 0; i < cells.length; i++) cells[i] = GameBets.draw(c, COEFFS.size());
        List<Integer> winLines = new ArrayList<>();
        int coef = 0;
        for (int line = 0; line < LINES.length; line++) {
            int[] at = LINES[line];
            if (cells[at[0]] == cells[at[1]] && cells[at[1]] == cells[at[2]]) {
                winLines.add(line + 1);
                coef += COEFFS.get(cells[at[0]]);
            }
        }
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        List<List<Integer>> rows = new ArrayList<>();
        for (int row = 0; row < 3; row++) rows.add(List.of(cells[row * 3], cells[row * 3 + 1], cells[row * 3 + 2]));
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", coef, "SB", win > 0 ? 2 : 3, "SW", win,
                "GF", rows, "WL", winLines));
    }

    private ScratchCardApi() {
    }
}
