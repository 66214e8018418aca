// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The cell games (NewBaseCellPresenter's repositories; games envelope): a bet opens a field of {@link #ROWS} rows
 * of {@link #COLUMNS} cells, each row with one bad cell drawn at the bet. MakeAction takes the running step (AN,
 * the number of rows played) and the chosen cell (1-based): a good cell raises the win to the stake times the row's
 * coefficient of {@link #LADDER} (the stand-in's own table) and the round goes on (status 1), the last row pays it
 * (status 2); the bad cell loses the round (status 3) and the answer shows every row. GetCurrentWinGame pays the win
 * so far (status 2); GetActiveGame shows the running round. Each answer carries AI (the account), BL (its balance
 * after the call), BS (the stake), SW (the win) and BNINF.
 * <ul>
 * <li>x1GamesAuth/SwampLand/* (Swamp Land; Island, whose requests name the game by GT): SB the status, RS one
 * description {LVL the coefficients, WS the wins, RND the rows played (all rows once lost): UA the chosen cell
 * (0 where none), ACT the row's cells, 1 good, 0 bad}; the cell comes in VU[0].</li>
 * <li>x1GamesAuth/IxteTra/* (Apple Fortune, Dragon Gold, Witch, Minesweeper, Battle City, Eastern Night; the game's
 * type id in VU[0]): ST the status, AU the cells chosen, AP the rows played (all rows once lost), each row's cells
 * 1 good and 0 bad, CFS the coefficients, WS the wins; the step in AN, the cell in CE.</li>
 * <li>x1GamesAuth/Kamikadze/* (Kamikaze): SB the status, RS the rows played, each {US the chosen cell, SS 1 for a
 * good cell and 0 for the bad one, PCF the row's coefficient, PWS the row's win}; the step in AN, the cell in VU[0];
 * GetCoef gives the coefficients.</li>
 * <li>x1GamesAuth/GoldOfWest/* (Gold of West): the bet names the columns a row has (VU[0], 2 to 5); each of
 * {@link #GOLD_ROWS} rows hides gold in one column, and the gold pays by the app's own rule, the stake times the
 * columns to the power of the rows found (the app draws the same table); any other column loses. ST the status,
 * CC the columns, GP the gold's column of each row played (of all rows once lost), UA the chosen columns (1-based),
 * CF the wins; the step in AN, the column (0-based) in CE.</li>
 * </ul>
 */
final class CellGamesApi {
    static final int ROWS = 10, COLUMNS = 5;
    static final int GOLD_ROWS = 5;
    static final double[] LADDER = {1.19, 1.48, 1.86, 2.32, 2.9, 3.62, 4.53, 5.66, 7.08, 8.85};

    /** One running round: the bad cell of each row (0-based), the cells chosen so far (1-based). */
    static final class Round {
        final long accountId;
        final double stake;
        final int[] bad = new int[ROWS];
        final List<Integer> chosen = new ArrayList<>();
        int status = 1;
        double win;
        double balance;

        Round(Call c, GameBets.Bet bet) {
            accountId = bet.account.id;
            stake = bet.stake;
            for (int i = 0; i < ROWS; i++) bad[i] = GameBets.draw(c, COLUMNS);
            balance = GameBets.settle(c, bet, 0.0);
        }

        List<Double> wins() {
            List<Double> wins = new ArrayList<>();
            for (double coefficient : LADDER) wins.add(GameBets.round(stake * coefficient));
            return wins;
        }

        List<Double> ladder() {
            return ladderList();
        }

        /** The row's cells: 1 good, 0 bad. */
        List<Integer> row(int i) {
            List<Integer> row = new ArrayList<>();
            for (int j = 0; j < COLUMNS; j++) row.add(j == bad[i] ? 0 : 1);
            return row;
        }
    }

    static void register(Router r) {
        String swamp = "/x1GamesAuth/SwampLand/";
        r.post(swamp + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            String game = game(c, "SwampLand");
            if (GameBets.round(c, game, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(c, bet);
            GameBets.keep(c, game, bet.user, round);
            return swampLand(round);
        });
        r.post(swamp + "GetActiveGame", c -> swampLand(GameBets.running(c, game(c, "SwampLand"))));
        r.post(swamp + "MakeAction", c -> swampLand(move(c, game(c, "SwampLand"), cell(c.json()))));
        r.post(swamp + "GetCurrentWinGame", c -> swampLand(collect(c, game(c, "SwampLand"))));

        String kamikaze = "/x1GamesAuth/Kamikadze/";
        r.post(kamikaze + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, "Kamikadze", bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(c, bet);
            GameBets.keep(c, "Kamikadze", bet.user, round);
            return kamikaze(round);
        });
        r.post(kamikaze + "GetCoef", c -> Json.value(ladderList()));
        r.post(kamikaze + "GetActiveGame", c -> kamikaze(GameBets.running(c, "Kamikadze")));
        r.post(kamikaze + "MakeAction", c -> kamikaze(move(c, "Kamikadze", cell(c.json()))));
        r.post(kamikaze + "GetCurrentWinGame", c -> kamikaze(collect(c, "Kamikadze")));

        String gold = "/x1GamesAuth/GoldOfWest/";
        r.post(gold + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            int columns = cell(c.json());
            if (columns < 2 || columns > COLUMNS) throw GameBets.fail("No field of " + columns + " columns");
            if (GameBets.round(c, "GoldOfWest", bet.user) != null) throw GameBets.fail("A game is already running");
            GoldRound round = new GoldRound(c, bet, columns);
            GameBets.keep(c, "GoldOfWest", bet.user, round);
            return round.json();
        });
        r.post(gold + "GetActiveGame", c -> GameBets.<GoldRound>running(c, "GoldOfWest").json());
        r.post(gold + "MakeAction", c -> {
            StubState.User user = c.user();
            GoldRound round = GameBets.running(c, "GoldOfWest");
            int column = (int) Json.num(c.json(), "CE", -1);
            if ((int) Json.num(c.json(), "AN", -1) != round.chosen.size()) throw GameBets.fail("Not the running step");
            if (column < 0 || column >= round.columns) throw GameBets.fail("No column " + column + " in the row");
            int row = round.chosen.size();
            round.chosen.add(column + 1);
            if (round.gold[row] != column) {
                round.status = 3;
                round.win = 0.0;
                GameBets.keep(c, "GoldOfWest", user, null);
            } else {
                round.win = round.wins().get(row);
                if (round.chosen.size() == GOLD_ROWS) round.payOut(c, user);
            }
            return round.json();
        });
        r.post(gold + "GetCurrentWinGame", c -> {
            GoldRound round = GameBets.running(c, "GoldOfWest");
            if (round.chosen.isEmpty()) throw GameBets.fail("Nothing won yet");
            round.payOut(c, c.user());
            return round.json();
        });

        String ixteTra = "/x1GamesAuth/IxteTra/";
        r.post(ixteTra + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            String game = "IxteTra" + cell(c.json());
            if (GameBets.round(c, game, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(c, bet);
            GameBets.keep(c, game, bet.user, round);
            return ixteTra(round);
        });
        r.post(ixteTra + "GetActiveGame", c -> ixteTra(GameBets.running(c, "IxteTra" + cell(c.json()))));
        r.post(ixteTra + "MakeAction", c -> ixteTra(move(c, "IxteTra" + cell(c.json()), (int) Json.num(c.json(), "CE", 0))));
        r.post(ixteTra + "GetCurrentWinGame", c -> ixteTra(collect(c, "IxteTra" + cell(c.json()))));
    }

    /** The round's key: the path's game, with the game type (GT) where the request names one. */
    private static String game(Call c, String path) {
        return path + Json.num(c.json(), "GT", 0);
    }

    /** VU[0]: the chosen cell, 1-based (SwampLand, Kamikadze), the game's type id (IxteTra) or the columns (GoldOfWest). */
    private static int cell(JsonObject body) {
        return body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : 0;
    }

    private static Round move(Call c, String game, int cell) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, game);
        if ((int) Json.num(c.json(), "AN", -1) != round.chosen.size()) throw GameBets.fail("Not the running step");
        if (cell < 1 || cell > COLUMNS) throw GameBets.fail("No cell " + cell + " in the row");
        int row = round.chosen.size();
        round.chosen.add(cell);
        if (round.bad[row] == cell - 1) {
            round.status = 3;
            round.win = 0.0;
            GameBets.keep(c, game, user, null);
        } else {
            round.win = GameBets.round(round.stake * LADDER[row]);
            if (round.chosen.size() == ROWS) payOut(c, game, user, round);
        }
        return round;
    }

    private static Round collect(Call c, String game) {
        Round round = GameBets.running(c, game);
        if (round.chosen.isEmpty()) throw GameBets.fail("Nothing won yet");
        payOut(c, game, c.user(), round);
        return round;
    }

    private static void payOut(Call c, String game, StubState.User user, Round round) {
        round.status = 2;
        GameBets.keep(c, game, user, null);
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
    }

    private static Object swampLand(Round round) {
        List<Object> rows = new ArrayList<>();
        int shown = round.status == 3 ? ROWS : round.chosen.size();
        for (int i = 0; i < shown; i++) {
            rows.add(Json.obj("UA", i < round.chosen.size() ? round.chosen.get(i) : 0, "ACT", round.row(i)));
        }
        JsonObject description = Json.obj("LVL", round.ladder(), "WS", round.wins(), "RND", rows);
        return Json.value(Json.obj("AI", round.accountId, "BL", round.balance, "AN", round.chosen.size(),
                "SB", round.status, "SW", round.win, "BS", round.stake, "RS", List.of(description), "BNINF", noBonus()));
    }

    /** A Gold of West round: the gold's column in each row (0-based), the columns chosen so far (1-based). */
    static final class GoldRound {
        final long accountId;
        final double stake;
        final int columns;
        final int[] gold = new int[GOLD_ROWS];
        final List<Integer> chosen = new ArrayList<>();
        int status = 1;
        double win;
        double balance;

        GoldRound(Call c, GameBets.Bet bet, int columns) {
            accountId = bet.account.id;
            stake = bet.stake;
            this.columns = columns;
            for (int i = 0; i < GOLD_ROWS; i++) gold[i] = GameBets.draw(c, columns);
            balance = GameBets.settle(c, bet, 0.0);
        }

        List<Double> wins() {
            List<Double> wins = new ArrayList<>();
            for (int i = 0; i < GOLD_ROWS; i++) wins.add(GameBets.round(stake * Math.pow(columns, i + 1)));
            return wins;
        }

        void payOut(Call c, StubState.User user) {
            status = 2;
            GameBets.keep(c, "GoldOfWest", user, null);
            balance = GameBets.pay(c, c.state.account(user, accountId), win);
        }

        Object json() {
            List<Integer> shown = new ArrayList<>();
            for (int i = 0; i < (status == 3 ? GOLD_ROWS : chosen.size()); i++) shown.add(gold[i]);
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", chosen.size(), "ST", status, "SW", win,
                    "BS", stake, "CC", columns, "GP", shown, "UA", chosen, "CF", wins(), "BNINF", noBonus()));
        }
    }

    static List<Double> ladderList() {
        List<Double> ladder = new ArrayList<>();
        for (double coefficient : LADDER) ladder.add(coefficient);
        return ladder;
    }

    private static Object kamikaze(Round round) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < round.chosen.size(); i++) {
            boolean good = round.bad[i] != round.chosen.get(i) - 1;
            rows.add(Json.obj("US", round.chosen.get(i), "SS", good ? 1 : 0, "PCF", LADDER[i],
                    "PWS", good ? GameBets.round(round.stake * LADDER[i]) : 0.0));
        }
        return Json.value(Json.obj("AI", round.accountId, "BL", round.balance, "AN", round.chosen.size(), "SB", round.status,
                "SW", round.win, "BS", round.stake, "RS", rows, "BNINF", noBonus()));
    }

    private static Object ixteTra(Round round) {
        List<Object> rows = new ArrayList<>();
        int shown = round.status == 3 ? ROWS : round.chosen.size();
        for (int i = 0; i < shown; i++) rows.add(round.row(i));
        return Json.value(Json.obj("AI", round.accountId, "BL", round.balance, "AN", round.chosen.size(), "ST", round.status,
                "SW", round.win, "BS", round.stake, "AU", round.chosen, "AP", rows, "CFS", round.ladder(), "WS", round.wins(),
                "BNINF", noBonus()));
    }

    private static Object noBonus() {
        return Json.obj("BNID", 0, "BNTID", "0");
    }

    private CellGamesApi() {
    }
}
