// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * More/Less (MoreLessApiService / MoreLessApi: x1GamesAuth/MoreLess/*; games envelope; JalviNorState and
 * MoreLessResponse read the same keys). The bet takes the stake and shows a first number (CN) from 1 to 99
 * with the five coefficients CC (more, less, equal, even, odd, in the order of the screen's buttons); the
 * action (VU [1..5]) draws the second number (UN) from 1 to 99 and pays the stake times the chosen
 * coefficient when the guess holds. A coefficient is 0.95 over the guess's chance ("0" when it cannot hold).
 * ST is 1 in progress, 2 won, 3 lost; no unfinished game answers GameNotAvailable.
 */
final class MoreLessApi {
    static final String GAME = "MoreLess";
    static final int MAX = 99;

    private static final class Round {
        final long accountId;
        final double bet;
        final int first;
        final List<String> coefficients;
        int second;
        int answer;
        int status = 1;
        double win;
        double balance;

        Round(long accountId, double bet, int first, double balance) {
            this.accountId = accountId;
            this.bet = bet;
            this.first = first;
            this.coefficients = coefficients(first);
            this.balance = balance;
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "NB", balance, "SB", status, "BS", bet, "SW", win,
                    "CN", first, "PA", answer, "ST", status, "UN", second, "CC", coefficients));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/MoreLess/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/MoreLess/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            double balance = GameBets.settle(c, bet, 0.0);
            Round round = new Round(bet.account.id, bet.stake, 1 + GameBets.draw(c, MAX), balance);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/MoreLess/MakeAction", MoreLessApi::action);
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        int choice = -1;
        com.google.gson.JsonElement vu = c.json().get("VU");
        if (vu != null && vu.isJsonArray() && vu.getAsJsonArray().size() > 0) choice = vu.getAsJsonArray().get(0).getAsInt();
        if (choice < 1 || choice > 5) throw GameBets.fail("Unknown choice " + choice);
        int second = 1 + GameBets.draw(c, MAX);
        boolean holds = holds(choice, round.first, second);
        double coefficient = Double.parseDouble(round.coefficients.get(choice - 1));
        GameBets.keep(c, GAME, user, null);
        round.second = second;
        round.answer = choice;
        round.status = holds ? 2 : 3;
        round.win = holds ? GameBets.round(round.bet * coefficient) : 0.0;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        return round.json();
    }

    /** 1 more, 2 less, 3 equal, 4 even, 5 odd: whether the second number bears the guess out. */
    private static boolean holds(int choice, int first, int second) {
        switch (choice) {
            case 1: return second > first;
            case 2: return second < first;
            case 3: return second == first;
            case 4: return second % 2 == 0;
            default: return second % 2 == 1;
        }
    }

    private static List<String> coefficients(int first) {
        List<String> list = new ArrayList<>();
        for (int choice = 1; choice <= 5; choice++) {
            int ways = 0;
            for (int n = 1; n <= MAX; n++) if (holds(choice, first, n)) ways++;
            double coef = ways == 0 ? 0 : Math.floor(0.95 * MAX / ways * 100) / 100.0;
            list.add(String.format(Locale.ENGLISH, "%.2f", coef));
        }
        return list;
    }

    private MoreLessApi() {
    }
}
