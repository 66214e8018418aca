// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Sea Battle (ZentaLioApiService: x1GamesAuth/SeaBattle/*; games envelope; ZentaLioResponse {Game, Result}).
 * A cell is {Long: row, Width: column} on a 10×10 field. MakeBetGame takes the stake with the player's fleet
 * (Ships, the decks of each ship) and places the bot's fleet of {@link #FLEET} at random, no two ships
 * touching. MakeAction is the player's shot (Shot): a hit shoots again, a miss lets the bot shoot at random
 * cells until it misses. Sinking the whole bot fleet wins {@link #WIN} times the stake (SB 2); losing the own
 * fleet or Surrender loses it (SB 3). The Game lists the bot's sunk ships (all of them once the game is
 * over), the player's ships and every shot. The win factor is the stand-in's own (no file of the app gives one).
 */
final class SeaBattleApi {
    static final String GAME = "SeaBattle";
    static final int SIZE = 10;
    static final int[] FLEET = {4, 3, 3, 2, 2, 2, 1, 1, 1, 1};
    static final double WIN = 1.95;

    private static final class Round {
        final long accountId;
        final double bet;
        final List<List<int[]>> userShips;
        final List<List<int[]>> botShips;
        /** Shots: {row, column, whose (1 player, 2 bot), hit}. */
        final List<int[]> shots = new ArrayList<>();
        int state = 1;
        double win;
        double balance;

        Round(long accountId, double bet, List<List<int[]>> userShips, List<List<int[]>> botShips) {
            this.accountId = accountId;
            this.bet = bet;
            this.userShips = userShips;
            this.botShips = botShips;
        }

        boolean shot(int whose, int row, int column) {
            for (int[] s : shots) if (s[2] == whose && s[0] == row && s[1] == column) return true;
            return false;
        }

        boolean dead(List<int[]> ship, int whose) {
            for (int[] deck : ship) if (!shot(whose, deck[0], deck[1])) return false;
            return true;
        }

        boolean allDead(List<List<int[]>> fleet, int whose) {
            for (List<int[]> ship : fleet) if (!dead(ship, whose)) return false;
            return true;
        }

        JsonArray ships(List<List<int[]>> fleet, int whose, boolean onlyDead) {
            JsonArray out = new JsonArray();
            for (List<int[]> ship : fleet) {
                boolean dead = dead(ship, whose);
                if (onlyDead && !dead) continue;
                JsonArray decks = new JsonArray();
                for (int[] deck : ship) decks.add(cell(deck[0], deck[1]));
                out.add(Json.obj("Decks", decks, "IsDead", dead));
            }
            return out;
        }

        Object json() {
            JsonArray shotList = new JsonArray();
            for (int[] s : shots) {
                JsonObject o = cell(s[0], s[1]);
                o.addProperty("HasHit", s[3] == 1);
                o.addProperty("WhoseShot", s[2]);
                shotList.add(o);
            }
            JsonObject game = Json.obj("BotShips", ships(botShips, 1, state == 1), "Status", state, "SumBet", bet,
                    "CountShot", shots.size(), "Shots", shotList, "UserShips", ships(userShips, 2, false));
            return Json.value(Json.obj("AI", accountId, "BL", balance, "Game", game,
                    "Result", Json.obj("SW", win, "NB", balance, "SB", state)));
        }
    }

    static JsonObject cell(int row, int column) {
        return Json.obj("Long", row, "Width", column);
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/SeaBattle/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/SeaBattle/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            List<List<int[]>> userShips = fleet(bet.body.get("Ships"));
            Round round = new Round(bet.account.id, bet.stake, userShips, place(c));
            round.balance = GameBets.settle(c, bet, 0.0);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/SeaBattle/MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            JsonObject body = c.json();
            JsonObject shot = body.has("Shot") && body.get("Shot").isJsonObject() ? body.getAsJsonObject("Shot") : new JsonObject();
            int row = (int) Json.num(shot, "Long", -1), column = (int) Json.num(shot, "Width", -1);
            if (row < 0 || row >= SIZE || column < 0 || column >= SIZE || round.shot(1, row, column)) {
                throw GameBets.fail("Bad shot " + shot);
            }
            boolean hit = occupied(round.botShips, row, column);
            round.shots.add(new int[] {row, column, 1, hit ? 1 : 0});
            if (round.allDead(round.botShips, 1)) {
                round.state = 2;
                round.win = GameBets.round(round.bet * WIN);
                return end(c, user, round);
            }
            if (!hit) {
                // The bot shoots at cells it has not tried until it misses.
                while (true) {
                    int cellIndex;
                    do {
                        cellIndex = GameBets.draw(c, SIZE * SIZE);
                    } while (round.shot(2, cellIndex / SIZE, cellIndex % SIZE));
                    boolean botHit = occupied(round.userShips, cellIndex / SIZE, cellIndex % SIZE);
                    round.shots.add(new int[] {cellIndex / SIZE, cellIndex % SIZE, 2, botHit ? 1 : 0});
                    if (round.allDead(round.userShips, 2)) {
                        round.state = 3;
                        return end(c, user, round);
                    }
                    if (!botHit) break;
                }
            }
            return round.json();
        });
        r.post("/x1GamesAuth/SeaBattle/Surrender", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            round.state = 3;
            return end(c, user, round);
        });
    }

    private static Object end(Call c, StubState.User user, Round round) {
        GameBets.keep(c, GAME, user, null);
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return round.json();
    }

    /** The player's fleet as sent: one list of decks per ship; it must be the standard fleet. */
    private static List<List<int[]>> fleet(JsonElement ships) {
        List<List<int[]>> fleet = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        if (ships != null && ships.isJsonArray()) {
            for (JsonElement ship : ships.getAsJsonArray()) {
                List<int[]> decks = new ArrayList<>();
                for (JsonElement deck : ship.getAsJsonArray()) {
                    JsonObject o = deck.getAsJsonObject();
                    int row = (int) Json.num(o, "Long", -1), column = (int) Json.num(o, "Width", -1);
                    if (row < 0 || row >= SIZE || column < 0 || column >= SIZE) throw GameBets.fail("A deck is off the field");
                    decks.add(new int[] {row, column});
                }
                fleet.add(decks);
                sizes.add(decks.size());
            }
        }
        sizes.sort((a, b) -> b - a);
        List<Integer> expected = new ArrayList<>();
        for (int size : FLEET) expected.add(size);
        if (!sizes.equals(expected)) throw GameBets.fail("The fleet is not complete: " + sizes);
        return fleet;
    }

    /** The bot's fleet at random: straight ships, no two touching, not even at a corner. */
    private static List<List<int[]>> place(Call c) {
        List<List<int[]>> fleet = new ArrayList<>();
        for (int size : FLEET) {
            while (true) {
                boolean across = GameBets.draw(c, 2) == 0;
                int row = GameBets.draw(c, across ? SIZE : SIZE - size + 1);
                int column = GameBets.draw(c, across ? SIZE - size + 1 : SIZE);
                List<int[]> ship = new ArrayList<>();
                boolean free = true;
                for (int i = 0; i < size && free; i++) {
                    int rr = across ? row : row + i, cc = across ? column + i : column;
                    for (int dr = -1; dr <= 1 && free; dr++) {
                        for (int dc = -1; dc <= 1; dc++) {
                            if (occupied(fleet, rr + dr, cc + dc)) {
                                free = false;
                                break;
                            }
                        }
                    }
                    ship.add(new int[] {rr, cc});
                }
                if (free) {
                    fleet.add(ship);
                    break;
                }
            }
        }
        return fleet;
    }

    private static boolean occupied(List<List<int[]>> fleet, int row, int column) {
        for (List<int[]> ship : fleet) for (int[] deck : ship) if (deck[0] == row && deck[1] == column) return true;
        return false;
    }

    private SeaBattleApi() {
    }
}
