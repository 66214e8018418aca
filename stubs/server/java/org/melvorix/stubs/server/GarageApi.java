// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Garage and Left or Right Hand (GarageApiService: x1GamesAuth/Garage/*; games envelope; GameStateResponse).
 * Both games send their game id in VU and play the same round, one round per game and user: MakeBetGame
 * takes the stake; each MakeAction (CE: 1 left, 2 right) draws the side that holds (KP: [left, right], 1 the
 * one that holds) and records the pick (KU). A right pick moves on to the next of {@link #COEFS}'s steps, a
 * wrong one loses the round (ST 3); the last step pays out by itself (ST 2), and GetCurrentWinGame pays the
 * win so far. AN counts the actions (each pick, and the take, as the screens read a taken win's answer as a
 * new action), WS lists the win of each step (stake × the step's coefficient), SW the
 * win now; AI, BL the account and its balance.
 */
final class GarageApi {
    /** The stand-in's own table: the stake's coefficient after one, two, ... five right picks. */
    static final double[] COEFS = {1.9, 3.8, 7.6, 15.2, 30.4};

    private static final class Round {
        final long accountId;
        final double bet;
        final List<List<Integer>> sides = new ArrayList<>();
        final List<Integer> picks = new ArrayList<>();
        int status = 1;
        int right;
        int actions;
        double balance;

        Round(long accountId, double bet, double balance) {
            this.accountId = accountId;
            this.bet = bet;
            this.balance = balance;
        }

        double win() {
            return status == 3 || right == 0 ? 0.0 : GameBets.round(bet * COEFS[right - 1]);
        }

        Object json() {
            List<Double> wins = new ArrayList<>();
            for (double coef : COEFS) wins.add(GameBets.round(bet * coef));
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", actions, "BS", bet, "KP", sides,
                    "KU", picks, "ST", status, "SW", win(), "WS", wins));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Garage/GetActiveGame", c -> {
            Round round = GameBets.running(c, game(c));
            return round.json();
        });
        r.post("/x1GamesAuth/Garage/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            String game = game(c);
            if (GameBets.round(c, game, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(bet.account.id, bet.stake, GameBets.settle(c, bet, 0.0));
            GameBets.keep(c, game, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/Garage/MakeAction", c -> {
            StubState.User user = c.user();
            String game = game(c);
            Round round = GameBets.running(c, game, user);
            int pick = (int) Json.num(c.json(), "CE", 0);
            if (pick != 1 && pick != 2) throw GameBets.fail("Pick left (1) or right (2)");
            int holds = 1 + GameBets.draw(c, 2);
            round.sides.add(List.of(holds == 1 ? 1 : 0, holds == 2 ? 1 : 0));
            round.picks.add(pick);
            round.actions++;
            if (pick != holds) {
                round.status = 3;
                GameBets.keep(c, game, user, null);
            } else if (++round.right == COEFS.length) {
                round.status = 2;
                GameBets.keep(c, game, user, null);
                round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win());
            }
            return round.json();
        });
        r.post("/x1GamesAuth/Garage/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            String game = game(c);
            Round round = GameBets.round(c, game, user);
            if (round == null || round.right == 0) throw GameBets.noGame();
            GameBets.keep(c, game, user, null);
            round.actions++;
            round.status = 2;
            round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win());
            return round.json();
        });
    }

    /** The round's key: Garage and Left or Right Hand (the game id in VU) keep rounds of their own. */
    private static String game(Call c) {
        return "Garage" + c.json().get("VU");
    }

    private GarageApi() {
    }
}
