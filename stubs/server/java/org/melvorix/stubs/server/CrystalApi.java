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
 * Crystal (CrystalApiService: games envelope, POST; CrystalApi: {"data"} envelope, GetCoeffs by GET).
 * A 7 × 7 field of crystals (CrystalType: 0 wild coin, 1..6 colours), MAP as rows, coordinates [column, row]
 * as CrystalFieldView reads them. A group of at least {@link #MIN_GROUP} orthogonally joined crystals of one
 * colour (wild coins join any colour) wins the colour's coefficient for its size (the list's first entry for
 * 5 crystals, the next for 6, ..., the last for more) times the stake. Won crystals go, the crystals above
 * fall and new ones drop into each column (NC: column → new crystals, the first lands lowest); a round is
 * one field with its wins, and rounds go on until a field has no win.
 */
final class CrystalApi {
    static final int SIZE = 7;
    static final int MIN_GROUP = 5;
    /** Coefficients by colour, for groups of 5, 6, 7, 8, 9, 10 and 11 or more crystals. */
    static final Map<Integer, List<Double>> COEFFS = new LinkedHashMap<>();

    static {
        COEFFS.put(1, List.of(0.2, 0.3, 0.4, 0.6, 0.8, 1.0, 2.0));
        COEFFS.put(2, List.of(0.2, 0.3, 0.5, 0.7, 1.0, 1.5, 3.0));
        COEFFS.put(3, List.of(0.3, 0.4, 0.6, 0.8, 1.2, 2.0, 4.0));
        COEFFS.put(4, List.of(0.4, 0.5, 0.8, 1.0, 1.5, 2.5, 5.0));
        COEFFS.put(5, List.of(0.5, 0.8, 1.0, 1.5, 2.5, 4.0, 10.0));
        COEFFS.put(6, List.of(0.3, 0.4, 0.6, 0.8, 1.2, 2.0, 4.0));
    }

    static void register(Router r) {
        r.get("/XGamesGambling/Crystal/GetCoeffs", c -> {
            c.user();
            Map<String, List<Double>> byType = new LinkedHashMap<>();
            for (Map.Entry<Integer, List<Double>> e : COEFFS.entrySet()) byType.put(String.valueOf(e.getKey()), e.getValue());
            return Json.data(byType);
        });
        r.post("/XGamesGambling/Crystal/GetCoeffs", c -> {
            c.user();
            List<JsonObject> pairs = new ArrayList<>();
            for (Map.Entry<Integer, List<Double>> e : COEFFS.entrySet()) {
                pairs.add(Json.obj("Key", String.valueOf(e.getKey()), "Value", e.getValue()));
            }
            return Json.value(pairs);
        });
        r.post("/XGamesGambling/Crystal/ApplyGame", CrystalApi::play);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        boolean features = bet.body.has("VU");
        int[][] field = new int[SIZE][SIZE];
        for (int y = 0; y < SIZE; y++) for (int x = 0; x < SIZE; x++) field[y][x] = crystal(c);
        List<JsonObject> rounds = new ArrayList<>();
        double win = 0;
        for (int guard = 0; guard < 100; guard++) {
            List<JsonObject> combos = new ArrayList<>();
            boolean[][] won = new boolean[SIZE][SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    int colour = field[y][x];
                    if (colour == 0 || won[y][x]) continue;
                    List<int[]> group = group(field, x, y, colour);
                    if (group.size() < MIN_GROUP) continue;
                    List<Double> coeffs = COEFFS.get(colour);
                    double coeff = coeffs.get(Math.min(group.size() - MIN_GROUP, coeffs.size() - 1));
                    double sum = GameBets.round(bet.stake * coeff);
                    win += sum;
                    List<List<Integer>> at = new ArrayList<>();
                    for (int[] p : group) {
                        won[p[1]][p[0]] = true;
                        at.add(List.of(p[0], p[1]));
                    }
                    combos.add(Json.obj("CF", coeff, "CL", colour, "SW", sum, "IN", at));
                }
            }
            JsonObject round = Json.obj("MAP", field, "WS", combos);
            rounds.add(round);
            if (combos.isEmpty()) break;
            Map<String, List<Integer>> fresh = new LinkedHashMap<>();
            for (int x = 0; x < SIZE; x++) {
                List<Integer> kept = new ArrayList<>();
                for (int y = 0; y < SIZE; y++) if (!won[y][x]) kept.add(field[y][x]);
                int missing = SIZE - kept.size();
                if (missing == 0) continue;
                List<Integer> drop = new ArrayList<>();
                for (int i = 0; i < missing; i++) drop.add(crystal(c));
                fresh.put(String.valueOf(x), drop);
                // The first new crystal lands lowest: above the kept ones, the new ones in reverse order.
                for (int y = 0; y < SIZE; y++) {
                    field[y][x] = y < missing ? drop.get(missing - 1 - y) : kept.get(y - missing);
                }
            }
            if (features) {
                List<JsonObject> pairs = new ArrayList<>();
                for (Map.Entry<String, List<Integer>> e : fresh.entrySet()) pairs.add(Json.obj("Key", e.getKey(), "Value", e.getValue()));
                round.add("NC", Json.array(pairs));
            } else {
                round.add("NC", Json.tree(fresh));
            }
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        double total = GameBets.round(win / bet.stake);
        if (features) {
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", win, "BS", bet.stake, "ST", rounds));
        }
        return Json.data(Json.obj("AI", bet.account.id, "CF", total, "SW", win, "NB", balance,
                "RS", Json.obj("ST", rounds), "SB", win > 0 ? 2 : 3));
    }

    /** A new crystal: one in 25 is a wild coin, the colours share the rest evenly. */
    private static int crystal(Call c) {
        int n = GameBets.draw(c, 25);
        return n == 0 ? 0 : 1 + (n - 1) / 4;
    }

    /** The crystals joined to (x, y) that are of the colour or wild, as [column, row]. */
    private static List<int[]> group(int[][] field, int x0, int y0, int colour) {
        boolean[][] seen = new boolean[SIZE][SIZE];
        List<int[]> group = new ArrayList<>();
        Deque<int[]> todo = new ArrayDeque<>();
        todo.add(new int[] {x0, y0});
        seen[y0][x0] = true;
        while (!todo.isEmpty()) {
            int[] p = todo.poll();
            group.add(p);
            int[][] next = {{p[0] + 1, p[1]}, {p[0] - 1, p[1]}, {p[0], p[1] + 1}, {p[0], p[1] - 1}};
            for (int[] q : next) {
                if (q[0] < 0 || q[1] < 0 || q[0] >= SIZE || q[1] >= SIZE || seen[q[1]][q[0]]) continue;
                int t = field[q[1]][q[0]];
                if (t != colour && t != 0) continue;
                seen[q[1]][q[0]] = true;
                todo.add(q);
            }
        }
        return group;
    }

    private CrystalApi() {
    }
}
