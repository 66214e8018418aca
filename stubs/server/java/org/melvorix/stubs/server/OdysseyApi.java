// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Odyssey (316, OdysseyService: x1GamesAuth/Odyssey/GetActiveGame, MakeBetGame, MakeAction), games envelope.
 * The rules are the stand-in's own (no file of the app gives them): a bet draws a field of {@link #COLUMNS}
 * columns of {@link #ROWS} crystals (codes 1 to 6, MAP by column). A move (VU: column, row) collects the tapped
 * crystal's group (the crystals of its colour that touch it side by side); a group of {@link #GROUP} or more is a
 * winning combination (WL) and pays the stake times its colour's coefficient ({@link #COEFS}); the collected
 * crystals leave, the ones above fall, and new ones are drawn into the top of each column (NC). After
 * {@link #MOVES} moves the round ends: won (SB 2) with the sum of the wins paid, or lost (SB 3). CI gives per
 * colour its coefficient, the progress towards {@link #TARGET} crystals in percent and the crystals collected.
 * A bet starts a new round over one left open, as the screen restores none.
 */
final class OdysseyApi {
    static final int COLUMNS = 5, ROWS = 5, COLOURS = 6, GROUP = 3, MOVES = 3, TARGET = 9;
    /** The coefficient of a winning group, by colour 1 (red) to 6 (pink). */
    static final double[] COEFS = {0.5, 0.5, 1, 1, 2, 3};

    private static final class Round {
        final StubState.Account account;
        final double stake;
        final List<List<Integer>> field = new ArrayList<>();
        final int[] collected = new int[COLOURS];
        final Map<Integer, List<Integer>> fresh = new LinkedHashMap<>();
        final List<Object> wins = new ArrayList<>();
        int moves, status = 1;
        double win, balance;

        Round(StubState.Account account, double stake) {
            this.account = account;
            this.stake = stake;
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Odyssey/GetActiveGame", c -> {
            Round round = GameBets.running(c, "Odyssey");
            return answer(round);
        });
        r.post("/x1GamesAuth/Odyssey/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            Round round = new Round(bet.account, bet.stake);
            round.balance = GameBets.settle(c, bet, 0.0);
            for (int column = 0; column < COLUMNS; column++) {
                List<Integer> crystals = new ArrayList<>();
                for (int row = 0; row < ROWS; row++) crystals.add(1 + GameBets.draw(c, COLOURS));
                round.field.add(crystals);
            }
            GameBets.keep(c, "Odyssey", bet.user, round);
            return answer(round);
        });
        r.post("/x1GamesAuth/Odyssey/MakeAction", OdysseyApi::move);
    }

    private static Object move(Call c) {
        Round round = GameBets.running(c, "Odyssey");
        JsonObject body = c.json();
        int column = body.has("VU") && body.getAsJsonArray("VU").size() > 1 ? body.getAsJsonArray("VU").get(0).getAsInt() : -1;
        int row = column >= 0 ? body.getAsJsonArray("VU").get(1).getAsInt() : -1;
        if (column < 0 || column >= COLUMNS || row < 0 || row >= ROWS) throw GameBets.fail("No such crystal");
        int colour = round.field.get(column).get(row);
        boolean[][] inGroup = new boolean[COLUMNS][ROWS];
        List<int[]> group = new ArrayList<>();
        Deque<int[]> open = new ArrayDeque<>();
        open.add(new int[] {column, row});
        inGroup[column][row] = true;
        while (!open.isEmpty()) {
            int[] cell = open.poll();
            group.add(cell);
            for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                int x = cell[0] + d[0], y = cell[1] + d[1];
                if (x >= 0 && x < COLUMNS && y >= 0 && y < ROWS && !inGroup[x][y] && round.field.get(x).get(y) == colour) {
                    inGroup[x][y] = true;
                    open.add(new int[] {x, y});
                }
            }
        }
        round.wins.clear();
        round.fresh.clear();
        if (group.size() >= GROUP) {
            List<Object> cells = new ArrayList<>();
            for (int[] cell : group) cells.add(List.of(cell[0], cell[1]));
            round.wins.add(Json.obj("CR", String.valueOf(colour), "IN", cells));
            round.win = GameBets.round(round.win + round.stake * COEFS[colour - 1]);
        }
        round.collected[colour - 1] += group.size();
        for (int x = 0; x < COLUMNS; x++) {
            List<Integer> kept = new ArrayList<>();
            for (int y = 0; y < ROWS; y++) if (!inGroup[x][y]) kept.add(round.field.get(x).get(y));
            List<Integer> drawn = new ArrayList<>();
            while (kept.size() + drawn.size() < ROWS) drawn.add(1 + GameBets.draw(c, COLOURS));
            if (!drawn.isEmpty()) round.fresh.put(x, drawn);
            List<Integer> crystals = new ArrayList<>(drawn);
            crystals.addAll(kept);
            round.field.set(x, crystals);
        }
        round.moves++;
        if (round.moves >= MOVES) {
            round.status = round.win > 0 ? 2 : 3;
            GameBets.keep(c, "Odyssey", c.user(), null);
            round.balance = GameBets.pay(c, round.account, round.win);
        } else {
            round.balance = GameBets.balance(c, round.account);
        }
        return answer(round);
    }

    private static Object answer(Round round) {
        List<Object> coefs = new ArrayList<>();
        for (int i = 0; i < COLOURS; i++) {
            coefs.add(Json.obj("Key", String.valueOf(i + 1),
                    "Value", List.of(COEFS[i], Math.min(100, round.collected[i] * 100 / TARGET), round.collected[i])));
        }
        List<Object> fresh = new ArrayList<>();
        round.fresh.forEach((column, crystals) -> fresh.add(Json.obj("Key", column, "Value", strings(crystals))));
        List<Object> map = new ArrayList<>();
        for (List<Integer> crystals : round.field) map.add(strings(crystals));
        Object step = Json.obj("CF", round.stake > 0 ? GameBets.round(round.win / round.stake) : 0, "CI", coefs, "NC", fresh,
                "MAP", map, "WL", new ArrayList<>(round.wins));
        return Json.value(Json.obj("AI", round.account.id, "BL", round.balance, "AN", round.moves, "SB", String.valueOf(round.status),
                "BS", round.stake, "SW", round.win, "RS", List.of(Json.obj("ST", step))));
    }

    private static List<String> strings(List<Integer> crystals) {
        List<String> out = new ArrayList<>();
        for (int crystal : crystals) out.add(String.valueOf(crystal));
        return out;
    }

    private OdysseyApi() {
    }
}
