// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;

/**
 * The five-reel line slots: Burning Hot (BurningHotApiService: x1GamesAuth/BurningHot/MakeBetGame, five
 * lines, the stake BS covers them all) and Western Slot (TelvaFenService: x1GamesAuth/WesternSlots/MakeBetGame,
 * VU = [lines played, 1..9], the stake BS is per line). Games envelope. Three rows of five symbols (GF, one
 * list per row), drawn evenly. The lines are the ones the presenters draw: 1 middle, 2 top, 3 bottom,
 * 4 V, 5 inverted V, 6-9 the zigzags. The payout table is the stand-in's own: a line whose first
 * three, four or five symbols from the left are one symbol pays 2, 5 or 20 times the line's stake; in
 * Burning Hot the dollar (8) and the star (10) pay only as scatters: three, four or five anywhere pay
 * 2, 5 or 20 times the whole stake (CFD, CFS).
 */
final class LineSlotsApi {
    /** (column, row) cells of lines 1..9. */
    static final int[][][] LINES = {
            {{0, 1}, {1, 1}, {2, 1}, {3, 1}, {4, 1}},
            {{0, 0}, {1, 0}, {2, 0}, {3, 0}, {4, 0}},
            {{0, 2}, {1, 2}, {2, 2}, {3, 2}, {4, 2}},
            {{0, 0}, {1, 1}, {2, 2}, {3, 1}, {4, 0}},
            {{0, 2}, {1, 1}, {2, 0}, {3, 1}, {4, 2}},
            {{0, 0}, {1, 0}, {2, 1}, {3, 0}, {4, 0}},
            {{0, 2}, {1, 2}, {2, 1}, {3, 2}, {4, 2}},
            {{0, 1}, {1, 2}, {2, 2}, {3, 2}, {4, 1}},
            {{0, 1}, {1, 0}, {2, 0}, {3, 0}, {4, 1}},
    };
    /** Coefficient by the length of a line's run (3, 4, 5), the stand-in's own. */
    static final double[] RUN_COEFS = {0, 0, 0, 2, 5, 20};
    static final int BURNING_HOT_SYMBOLS = 11, DOLLAR = 8, STAR = 10, WESTERN_SYMBOLS = 10;

    static void register(Router r) {
        r.post("/x1GamesAuth/BurningHot/MakeBetGame", LineSlotsApi::burningHot);
        r.post("/x1GamesAuth/WesternSlots/MakeBetGame", LineSlotsApi::western);
    }

    private static Object burningHot(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[][] grid = grid(c, BURNING_HOT_SYMBOLS);
        double lineStake = bet.stake / 5;
        List<Object> lines = new ArrayList<>();
        double win = 0;
        for (int line = 1; line <= 5; line++) {
            int run = run(grid, line);
            int symbol = symbol(grid, line, 0);
            if (run < 3 || symbol == DOLLAR || symbol == STAR) continue;
            double lineWin = GameBets.round(lineStake * RUN_COEFS[run]);
            win += lineWin;
            lines.add(Json.obj("CNT", run, "COEF", RUN_COEFS[run], "LID", line, "SW", lineWin));
        }
        double dollars = scatter(grid, DOLLAR), stars = scatter(grid, STAR);
        win = GameBets.round(win + bet.stake * (dollars + stars));
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", GameBets.round(win / bet.stake),
                "SW", win, "CFD", dollars, "CFS", stars, "GF", grid, "GI", GameBets.newGameId(c),
                "GS", win > 0 ? 2 : 3, "LW", lines));
    }

    private static Object western(Call c) {
        JsonArray params = c.json().has("VU") ? c.json().getAsJsonArray("VU") : new JsonArray();
        int played = params.size() == 0 ? 9 : Math.max(1, Math.min(9, params.get(0).getAsInt()));
        GameBets.Bet perLine = GameBets.bet(c);
        GameBets.Bet bet = GameBets.bet(c, perLine.body, perLine.stake * played);
        int[][] grid = grid(c, WESTERN_SYMBOLS);
        List<Integer> lines = new ArrayList<>();
        double win = 0;
        for (int line = 1; line <= played; line++) {
            int run = run(grid, line);
            if (run < 3) continue;
            win += perLine.stake * RUN_COEFS[run];
            lines.add(line);
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", win, "WS", win, "GF", grid,
                "GI", GameBets.newGameId(c), "GS", win > 0 ? 2 : 3, "JV", 0, "LW", lines));
    }

    /** grid[row][column], three rows of five. */
    private static int[][] grid(Call c, int symbols) {
        int[][] grid = new int[3][5];
        for (int row = 0; row < 3; row++) for (int column = 0; column < 5; column++) grid[row][column] = GameBets.draw(c, symbols);
        return grid;
    }

    private static int symbol(int[][] grid, int line, int index) {
        int[] cell = LINES[line - 1][index];
        return grid[cell[1]][cell[0]];
    }

    /** How many symbols from the left of the line are the first one. */
    private static int run(int[][] grid, int line) {
        int first = symbol(grid, line, 0), run = 1;
        while (run < 5 && symbol(grid, line, run) == first) run++;
        return run;
    }

    private static double scatter(int[][] grid, int symbol) {
        int count = 0;
        for (int[] row : grid) for (int s : row) if (s == symbol) count++;
        return RUN_COEFS[Math.min(count, 5)];
    }

    private LineSlotsApi() {
    }
}
