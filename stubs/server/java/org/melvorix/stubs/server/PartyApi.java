// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Party (PartyApiService: x1GamesAuth/Party/*; games envelope; BrareRixState). A bet opens a field of
 * {@link #ROWS} rows of {@link #COLUMNS} cells; in each row one cell, drawn when the row is played, is the
 * bad one. MakeAction takes the chosen cell (CE, 0-based) for the row the action number (AN) names: a good
 * cell raises the win to the stake times the row's coefficient of {@link #LADDER} (the stand-in's own
 * table) and the round goes on (ST 1), the last row pays it (ST 2); the bad cell loses the round (ST 3).
 * GetCurrentWinGame pays the win so far (ST 2); GetActiveGame shows the running round. UV lists the chosen
 * cells, DV their values (1 good, 0 bad), CC the columns, SW the win, BS the stake, AI and BL.
 */
final class PartyApi {
    static final String GAME = "Party";
    static final int ROWS = 5, COLUMNS = 5;
    static final double[] LADDER = {1.2, 1.5, 1.9, 2.4, 3.0};

    private static final class Round {
        final long accountId;
        final double stake;
        final List<Integer> cells = new ArrayList<>();
        final List<Integer> values = new ArrayList<>();
        int status = 1;
        double win;
        double balance;

        Round(long accountId, double stake, double balance) {
            this.accountId = accountId;
            this.stake = stake;
            this.balance = balance;
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", cells.size(), "CC", COLUMNS, "ST", status,
                    "SW", win, "BS", stake, "UV", cells, "DV", values));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Party/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(bet.account.id, bet.stake, GameBets.settle(c, bet, 0.0));
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/Party/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/Party/MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            int cell = (int) Json.num(c.json(), "CE", -1);
            if ((int) Json.num(c.json(), "AN", -1) != round.cells.size()) throw GameBets.fail("Not the running step");
            if (cell < 0 || cell >= COLUMNS) throw GameBets.fail("No cell " + cell + " in the row");
            boolean bad = GameBets.draw(c, COLUMNS) == cell;
            round.cells.add(cell);
            round.values.add(bad ? 0 : 1);
            if (bad) {
                round.status = 3;
                round.win = 0.0;
                GameBets.keep(c, GAME, user, null);
            } else {
                round.win = GameBets.round(round.stake * LADDER[round.cells.size() - 1]);
                if (round.cells.size() == ROWS) return payOut(c, user, round);
            }
            return round.json();
        });
        r.post("/x1GamesAuth/Party/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            if (round.cells.isEmpty()) throw GameBets.fail("Nothing won yet");
            return payOut(c, user, round);
        });
    }

    private static Object payOut(Call c, StubState.User user, Round round) {
        round.status = 2;
        GameBets.keep(c, GAME, user, null);
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return round.json();
    }

    private PartyApi() {
    }
}
