// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Heads or tails (CoinGameApiService: x1GamesAuth/HeadsOrTails/*; games envelope). The side is the first
 * entry of VU (1 or 0); a fair coin is flipped and the guessed side pays {@link #COEF} times the stake.
 * <ul>
 *   <li>MakeBetGame, one flip (IxlaTraPlayResponse): RES true when the coin shows side 1, SW, AI, BL.</li>
 *   <li>MakeBetRaiseGame starts a doubling round (IxlaTraDoublingResponse: AN step, GI, SB, SW, AI, BL): a
 *       right guess multiplies the round's win by COEF and the round goes on (SB 1) until
 *       {@link #MAX_STEPS} right guesses pay it out (SB 2); a wrong guess loses it (SB 3). MakeAction
 *       flips again for the round's win; GetCurrentWinGame pays it out; GetActiveGame shows it.</li>
 * </ul>
 */
final class HeadsOrTailsApi {
    static final String GAME = "HeadsOrTails";
    static final double COEF = 1.95;
    static final int MAX_STEPS = 10;

    private static final class Round {
        final String gameId;
        final long accountId;
        int step;
        int status = 1;
        double win;
        double balance;

        Round(String gameId, long accountId) {
            this.gameId = gameId;
            this.accountId = accountId;
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", step, "GI", gameId, "SB", status,
                    "SW", status == 3 ? 0.0 : win));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/HeadsOrTails/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            boolean one = GameBets.draw(c, 2) == 1;
            double win = one == (side(bet.body) == 1) ? GameBets.round(bet.stake * COEF) : 0.0;
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "RES", one, "SW", win));
        });
        r.post("/x1GamesAuth/HeadsOrTails/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/HeadsOrTails/MakeBetRaiseGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(GameBets.newGameId(c), bet.account.id);
            round.win = bet.stake;
            round.balance = GameBets.settle(c, bet, 0.0);
            return flip(c, bet.user, round, side(bet.body));
        });
        r.post("/x1GamesAuth/HeadsOrTails/MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            return flip(c, user, round, side(c.json()));
        });
        r.post("/x1GamesAuth/HeadsOrTails/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            if (round.step == 0) throw GameBets.fail("Nothing won yet");
            round.status = 2;
            return payOut(c, user, round);
        });
    }

    /** Flips for the round's win: right multiplies it (paid out at the last step), wrong loses it. */
    private static Object flip(Call c, StubState.User user, Round round, int side) {
        boolean one = GameBets.draw(c, 2) == 1;
        if (one == (side == 1)) {
            round.step++;
            round.win = GameBets.round(round.win * COEF);
            if (round.step >= MAX_STEPS) {
                round.status = 2;
                return payOut(c, user, round);
            }
            GameBets.keep(c, GAME, user, round);
        } else {
            round.status = 3;
            GameBets.keep(c, GAME, user, null);
        }
        return round.json();
    }

    private static Object payOut(Call c, StubState.User user, Round round) {
        GameBets.keep(c, GAME, user, null);
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return round.json();
    }

    private static int side(JsonObject body) {
        JsonElement vu = body.get("VU");
        if (vu == null || !vu.isJsonArray() || vu.getAsJsonArray().size() == 0) return 0;
        return vu.getAsJsonArray().get(0).getAsInt();
    }

    private HeadsOrTailsApi() {
    }
}
