// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Red Dog (DalreBexApiService: x1GamesAuth/RedDog/*; games envelope; dalrebex.DalreBexResponse). The bet
 * deals the two edge cards (RS [{GF [first, third]}], CS suit 0..3, CV 2..14). Adjacent edges end the round
 * at once (the stake comes back, SB 4); equal edges (a pair) draw the middle card at once (GF [first, middle,
 * third]): a third card of that rank pays 11 to 1 (SB 2), else the stake comes back (SB 4). Any other spread
 * waits (SB 1) for MakeAction (AN the step, VU [0 continue, 1 raise: the stake once more]), which draws the
 * middle card: inside the edges it pays by the app's own table (DalreBexStatusField: spread 1 x5, 2 x4, 3 x2,
 * 4-11 x1, read as odds to one, the stake coming back beside them), else the bet is lost (SB 3). BS the bet,
 * SW what the round pays back.
 */
final class RedDogApi {
    static final String GAME = "RedDog";

    private static final class Round {
        final String gameId;
        final long accountId;
        double bet;
        final int[] first;
        final int[] third;
        int[] middle;
        int status = 1;
        int action;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet, int[] first, int[] third) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.first = first;
            this.third = third;
        }

        Object json() {
            List<Object> field = new ArrayList<>();
            field.add(card(first));
            if (middle != null) field.add(card(middle));
            field.add(card(third));
            return Json.obj("AI", accountId, "BL", balance, "GI", gameId, "SB", status, "SW", win, "BS", bet,
                    "AN", action, "CF", 0, "RS", List.of(Json.obj("GF", field)));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/RedDog/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return Json.value(round.json());
        });
        r.post("/x1GamesAuth/RedDog/MakeBetGame", RedDogApi::bet);
        r.post("/x1GamesAuth/RedDog/MakeAction", RedDogApi::action);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, draw(c), draw(c));
        int spread = Math.abs(round.first[1] - round.third[1]) - 1;
        if (spread == 0) {
            round.status = 4;
            round.win = round.bet;
        } else if (spread < 0) {
            round.middle = draw(c);
            boolean kind = round.middle[1] == round.first[1];
            round.status = kind ? 2 : 4;
            round.win = kind ? GameBets.round(round.bet * 12) : round.bet;
        }
        round.balance = GameBets.settle(c, bet, round.win);
        if (round.status == 1) GameBets.keep(c, GAME, bet.user, round);
        return Json.value(round.json());
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        StubState.Account account = c.state.account(user, round.accountId);
        if (c.json().getAsJsonArray("VU").get(0).getAsInt() == 1) {
            synchronized (c.state) {
                if (account.money + 1e-9 < round.bet) throw ApiError.envelope("Insufficient funds", GameBets.INSUFFICIENT_FUNDS);
            }
            GameBets.pay(c, account, -round.bet);
            round.bet = GameBets.round(round.bet * 2);
        }
        round.action++;
        round.middle = draw(c);
        int low = Math.min(round.first[1], round.third[1]);
        int high = Math.max(round.first[1], round.third[1]);
        boolean inside = round.middle[1] > low && round.middle[1] < high;
        int spread = high - low - 1;
        int odds = spread == 1 ? 5 : spread == 2 ? 4 : spread == 3 ? 2 : 1;
        round.win = inside ? GameBets.round(round.bet * (odds + 1)) : 0.0;
        round.status = inside ? 2 : 3;
        round.balance = GameBets.pay(c, account, round.win);
        GameBets.keep(c, GAME, user, null);
        return Json.value(round.json());
    }

    private static int[] draw(Call c) {
        return new int[]{GameBets.draw(c, 4), 2 + GameBets.draw(c, 13)};
    }

    private static Object card(int[] card) {
        return Json.obj("CS", card[0], "CV", card[1]);
    }

    private RedDogApi() {
    }
}
