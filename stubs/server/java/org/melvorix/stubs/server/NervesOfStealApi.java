// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nerves of Steel (PelriTiaService: x1GamesAuth/NervesOfSteal/*; games envelope, PelriTiaResponse). The bet hides
 * coins in a field of {@link #SIZE} by {@link #SIZE} cells, all but {@link #EMPTY} empty ones, drawn at the bet.
 * MakeAction opens a cell (VU: its row and column, 1-based): a coin raises the coefficient by the odds of that
 * draw (closed cells over coins left), with 0.95 applied once, and the round goes on; an empty cell loses the
 * round. GetCurrentWinGame pays the stake times the coefficient; finding every coin pays it too. RS lists the coins
 * found, UC every coin once the round has ended (the app ends the game on it); PS the win so far, SW the
 * coefficient, NC the next one, HL the coins, AN the coins still hidden, SB the cells opened, GI, AI, BL.
 * The coefficients are the stand-in's own. A bet starts a new round over one left open, as the screen restores none.
 */
final class NervesOfStealApi {
    static final String GAME = "NervesOfSteal";
    static final int SIZE = 5, EMPTY = 5;

    private static final class Round {
        final String gameId;
        final long accountId;
        final double stake;
        final List<Integer> empty;
        final List<Integer> found = new ArrayList<>();
        double coefficient = 0.95;
        boolean over;
        double balance;

        Round(Call c, GameBets.Bet bet) {
            gameId = GameBets.newGameId(c);
            accountId = bet.account.id;
            stake = bet.stake;
            List<Integer> cells = new ArrayList<>();
            for (int i = 0; i < SIZE * SIZE; i++) cells.add(i);
            Collections.shuffle(cells, c.state.random);
            empty = new ArrayList<>(cells.subList(0, EMPTY));
            balance = GameBets.settle(c, bet, 0.0);
        }

        int coinsLeft() {
            return SIZE * SIZE - EMPTY - found.size();
        }

        /** The coefficient after one more coin. */
        double next() {
            int closed = SIZE * SIZE - found.size();
            return coinsLeft() == 0 ? 0.0 : GameBets.round(coefficient * closed / coinsLeft());
        }

        double win() {
            return found.isEmpty() ? 0.0 : GameBets.round(stake * GameBets.round(coefficient));
        }

        List<Object> cells(List<Integer> indices) {
            List<Object> cells = new ArrayList<>();
            for (int i : indices) cells.add(Json.obj("I", i / SIZE + 1, "J", i % SIZE + 1, "CN", i));
            return cells;
        }

        Object json(boolean lost) {
            List<Integer> coins = new ArrayList<>();
            for (int i = 0; over && i < SIZE * SIZE; i++) if (!empty.contains(i)) coins.add(i);
            return Json.value(Json.obj("AI", accountId, "BL", balance, "GI", gameId, "RS", cells(found), "UC", cells(coins),
                    "PS", lost ? 0.0 : win(), "SW", found.isEmpty() ? 0.0 : GameBets.round(coefficient), "NC", next(),
                    "HL", SIZE * SIZE - EMPTY, "AN", coinsLeft(), "SB", found.size(), "BNINF", Json.obj("BNID", 0, "BNTID", "0")));
        }
    }

    static void register(Router r) {
        String base = "/x1GamesAuth/NervesOfSteal/";
        r.post(base + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            Round round = new Round(c, bet);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json(false);
        });
        r.post(base + "GetActiveGame", c -> GameBets.<Round>running(c, GAME).json(false));
        r.post(base + "MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME);
            JsonArray cell = c.json().has("VU") ? c.json().getAsJsonArray("VU") : new JsonArray();
            int row = cell.size() == 2 ? cell.get(0).getAsInt() - 1 : -1, column = cell.size() == 2 ? cell.get(1).getAsInt() - 1 : -1;
            int index = row * SIZE + column;
            if (row < 0 || row >= SIZE || column < 0 || column >= SIZE || round.found.contains(index)) {
                throw GameBets.fail("No closed cell there");
            }
            if (round.empty.contains(index)) {
                round.over = true;
                GameBets.keep(c, GAME, user, null);
                return round.json(true);
            }
            round.coefficient = round.coefficient * (SIZE * SIZE - round.found.size()) / round.coinsLeft();
            round.found.add(index);
            if (round.coinsLeft() == 0) payOut(c, user, round);
            return round.json(false);
        });
        r.post(base + "GetCurrentWinGame", c -> {
            Round round = GameBets.running(c, GAME);
            if (round.found.isEmpty()) throw GameBets.fail("Nothing won yet");
            payOut(c, c.user(), round);
            return round.json(false);
        });
    }

    private static void payOut(Call c, StubState.User user, Round round) {
        round.over = true;
        GameBets.keep(c, GAME, user, null);
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win());
    }

    private NervesOfStealApi() {
    }
}
