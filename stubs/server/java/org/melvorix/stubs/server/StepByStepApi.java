// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The step-by-step games Muffins (227, MuffinsApiService: x1GamesAuth/Muffins/*) and Resident (74,
 * ResidentApiService: x1GamesAuth/Resident/*, with IncreaseBetSum), games envelope. A bet opens a round
 * whose first stage is a row of {@link #CELLS} closed cells (furnaces, safes): each MakeAction opens one,
 * and what it holds is drawn evenly from the game's table of the stand-in's own (no file of the app gives
 * one): a prize adds the stake times its factor to the round's win, an empty cell adds nothing, a danger
 * (Muffins' smoke, Resident's dynamite) loses the round. With all cells opened the second stage offers two
 * doors: one drawn door doubles the win (won, paid), the other loses it. GetCurrentWinGame collects the win
 * of a running round. Resident's IncreaseBetSum adds to the stake (taken from the account) while fewer than
 * three cells are open. As the app's screen reads them, BS is the round's win (what collecting pays, the
 * finish button's sum) and SW the stake in play ("sum bet"); BL is the account's balance.
 */
final class StepByStepApi {
    static final int CELLS = 4, RAISE_STEPS = 3;
    /** The second life's price the games show (BT); the stand-in sells none. */
    static final double SECOND_LIFE_PRICE = 10;

    /** One game's wire: its object codes for a danger, an empty cell, the prizes, the two doors. */
    private static final class Game {
        final String path;
        final boolean resident;
        final int danger, empty, winDoor, lossDoor;
        /** Prize codes and their factors of the stake, drawn evenly with the empty cell and the danger. */
        final int[] prizes;
        final double[] factors;

        Game(String path, boolean resident, int danger, int empty, int winDoor, int lossDoor, int[] prizes, double[] factors) {
            this.path = path;
            this.resident = resident;
            this.danger = danger;
            this.empty = empty;
            this.winDoor = winDoor;
            this.lossDoor = lossDoor;
            this.prizes = prizes;
            this.factors = factors;
        }
    }

    /** Muffins (CellType): 1 smoke is the danger, 0 empty; bob 4, cake 5, pot 6, chick 7; doors -1 win, -2 loss. */
    static final Game MUFFINS = new Game("Muffins", false, 1, 0, -1, -2, new int[] {4, 5, 6, 7}, new double[] {0.5, 1, 1.5, 2});
    /** Resident (ResidentSafeState): -1 dynamite is the danger, 0 empty; cup 1, alcohol 3, gold 2; doors -4 woman, -2 soldier. */
    static final Game RESIDENT = new Game("Resident", true, -1, 0, -4, -2, new int[] {1, 3, 2}, new double[] {0.5, 1, 2});

    private static final class Cell {
        final int position, object;
        final double sum;

        Cell(int position, int object, double sum) {
            this.position = position;
            this.object = object;
            this.sum = sum;
        }
    }

    private static final class Round {
        final String gameId;
        final StubState.Account account;
        final List<Cell> cells = new ArrayList<>();
        double stake, win, balance;
        int steps, status = 1;
        boolean doors;

        Round(String gameId, StubState.Account account, double stake, double balance) {
            this.gameId = gameId;
            this.account = account;
            this.stake = stake;
            this.balance = balance;
        }
    }

    static void register(Router r) {
        for (Game game : List.of(MUFFINS, RESIDENT)) {
            String base = "/x1GamesAuth/" + game.path + "/";
            r.post(base + "MakeBetGame", c -> {
                GameBets.Bet bet = GameBets.bet(c);
                if (GameBets.round(c, game.path, bet.user) != null) throw GameBets.fail("A game is already running");
                double balance = GameBets.settle(c, bet, 0.0);
                Round round = new Round(GameBets.newGameId(c), bet.account, bet.stake, balance);
                GameBets.keep(c, game.path, bet.user, round);
                return answer(game, round);
            });
            r.post(base + "GetActiveGame", c -> {
                Round round = GameBets.round(c, game.path, c.user());
                if (round != null) return answer(game, round);
                // No running round: Resident answers its game info alone; Muffins refuses with the price in the value.
                if (game.resident) return Json.value(Json.obj("BT_INFO", Json.obj("BT", SECOND_LIFE_PRICE)));
                return Json.obj("Success", false, "Error", "Game not found", "ErrorCode", GameBets.GAME_NOT_AVAILABLE,
                        "Value", Json.obj("BT", SECOND_LIFE_PRICE));
            });
            r.post(base + "MakeAction", c -> act(c, game));
            r.post(base + "GetCurrentWinGame", c -> {
                Round round = GameBets.running(c, game.path);
                round.status = 2;
                return finish(c, game, round);
            });
        }
        r.post("/x1GamesAuth/Resident/IncreaseBetSum", c -> {
            Round round = GameBets.running(c, RESIDENT.path);
            double more = Json.dbl(c.json(), "BS", 0);
            if (round.doors || round.steps >= RAISE_STEPS) throw GameBets.fail("The bet can no longer be raised");
            // The raise (IncreaseBetRequest, no BAC) is checked and taken on the round's own account.
            GameBets.Bet bet = GameBets.bet(c, Json.obj("BAC", round.account.id), more);
            round.balance = GameBets.settle(c, bet, 0.0);
            round.stake = GameBets.round(round.stake + bet.stake);
            return answer(RESIDENT, round);
        });
    }

    /** Opens a cell of the first stage, or a door of the second (Muffins: VU[0]; Resident: CE, cells from 1, 0 at the doors). */
    private static Object act(Call c, Game game) {
        Round round = GameBets.running(c, game.path);
        JsonObject body = c.json();
        int choice = game.resident ? (int) Json.num(body, "CE", 0) - 1
                : body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : -1;
        if (round.doors) {
            boolean won = GameBets.draw(c, 2) == 0;
            int door = Math.max(choice, 0) % 2;
            round.cells.add(new Cell(door, won ? game.winDoor : game.lossDoor, won ? round.win * 2 : 0));
            round.win = won ? GameBets.round(round.win * 2) : 0;
            round.status = won ? 2 : 3;
            round.steps++;
            return finish(c, game, round);
        }
        for (Cell cell : round.cells) if (cell.position == choice) throw GameBets.fail("The cell is already open");
        if (choice < 0 || choice >= CELLS) throw GameBets.fail("No such cell " + choice);
        int drawn = GameBets.draw(c, game.prizes.length + 2);
        round.steps++;
        if (drawn == game.prizes.length + 1) {
            round.cells.add(new Cell(choice, game.danger, 0));
            round.win = 0;
            round.status = 3;
            return finish(c, game, round);
        }
        double sum = drawn < game.prizes.length ? GameBets.round(round.stake * game.factors[drawn]) : 0;
        round.cells.add(new Cell(choice, drawn < game.prizes.length ? game.prizes[drawn] : game.empty, sum));
        round.win = GameBets.round(round.win + sum);
        round.doors = round.cells.size() >= CELLS;
        return answer(game, round);
    }

    /** Ends the round: pays its win (nothing for a lost one) and answers the finished round. */
    private static Object finish(Call c, Game game, Round round) {
        GameBets.keep(c, game.path, c.user(), null);
        round.balance = GameBets.pay(c, round.account, round.status == 2 ? round.win : 0);
        return answer(game, round);
    }

    private static Object answer(Game game, Round round) {
        List<Object> cells = new ArrayList<>();
        for (Cell cell : round.cells) {
            cells.add(game.resident ? Json.obj("Position", cell.position + 1, "Subject", String.valueOf(cell.object), "Money", cell.sum)
                    : Json.obj("POS", cell.position, "OBJ", String.valueOf(cell.object), "WS", cell.sum));
        }
        String status = String.valueOf(round.status);
        if (game.resident) {
            String stage = round.status != 1 ? "3" : round.doors ? "2" : "1";
            return Json.value(Json.obj("BT_INFO", Json.obj("BT", SECOND_LIFE_PRICE), "GAME", Json.obj(
                    "AI", round.account.id, "BL", round.balance, "BS", round.win, "CGS", stage, "CS", round.steps, "FE", false,
                    "GI", round.gameId, "IBA", round.status == 1 && !round.doors && round.steps < RAISE_STEPS,
                    "SAFES", cells, "SB", status, "SW", round.stake)));
        }
        return Json.value(Json.obj("AI", round.account.id, "BL", round.balance, "AN", round.steps, "BNINF", Json.obj("BNID", 0, "BNTID", "0"),
                "CF", "0", "GI", round.gameId, "RS", cells, "SB", status, "SW", round.stake, "BS", round.win,
                "SD", Json.obj("EXT", false, "USD", false), "BT", SECOND_LIFE_PRICE));
    }

    private StepByStepApi() {
    }
}
