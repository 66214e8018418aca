// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fruit Blast (DorreTroService: x1GamesAuth/FruitBlast/{GetActiveGame, MakeBetGame, MakeAction}; games
 * envelope; DorreTroGameResponse). A 5 × 5 field of fruits (DorreTroProductType "1".."6"), MAP as rows; WL
 * lists the groups of three or more orthogonally joined fruits of one kind, each cell as [line, column].
 * A move (VU = [line, column]) blasts the group holding that cell: its fruits are collected, the fruits
 * above fall and new ones drop in (NFB: column → the column's fruits after the fall, top first). The round
 * ends after {@link #MOVES} blasts or when no group is left. The payout table is the stand-in's own (CI):
 * collecting 3, 6 or 9 of a fruit reaches its first, second or third coefficient, and the round pays the
 * stake times the sum of the coefficients reached (SB 2 won, 3 lost, 1 still running).
 */
final class FruitBlastApi {
    static final int SIZE = 5, KINDS = 6, MOVES = 2, MIN_GROUP = 3;
    static final double[][] COEFS = {
            {0.5, 1, 2}, {0.5, 1, 2}, {0.5, 1, 2}, {0.5, 1, 2}, {0.5, 1, 2}, {1, 2, 5}};

    /** One round: the field (kind 1..6 by [line][column]), the fruits collected by kind, the moves made. */
    static final class Round {
        final GameBets.Bet bet;
        final int[][] field = new int[SIZE][SIZE];
        final int[] collected = new int[KINDS + 1];
        int moves;
        Map<Integer, List<Integer>> dropped = new LinkedHashMap<>();

        Round(GameBets.Bet bet) {
            this.bet = bet;
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/FruitBlast/GetActiveGame", FruitBlastApi::active);
        r.post("/x1GamesAuth/FruitBlast/MakeBetGame", FruitBlastApi::bet);
        r.post("/x1GamesAuth/FruitBlast/MakeAction", FruitBlastApi::action);
    }

    private static Object active(Call c) {
        Round round = GameBets.running(c, "FruitBlast");
        return answer(c, round, 1, 0, GameBets.balance(c, round.bet.account));
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        Round round = new Round(bet);
        // A field to start from holds at least one group.
        do {
            for (int line = 0; line < SIZE; line++) for (int column = 0; column < SIZE; column++) round.field[line][column] = 1 + GameBets.draw(c, KINDS);
        } while (groups(round.field).isEmpty());
        double balance = c.state.settleBet(bet.account, bet.stake, 0);
        c.state.record(bet.account, -bet.stake, "Bet in FruitBlast");
        GameBets.keep(c, "FruitBlast", bet.user, round);
        return answer(c, round, 1, 0, balance);
    }

    private static Object action(Call c) {
        Round round = GameBets.running(c, "FruitBlast");
        JsonArray choice = c.json().getAsJsonArray("VU");
        int line = choice.get(0).getAsInt(), column = choice.get(1).getAsInt();
        List<int[]> group = null;
        for (List<int[]> g : groups(round.field)) for (int[] cell : g) if (cell[0] == line && cell[1] == column) group = g;
        if (group == null) throw GameBets.fail("No group at that cell");
        round.collected[round.field[line][column]] += group.size();
        for (int[] cell : group) round.field[cell[0]][cell[1]] = 0;
        round.dropped = new LinkedHashMap<>();
        for (int col = 0; col < SIZE; col++) {
            List<Integer> kept = new ArrayList<>();
            for (int l = 0; l < SIZE; l++) if (round.field[l][col] != 0) kept.add(round.field[l][col]);
            if (kept.size() == SIZE) continue;
            List<Integer> fallen = new ArrayList<>();
            while (fallen.size() + kept.size() < SIZE) fallen.add(1 + GameBets.draw(c, KINDS));
            fallen.addAll(kept);
            for (int l = 0; l < SIZE; l++) round.field[l][col] = fallen.get(l);
            round.dropped.put(col, fallen);
        }
        round.moves++;
        if (round.moves < MOVES && !groups(round.field).isEmpty()) return answer(c, round, 1, 0, GameBets.balance(c, round.bet.account));
        double coef = 0;
        for (int kind = 1; kind <= KINDS; kind++) {
            int level = Math.min(round.collected[kind] / MIN_GROUP, 3);
            if (level > 0) coef += COEFS[kind - 1][level - 1];
        }
        double win = GameBets.round(round.bet.stake * coef);
        GameBets.keep(c, "FruitBlast", round.bet.user, null);
        double balance = win > 0 ? GameBets.pay(c, round.bet.account, win) : GameBets.balance(c, round.bet.account);
        return answer(c, round, win > 0 ? 2 : 3, win, balance);
    }

    private static JsonObject answer(Call c, Round round, int status, double win, double balance) {
        List<Object> coefs = new ArrayList<>();
        for (int kind = 1; kind <= KINDS; kind++) coefs.add(Json.obj("Key", String.valueOf(kind), "Value", List.of(COEFS[kind - 1][0], COEFS[kind - 1][1], COEFS[kind - 1][2])));
        List<List<String>> map = new ArrayList<>();
        for (int[] row : round.field) {
            List<String> kinds = new ArrayList<>();
            for (int kind : row) kinds.add(String.valueOf(kind));
            map.add(kinds);
        }
        List<Object> dropped = new ArrayList<>();
        round.dropped.forEach((column, kinds) -> dropped.add(Json.obj("Key", String.valueOf(column), "Value", kinds.stream().map(String::valueOf).toList())));
        List<Object> wins = new ArrayList<>();
        for (List<int[]> group : status == 1 ? groups(round.field) : List.<List<int[]>>of()) {
            List<List<Integer>> cells = new ArrayList<>();
            for (int[] cell : group) cells.add(List.of(cell[0], cell[1]));
            wins.add(Json.obj("FB", String.valueOf(round.field[group.get(0)[0]][group.get(0)[1]]), "IN", cells));
        }
        JsonObject step = Json.obj("MAP", map, "NFB", dropped, "WL", wins);
        return Json.value(Json.obj("AI", round.bet.account.id, "BL", balance, "AN", round.moves,
                "RS", List.of(Json.obj("CI", coefs, "ST", step, "BN", List.of())), "SB", String.valueOf(status),
                "BS", round.bet.stake, "SW", win));
    }

    /** The groups of at least MIN_GROUP joined fruits of one kind, cells as {line, column}. */
    private static List<List<int[]>> groups(int[][] field) {
        boolean[][] seen = new boolean[SIZE][SIZE];
        List<List<int[]>> groups = new ArrayList<>();
        for (int line = 0; line < SIZE; line++) {
            for (int column = 0; column < SIZE; column++) {
                if (seen[line][column]) continue;
                List<int[]> group = new ArrayList<>();
                List<int[]> todo = new ArrayList<>(List.of(new int[]{line, column}));
                seen[line][column] = true;
                while (!todo.isEmpty()) {
                    int[] cell = todo.remove(todo.size() - 1);
                    group.add(cell);
                    for (int[] d : new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
                        int l = cell[0] + d[0], col = cell[1] + d[1];
                        if (l < 0 || col < 0 || l >= SIZE || col >= SIZE || seen[l][col] || field[l][col] != field[line][column]) continue;
                        seen[l][col] = true;
                        todo.add(new int[]{l, col});
                    }
                }
                if (group.size() >= MIN_GROUP) groups.add(group);
            }
        }
        return groups;
    }

    private FruitBlastApi() {
    }
}
