// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Guess Card (CalriLorApiService: x1GamesAuth/CalriLor/*; games envelope; CalriLorGameResult). The bet takes
 * the stake and shows the first card (FC: CardSuit 0..3, CardValue 2..14) with the factors of the three
 * guesses; MakeAction (GI, VU [1 more, -1 less, 0 equal]) draws the second card from a fresh deck and pays
 * the stake times the chosen factor when the guess holds. No file of the app gives the factors: the
 * stand-in's own are 0.95 over the guess's chance (more (14-v)/13, less (v-2)/13, equal 1/13), rounded to two
 * places, 0 where a guess cannot hold. GetActiveGame lists the open game (Games). WS 1 won, 2 lost, 0 open.
 */
final class GuessCardApi {
    static final String GAME = "GuessCard";

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int[] first;
        int[] second;
        int status;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet, int[] first) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.first = first;
        }

        Object json() {
            return Json.obj("AI", accountId, "BL", balance, "BalanceAfter", balance, "Bet", bet, "GI", gameId,
                    "FC", card(first), "SC", second == null ? null : card(second), "WS", status, "SW", win,
                    "FactEqual", factor(first[1], 0), "FactLess", factor(first[1], -1), "FactMore", factor(first[1], 1));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/CalriLor/GetActiveGame", c -> {
            Round round = GameBets.round(c, GAME, c.user());
            List<Object> games = new ArrayList<>();
            if (round != null) games.add(round.json());
            return Json.value(Json.obj("Games", games));
        });
        r.post("/x1GamesAuth/CalriLor/MakeBetGame", GuessCardApi::bet);
        r.post("/x1GamesAuth/CalriLor/MakeAction", GuessCardApi::action);
    }

    /** The factor of a guess (1 more, -1 less, 0 equal) on a first card of the given value. */
    static double factor(int value, int guess) {
        int cases = guess > 0 ? 14 - value : guess < 0 ? value - 2 : 1;
        return cases == 0 ? 0.0 : GameBets.round(0.95 * 13 / cases);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, draw(c));
        round.balance = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return Json.value(round.json());
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.round(c, GAME, user);
        String gameId = Json.str(c.json(), "GI", "");
        if (round == null || !round.gameId.equals(gameId)) throw GameBets.noGame();
        int guess = c.json().getAsJsonArray("VU").get(0).getAsInt();
        round.second = draw(c);
        int diff = Integer.compare(round.second[1], round.first[1]);
        boolean won = diff == Integer.signum(guess);
        round.win = won ? GameBets.round(round.bet * factor(round.first[1], Integer.signum(guess))) : 0.0;
        round.status = won ? 1 : 2;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
        return Json.value(round.json());
    }

    private static int[] draw(Call c) {
        return new int[]{GameBets.draw(c, 4), 2 + GameBets.draw(c, 13)};
    }

    private static Object card(int[] card) {
        return Json.obj("CardSuit", card[0], "CardValue", card[1]);
    }

    private GuessCardApi() {
    }
}
