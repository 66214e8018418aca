// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Book of Ra (TelvoLorApiService: x1GamesAuth/BookOfRa/MakeBetGame; games envelope; TelvoLorResponse). Each spin
 * (an entry of MRs) shows three rows of five symbols 1..10 (MAP, one list per row, as GamesResponseMapper reads
 * them), drawn evenly. The nine lines are LineSlotsApi's (the screen's win_line_1..9). The payout table and the
 * free rotations are the stand-in's own: a line whose first three, four or five symbols from the left are one
 * symbol pays 2, 5 or 20 times the stake BS; each won line (WL) names its symbol (CE), its cells as [row, column]
 * (CR), number (LN), coefficient (WCF) and win (WS). Three or more books (10) anywhere on the paid spin win three
 * free rotations (DCBG 3, IsDBG), played at once and sent after it; ACBG is the rotations left after each spin.
 * SW is the win of all spins, BS, AI, BL.
 */
final class BookOfRaApi {
    static final int SYMBOLS = 10, BOOK = 10, BOOKS = 3, FREE_ROTATIONS = 3;

    static void register(Router r) {
        r.post("/x1GamesAuth/BookOfRa/MakeBetGame", BookOfRaApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        double[] win = {0};
        JsonObject paid = spin(c, bet.stake, win);
        List<Object> spins = new ArrayList<>(List.of(paid));
        boolean rotations = paid.get("books").getAsInt() >= BOOKS;
        paid.addProperty("ACBG", rotations ? FREE_ROTATIONS : 0);
        paid.addProperty("DCBG", rotations ? FREE_ROTATIONS : 0);
        paid.addProperty("IsDBG", rotations);
        for (int left = rotations ? FREE_ROTATIONS - 1 : -1; left >= 0; left--) {
            JsonObject free = spin(c, bet.stake, win);
            free.addProperty("ACBG", left);
            free.addProperty("DCBG", 0);
            free.addProperty("IsDBG", false);
            spins.add(free);
        }
        for (Object s : spins) ((JsonObject) s).remove("books");
        double total = GameBets.round(win[0]);
        double balance = GameBets.settle(c, bet, total);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", total, "BS", bet.stake, "MRs", spins));
    }

    /** Draws one spin, adding its win to [win]; "books" holds how many books it shows. */
    private static JsonObject spin(Call c, double stake, double[] win) {
        int[][] grid = new int[3][5];
        int books = 0;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 5; column++) {
                grid[row][column] = 1 + GameBets.draw(c, SYMBOLS);
                if (grid[row][column] == BOOK) books++;
            }
        }
        List<Object> lines = new ArrayList<>();
        for (int line = 1; line <= LineSlotsApi.LINES.length; line++) {
            int[][] cells = LineSlotsApi.LINES[line - 1];
            int symbol = grid[cells[0][1]][cells[0][0]], run = 1;
            while (run < 5 && grid[cells[run][1]][cells[run][0]] == symbol) run++;
            if (run < 3) continue;
            List<List<Integer>> coordinates = new ArrayList<>();
            for (int i = 0; i < run; i++) coordinates.add(List.of(cells[i][1], cells[i][0]));
            double coef = LineSlotsApi.RUN_COEFS[run], lineWin = GameBets.round(stake * coef);
            win[0] += lineWin;
            lines.add(Json.obj("CE", symbol, "CR", coordinates, "LN", line, "WCF", coef, "WS", lineWin));
        }
        return Json.obj("MAP", grid, "WL", lines, "books", books);
    }

    private BookOfRaApi() {
    }
}
