// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Pandora Slots (DradaVoApiService: x1GamesAuth/PandorasSlots/MakeBetGame, MakeAction, GetBTC,
 * GetActiveGameOrCoins; games envelope; DradaVoResponse). A spin (MakeBetGame: VU = [226, lines 1..9],
 * BS the whole stake, spread over the lines) draws three rows of five symbols (CH) of eleven, evenly; 9 is
 * the bonus coin. The lines are the ones the presenter draws (LineSlotsApi.LINES). The payout table is the
 * stand-in's own: a line whose first (C 1) or last (C 2) three, four or five symbols are one symbol other
 * than the coin pays 2, 5 or 20 times the line's stake. The coins add up over the user's spins (BC this
 * spin, BTC all); at three the bonus game starts (SB 1): each MakeAction drops coins on a field of three
 * rows of five (GF, the coin's value in each cell, 0 empty): the first three, then each empty cell one in
 * six; a drop with a new coin gives three attempts again (ATT), one without takes one. With no attempts
 * left or the field full, the field's total (TS) is paid and the coins start again from zero. A bonus game
 * in progress is the active game (GetActiveGameOrCoins); without one that call answers GameNotAvailable.
 */
final class PandoraSlotsApi {
    static final int SYMBOLS = 11, COIN = 9, BONUS_AT = 3, ATTEMPTS = 3, ROWS = 3, COLUMNS = 5;
    /** A coin's value in the bonus game, in stakes; the stand-in's own. */
    static final int[] COIN_VALUES = {1, 1, 2, 2, 5};

    /** The user's coins and the bonus game in progress. */
    static final class Pandora {
        int coins;
        double stake;
        String gameId;
        int step;
        Object mainGame;
        double[][] field;
        int attempts;
        long accountId;
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/PandorasSlots/MakeBetGame", PandoraSlotsApi::bet);
        r.post("/x1GamesAuth/PandorasSlots/MakeAction", PandoraSlotsApi::action);
        r.post("/x1GamesAuth/PandorasSlots/GetBTC", PandoraSlotsApi::coins);
        r.post("/x1GamesAuth/PandorasSlots/GetActiveGameOrCoins", PandoraSlotsApi::active);
    }

    private static Pandora pandora(Call c, StubState.User user) {
        Pandora p = GameBets.round(c, "PandorasSlots", user);
        if (p == null) {
            p = new Pandora();
            GameBets.keep(c, "PandorasSlots", user, p);
        }
        return p;
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        Pandora p = pandora(c, bet.user);
        if (p.field != null) throw GameBets.fail("Finish the bonus game first");
        List<Integer> params = new ArrayList<>();
        if (c.json().has("VU")) c.json().getAsJsonArray("VU").forEach(v -> params.add(v.getAsInt()));
        int lines = params.size() > 1 ? Math.max(1, Math.min(9, params.get(1))) : 9;
        double lineStake = bet.stake / lines;
        int[][] grid = new int[ROWS][COLUMNS];
        int found = 0;
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                grid[row][column] = GameBets.draw(c, SYMBOLS);
                if (grid[row][column] == COIN) found++;
            }
        }
        List<Object> wins = new ArrayList<>();
        double win = 0;
        for (int line = 1; line <= lines; line++) {
            for (int side = 1; side <= 2; side++) {
                int run = run(grid, line, side);
                if (run < 3 || symbol(grid, line, side == 1 ? 0 : 4) == COIN) continue;
                double lineWin = GameBets.round(lineStake * LineSlotsApi.RUN_COEFS[run]);
                win += lineWin;
                wins.add(Json.obj("C", side, "CC", run, "NL", line, "W", lineWin));
                break;
            }
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        p.coins += found;
        p.stake = bet.stake;
        p.gameId = GameBets.newGameId(c);
        p.step = 1;
        p.accountId = bet.account.id;
        p.mainGame = Json.obj("BC", found, "BTC", p.coins, "CH", grid, "LC", lines, "SLB", lineStake, "WI", wins);
        if (p.coins >= BONUS_AT) {
            p.field = new double[ROWS][COLUMNS];
            p.attempts = ATTEMPTS;
        }
        return Json.value(reply(p, bet.account.id, balance, win, bet.stake, Json.obj("ATT", 0, "GF", new ArrayList<>(), "TS", 0)));
    }

    /** One drop of the bonus game. */
    private static Object action(Call c) {
        StubState.User user = c.user();
        Pandora p = pandora(c, user);
        if (p.field == null) throw GameBets.noGame();
        StubState.Account account = c.state.account(user, p.accountId);
        int placed = 0;
        List<int[]> empty = new ArrayList<>();
        for (int row = 0; row < ROWS; row++) for (int column = 0; column < COLUMNS; column++) if (p.field[row][column] == 0) empty.add(new int[]{row, column});
        if (p.step == 1) {
            for (; placed < BONUS_AT; placed++) drop(c, p, empty.remove(GameBets.draw(c, empty.size())));
        } else {
            for (int[] cell : empty) if (GameBets.draw(c, 6) == 0) {
                drop(c, p, cell);
                placed++;
            }
        }
        p.attempts = placed > 0 ? ATTEMPTS : p.attempts - 1;
        p.step++;
        double total = 0;
        boolean full = true;
        List<List<Double>> sums = new ArrayList<>();
        for (double[] row : p.field) {
            List<Double> list = new ArrayList<>();
            for (double v : row) {
                list.add(v);
                total += v;
                if (v == 0) full = false;
            }
            sums.add(list);
        }
        total = GameBets.round(total);
        if (full) p.attempts = 0;
        double win = 0, balance;
        if (p.attempts == 0) {
            win = total;
            balance = GameBets.pay(c, account, win);
            p.field = null;
            p.coins = 0;
        } else {
            balance = GameBets.balance(c, account);
        }
        return Json.value(reply(p, account.id, balance, win, p.stake, Json.obj("ATT", p.attempts, "GF", sums, "TS", total)));
    }

    private static void drop(Call c, Pandora p, int[] cell) {
        p.field[cell[0]][cell[1]] = GameBets.round(p.stake * COIN_VALUES[GameBets.draw(c, COIN_VALUES.length)]);
    }

    private static Object coins(Call c) {
        return Json.value(Json.obj("BTC", pandora(c, c.user()).coins));
    }

    private static Object active(Call c) {
        StubState.User user = c.user();
        Pandora p = pandora(c, user);
        if (p.field == null) throw GameBets.noGame();
        StubState.Account account = c.state.account(user, p.accountId);
        List<List<Double>> sums = new ArrayList<>();
        double total = 0;
        for (double[] row : p.field) {
            List<Double> list = new ArrayList<>();
            for (double v : row) {
                list.add(v);
                total += v;
            }
            sums.add(list);
        }
        return Json.value(reply(p, account.id, GameBets.balance(c, account), 0, p.stake,
                Json.obj("ATT", p.attempts, "GF", sums, "TS", GameBets.round(total))));
    }

    private static Object reply(Pandora p, long accountId, double balance, double win, double stake, Object bonus) {
        return Json.obj("AI", accountId, "BL", balance, "AN", p.step, "CF", 0, "GI", p.gameId,
                "RS", List.of(Json.obj("MG", p.mainGame, "BG", bonus)), "SB", p.field != null ? 1 : win > 0 ? 2 : 3,
                "SW", win, "BS", stake);
    }

    private static int symbol(int[][] grid, int line, int index) {
        int[] cell = LineSlotsApi.LINES[line - 1][index];
        return grid[cell[1]][cell[0]];
    }

    /** How many symbols of the line, from the left (side 1) or the right (side 2), are its first one. */
    private static int run(int[][] grid, int line, int side) {
        int start = side == 1 ? 0 : 4, dir = side == 1 ? 1 : -1;
        int first = symbol(grid, line, start), run = 1;
        while (run < 5 && symbol(grid, line, start + dir * run) == first) run++;
        return run;
    }

    private PandoraSlotsApi() {
    }
}
