// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * Thimbles (ThimblesApiService; games envelope; models GameResponse, NewGameRequest, NewGameResponse).
 * Three thimbles; the factor FB is the 1-based position in the factor list and is the number of balls
 * under them, so factor k wins with chance k/3 and pays FACTORS[k-1] times the stake. The bet takes the
 * stake and draws the outcome; CompleteGame (GI) pays the win and ends the round.
 */
final class ThimblesApi {
    static final String GAME = "Thimbles";
    /** Coefficient of one ball and of two balls under three thimbles (0.95 × 3 / balls). */
    static final List<Double> FACTORS = List.of(2.85, 1.42);

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int factor;
        final double win;
        final double balanceBefore;
        double balanceAfter;

        Round(String gameId, long accountId, double bet, int factor, double win, double balanceBefore, double balanceAfter) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.factor = factor;
            this.win = win;
            this.balanceBefore = balanceBefore;
            this.balanceAfter = balanceAfter;
        }

        JsonObject json() {
            return Json.obj("AI", accountId, "Balance", Json.obj("BalanceAfter", balanceAfter, "BalanceBefore", balanceBefore),
                    "Bet", bet, "BetOut", win, "BetType", factor, "BonusAccount", 0, "GameId", gameId,
                    "WinStatus", win > 0 ? 1 : 2);
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Thimbles/GetActiveGame", c -> {
            Round round = GameBets.round(c, GAME, c.user());
            return Json.value(Json.obj("Factors", FACTORS, "Game", round == null ? null : round.json()));
        });
        r.post("/x1GamesAuth/Thimbles/MakeBetGame", ThimblesApi::bet);
        r.post("/x1GamesAuth/Thimbles/CompleteGame", ThimblesApi::complete);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        int factor = (int) Json.num(bet.body, "FB", 0);
        if (factor < 1 || factor > FACTORS.size()) throw GameBets.fail("Unknown factor " + factor);
        boolean won = GameBets.draw(c, 3) < factor;
        double win = won ? GameBets.round(bet.stake * FACTORS.get(factor - 1)) : 0.0;
        double before = GameBets.balance(c, bet.account);
        double after = GameBets.settle(c, bet, 0.0);
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, factor, win, before, after);
        GameBets.keep(c, GAME, bet.user, round);
        return Json.value(round.json());
    }

    private static Object complete(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.round(c, GAME, user);
        String gameId = Json.str(c.json(), "GI", "0");
        if (round == null || (!"0".equals(gameId) && !round.gameId.equals(gameId))) {
            throw GameBets.fail("No running game " + gameId);
        }
        GameBets.keep(c, GAME, user, null);
        round.balanceAfter = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return Json.value(round.json());
    }

    private ThimblesApi() {
    }
}
