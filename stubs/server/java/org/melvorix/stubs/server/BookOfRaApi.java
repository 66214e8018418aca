// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Book of Ra (TelvoLorApiService: x1GamesAuth/BookOfRa/MakeBetGame; games envelope; TelvoLorResponse). One spin
 * a bet (MRs holds one result, no free rotations: ACBG and DCBG 0): three rows of five symbols 1..10 (MAP, one
 * list per row, as GamesResponseMapper reads them), drawn evenly. The nine lines are LineSlotsApi's (the
 * screen's win_line_1..9). The payout table is the stand-in's own: a line whose first three, four or five
 * symbols from the left are one symbol pays 2, 5 or 20 times the stake BS; each won line (WL) names its symbol
 * (CE), its cells as [row, column] (CR), number (LN), coefficient (WCF) and win (WS). SW, BS, AI, BL.
 */
final class BookOfRaApi {
    static final int SYMBOLS = 10;

    static void register(Router r) {
        r.post("/x1GamesAuth/BookOfRa/MakeBetGame", BookOfRaApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[][] grid = new int[3][5];
        for (int row = 0; row < 3; row++) for (int column = 0; column < 5; column++) grid[row][column] = 1 + GameBets.draw(c, SYMBOLS);
        List<Object> lines = new ArrayList<>();
        double win = 0;
        for (int line = 1; line <= LineSlotsApi.LINES.length; line++) {
            int[][] cells = LineSlotsApi.LINES[line - 1];
            int symbol = grid[cells[0][1]][cells[0][0]], run = 1;
            while (run < 5 && grid[cells[run][1]][cells[run][0]] == symbol) run++;
            if (run < 3) continue;
            List<List<Integer>> coordinates = new ArrayList<>();
            for (int i = 0; i < run; i++) coordinates.add(List.of(cells[i][1], cells[i][0]));
            double coef = LineSlotsApi.RUN_COEFS[run], lineWin = GameBets.round(bet.stake * coef);
            win += lineWin;
            lines.add(Json.obj("CE", symbol, "CR", coordinates, "LN", line, "WCF", coef, "WS", lineWin));
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        List<List<Integer>> rows = new ArrayList<>();
        for (int[] row : grid) {
            List<Integer> list = new ArrayList<>();
            for (int s : row) list.add(s);
            rows.add(list);
        }
        Object spin = Json.obj("ACBG", 0, "DCBG", 0, "IsDBG", false, "MAP", rows, "WL", lines);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", win, "BS", bet.stake, "MRs", List.of(spin)));
    }

    private BookOfRaApi() {
    }
}
