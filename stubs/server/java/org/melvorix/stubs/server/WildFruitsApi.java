// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Wild Fruits (LormeMexService: x1GamesAuth/LormeMex/MakeBetGame; games envelope; LormeMexGameResponse). The
 * rules and the payout table are the stand-in's own: a field of five columns of five fruits (MAP[column][row],
 * row 0 at the top), drawn evenly from the five fruits the screen's coefficient views count (6 watermelon,
 * 7 grape, 8 orange, 9 plum, 10 kiwi; WildFruitElementType's codes). A group of five or more like fruits
 * joined side by side wins the stake times its size / 5 (WS: the group's cells IN as [column, row], WF, CF,
 * SW); the won fruits are removed, the ones above fall and new fruits drop into each column from the top
 * (NewWF: Key the column, Value the new fruits, top first), and the new field is the next step; the round
 * ends with the first step that wins nothing (at most ten steps). Each step's FI counts, for each fruit, how
 * many of it were won so far in the round (CV) out of 25 (MV). A cell of the paid round's first field may
 * instead show the bonus symbol (11, one chance in 21); bonus symbols join no group and fall with the fruits;
 * the first field's bonus symbols are its FI bonus count (out of 3), and three or more win one bonus game
 * (BGs): a field of fruits alone played the same way, its win added. No totem or jackpot. SW, CF, BS, AI, BL.
 */
final class WildFruitsApi {
    static final int SIZE = 5, FIRST_FRUIT = 6, FRUITS = 5, GROUP = 5, MAX_STEPS = 10, INDICATOR_MAX = 25;
    static final int BONUS = 11, BONUS_CHANCE = 21, BONUS_NEEDED = 3;

    static void register(Router r) {
        r.post("/x1GamesAuth/LormeMex/MakeBetGame", WildFruitsApi::play);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        List<Object> steps = new ArrayList<>(), bonusGames = new ArrayList<>();
        double win = round(c.state.random, bet.stake, steps, true);
        if (bonusCount(steps) >= BONUS_NEEDED) {
            List<Object> bonusSteps = new ArrayList<>();
            win = GameBets.round(win + round(c.state.random, bet.stake, bonusSteps, false));
            bonusGames.add(Json.obj("Steps", bonusSteps, "CNBG", 1, "BGs", List.of()));
        }
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SW", win, "BS", bet.stake,
                "CF", GameBets.round(win / bet.stake), "ST", Json.obj("Steps", steps, "BGs", bonusGames)));
    }

    /** The bonus symbols of the round's first field, as its first step counts them. */
    static int bonusCount(List<Object> steps) {
        for (com.google.gson.JsonElement fruit : ((com.google.gson.JsonObject) steps.get(0)).getAsJsonArray("FI")) {
            if (fruit.getAsJsonObject().get("WF").getAsString().equals(String.valueOf(BONUS))) {
                return fruit.getAsJsonObject().getAsJsonObject("FI").get("CV").getAsInt();
            }
        }
        return 0;
    }

    /** Plays a round on [random], adding its steps; the round's win. The first field may hold bonus symbols. */
    static double round(Random random, double stake, List<Object> steps, boolean bonus) {
        int[][] field = new int[SIZE][SIZE];
        int bonuses = 0;
        for (int[] column : field) {
            for (int row = 0; row < SIZE; row++) {
                int draw = random.nextInt(bonus ? BONUS_CHANCE : FRUITS);
                column[row] = draw == FRUITS * 4 ? BONUS : FIRST_FRUIT + draw % FRUITS;
                if (column[row] == BONUS) bonuses++;
            }
        }
        int[] won = new int[FRUITS];
        double total = 0;
        for (int step = 0; step < MAX_STEPS; step++) {
            boolean[][] removed = new boolean[SIZE][SIZE];
            List<Object> wins = new ArrayList<>();
            boolean[][] seen = new boolean[SIZE][SIZE];
            for (int column = 0; column < SIZE; column++) {
                for (int row = 0; row < SIZE; row++) {
                    if (seen[column][row] || field[column][row] == BONUS) continue;
                    List<int[]> group = new ArrayList<>();
                    collect(field, seen, column, row, field[column][row], group);
                    if (group.size() < GROUP) continue;
                    double coef = GameBets.round(group.size() / (double) GROUP), groupWin = GameBets.round(stake * coef);
                    total += groupWin;
                    won[field[column][row] - FIRST_FRUIT] += group.size();
                    List<List<Integer>> cells = new ArrayList<>();
                    for (int[] cell : group) {
                        removed[cell[0]][cell[1]] = true;
                        cells.add(List.of(cell[0], cell[1]));
                    }
                    wins.add(Json.obj("IN", cells, "WF", String.valueOf(field[column][row]), "CF", coef, "SW", groupWin));
                }
            }
            List<Object> indicators = new ArrayList<>();
            for (int fruit = 0; fruit < FRUITS; fruit++) {
                indicators.add(Json.obj("WF", String.valueOf(FIRST_FRUIT + fruit),
                        "FI", Json.obj("IsDrop", false, "CV", Math.min(won[fruit], INDICATOR_MAX), "MV", INDICATOR_MAX)));
            }
            if (bonus) {
                indicators.add(Json.obj("WF", String.valueOf(BONUS),
                        "FI", Json.obj("IsDrop", false, "CV", Math.min(bonuses, BONUS_NEEDED), "MV", BONUS_NEEDED)));
            }
            List<List<String>> map = new ArrayList<>();
            for (int[] column : field) {
                List<String> fruits = new ArrayList<>();
                for (int fruit : column) fruits.add(String.valueOf(fruit));
                map.add(fruits);
            }
            List<Object> newFruits = new ArrayList<>();
            if (!wins.isEmpty()) {
                for (int column = 0; column < SIZE; column++) {
                    List<Integer> kept = new ArrayList<>();
                    for (int row = 0; row < SIZE; row++) if (!removed[column][row]) kept.add(field[column][row]);
                    int missing = SIZE - kept.size();
                    if (missing == 0) continue;
                    List<String> dropped = new ArrayList<>();
                    for (int i = 0; i < missing; i++) {
                        int fruit = FIRST_FRUIT + random.nextInt(FRUITS);
                        field[column][i] = fruit;
                        dropped.add(String.valueOf(fruit));
                    }
                    for (int i = 0; i < kept.size(); i++) field[column][missing + i] = kept.get(i);
                    newFruits.add(Json.obj("Key", String.valueOf(column), "Value", dropped));
                }
            }
            steps.add(Json.obj("MAP", map, "WS", wins, "FI", indicators, "NewWF", newFruits, "DBG", List.of()));
            if (wins.isEmpty()) break;
        }
        return GameBets.round(total);
    }

    private static void collect(int[][] field, boolean[][] seen, int column, int row, int fruit, List<int[]> group) {
        if (column < 0 || row < 0 || column >= SIZE || row >= SIZE || seen[column][row] || field[column][row] != fruit) return;
        seen[column][row] = true;
        group.add(new int[]{column, row});
        collect(field, seen, column + 1, row, fruit, group);
        collect(field, seen, column - 1, row, fruit, group);
        collect(field, seen, column, row + 1, fruit, group);
        collect(field, seen, column, row - 1, fruit, group);
    }

    private WildFruitsApi() {
    }
}
