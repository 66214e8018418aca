// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky Slot (SolnoBexService: x1GamesAuth/LuckySlot/MakeBetGame; games envelope; SolnoBexResponse). Three rows
 * of five fruits (GF, one list per row; 0 watermelon, 1 cherry, 2 lemon, SolnoBexToolbox's order), drawn evenly.
 * The five lines are the ones SolnoBexPresenter draws: 1 middle, 2 top, 3 bottom, 4 V, 5 inverted V. The
 * payout table is the stand-in's own: a line whose first three cells from the left show one fruit is won
 * (WL) and pays the stake BS times the line's number, the x1..x5 of the screen's coefficient table; SW the
 * sum of the won lines, SB 2 won or 3 lost, AI, BL.
 */
final class LuckySlotApi {
    static final int FRUITS = 3;

    static void register(Router r) {
        r.post("/x1GamesAuth/LuckySlot/MakeBetGame", LuckySlotApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[][] grid = new int[3][5];
        for (int row = 0; row < 3; row++) for (int column = 0; column < 5; column++) grid[row][column] = GameBets.draw(c, FRUITS);
        List<Integer> won = new ArrayList<>();
        double win = 0;
        for (int line = 1; line <= 5; line++) {
            int[][] cells = LineSlotsApi.LINES[line - 1];
            int first = grid[cells[0][1]][cells[0][0]];
            if (grid[cells[1][1]][cells[1][0]] != first || grid[cells[2][1]][cells[2][0]] != first) continue;
            won.add(line);
            win += bet.stake * line;
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", win, "SB", win > 0 ? 2 : 3,
                "GF", grid, "WL", won));
    }

    private LuckySlotApi() {
    }
}
