// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Hi-Lo Triple (LanreViaService: x1GamesAuth/HiLoTriple/*; games envelope; LanreViaMakeGameResponse). Three
 * columns, each showing a number 1..13 (GF: [{Suit 0, Value 2..14}], the reel showing Value - 1 as the app's
 * mapper reads it). The bet takes the stake and deals the three numbers at coefficient 1. An action (RVU: S the
 * column 1..3, H 1 higher (the top rate button) / 2 lower (the bottom one)) deals that column a new number:
 * strictly higher (or lower) multiplies the coefficient by the column's rate, else the round is lost. A rate is
 * 0.95 over the chance of the guess (0 when it cannot hold), the stand-in's own table; RS [{CF: the three
 * {HI, LO} rates, GF}]. GetCurrentWinGame pays the stake times the coefficient and ends the round.
 * SB 1 active, 2 won, 3 lost; AN counts the deals (1 after the bet); BS, SW (stake × coefficient).
 */
final class HiLoTripleApi {
    static final String GAME = "HiLoTriple";
    static final int COLUMNS = 3;

    private static final class Round {
        final long accountId;
        final double bet;
        final int[] values = new int[COLUMNS];
        double coefficient = 1.0;
        int status = 1;
        int actions = 1;
        double balance;

        Round(long accountId, double bet, double balance) {
            this.accountId = accountId;
            this.bet = bet;
            this.balance = balance;
        }

        Object json() {
            List<JsonObject> rates = new ArrayList<>();
            List<JsonObject> numbers = new ArrayList<>();
            for (int value : values) {
                rates.add(Json.obj("HI", status == 1 ? rate(14 - value) : 0.0, "LO", status == 1 ? rate(value - 2) : 0.0));
                numbers.add(Json.obj("Suit", 0, "Value", value));
            }
            double cf = status == 3 ? 0.0 : GameBets.round(coefficient);
            return Json.value(Json.obj("AI", accountId, "BL", balance, "RS", List.of(Json.obj("CF", rates, "GF", numbers)),
                    "BS", bet, "SW", GameBets.round(bet * cf), "AN", actions, "SB", status));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/HiLoTriple/GetActiveGame", c -> GameBets.<Round>running(c, GAME).json());
        r.post("/x1GamesAuth/HiLoTriple/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(bet.account.id, bet.stake, GameBets.settle(c, bet, 0.0));
            for (int i = 0; i < COLUMNS; i++) round.values[i] = number(c);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/HiLoTriple/MakeAction", HiLoTripleApi::action);
        r.post("/x1GamesAuth/HiLoTriple/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            GameBets.keep(c, GAME, user, null);
            round.status = 2;
            round.balance = GameBets.pay(c, c.state.account(user, round.accountId), GameBets.round(round.bet * GameBets.round(round.coefficient)));
            return round.json();
        });
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        JsonObject rate = c.json().getAsJsonObject("RVU");
        int column = (int) Json.num(rate, "S", 0) - 1;
        if (column < 0 || column >= COLUMNS) throw GameBets.fail("Unknown column " + (column + 1));
        boolean higher = Json.num(rate, "H", 0) == 1;
        int old = round.values[column];
        double factor = higher ? rate(14 - old) : rate(old - 2);
        if (factor == 0) throw GameBets.fail("That guess cannot win");
        int next = number(c);
        round.values[column] = next;
        round.actions++;
        if (higher ? next > old : next < old) {
            round.coefficient = round.coefficient * factor;
        } else {
            round.status = 3;
            GameBets.keep(c, GAME, user, null);
        }
        return round.json();
    }

    /** 0.95 over the chance that a new number (13 values) is one of the given number of winning values. */
    private static double rate(int winning) {
        return winning <= 0 ? 0.0 : Math.floor(0.95 * 13 / winning * 100) / 100.0;
    }

    private static int number(Call c) {
        return 2 + GameBets.draw(c, 13);
    }

    private HiLoTripleApi() {
    }
}
