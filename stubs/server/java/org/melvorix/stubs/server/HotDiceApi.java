// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import java.util.List;

/**
 * Hot Dice (TordaLinService: x1GamesAuth/HotDice/*; games envelope; TordaLinActionResponse). The bet takes
 * the stake and throws two dice (RS); each MakeAction guesses how the next throw's total compares with
 * the last one (VU/UserChoice: 1 more, 2 less, 3 more or equal, 4 less or equal). A right guess climbs
 * one step of {@link #COEFS} (CF, AN the steps climbed) and the game goes on (SB 1) until the top step
 * pays out by itself (SB 2); a wrong guess loses the stake (SB 3). GetCurrentWinGame collects stake × CF.
 * The ladder is the stand-in's own table (no file of the app gives one).
 */
final class HotDiceApi {
    static final String GAME = "HotDice";
    static final List<Integer> COEFS = List.of(2, 3, 5, 8, 13, 21);

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        List<Integer> dice;
        int step;
        int state = 1;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
        }

        int coef() {
            return step == 0 ? 0 : COEFS.get(step - 1);
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", step, "CF", coef(), "GI", gameId,
                    "RS", dice, "SB", state, "SW", win, "BS", bet, "RRN", COEFS.size() - step));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/HotDice/GetCoefs", c -> Json.value(Json.obj("COEF", COEFS)));
        r.post("/x1GamesAuth/HotDice/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/HotDice/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            List<Integer> dice = List.of(1 + GameBets.draw(c, 6), 1 + GameBets.draw(c, 6));
            Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake);
            round.dice = dice;
            round.balance = GameBets.settle(c, bet, 0.0);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/HotDice/MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            int choice = choice(c);
            int last = round.dice.get(0) + round.dice.get(1);
            round.dice = List.of(1 + GameBets.draw(c, 6), 1 + GameBets.draw(c, 6));
            int next = round.dice.get(0) + round.dice.get(1);
            boolean right;
            switch (choice) {
                case 1: right = next > last; break;
                case 2: right = next < last; break;
                case 3: right = next >= last; break;
                case 4: right = next <= last; break;
                default: throw GameBets.fail("Unknown choice " + choice);
            }
            if (!right) {
                round.state = 3;
                GameBets.keep(c, GAME, user, null);
                return round.json();
            }
            round.step++;
            if (round.step >= COEFS.size()) return payOut(c, user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/HotDice/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            if (round.step == 0) throw GameBets.fail("Nothing won yet");
            return payOut(c, user, round);
        });
    }

    private static Object payOut(Call c, StubState.User user, Round round) {
        GameBets.keep(c, GAME, user, null);
        round.state = 2;
        round.win = GameBets.round(round.bet * round.coef());
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return round.json();
    }

    /** The guess: the first entry of VU (UserChoice). */
    private static int choice(Call c) {
        JsonElement vu = c.json().get("VU");
        return vu != null && vu.isJsonArray() && vu.getAsJsonArray().size() > 0 ? vu.getAsJsonArray().get(0).getAsInt() : 0;
    }

    private HotDiceApi() {
    }
}
