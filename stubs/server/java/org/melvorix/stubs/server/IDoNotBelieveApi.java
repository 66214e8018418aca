// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.List;

/**
 * I Do Not Believe (LordaVexApiService: x1GamesAuth/IDoNotBelieve/*; games envelope; LordaVexResponse). The bet
 * takes the stake, draws the hidden card and the dealer's claim about it (RS [{CQ: 1 clubs, 2 diamonds,
 * 3 hearts, 4 spades, 5 red, 6 black; CFS: the factors of believe and of not believe}], SB 1); MakeAction
 * (VU [1 believe, 2 not believe]) turns the card up (CARD: CS 0 spades, 1 clubs, 2 diamonds, 3 hearts; CV 2..14)
 * and pays the stake times the factor of a right answer (SB 2), else nothing (SB 3). No file of the app gives
 * the factors: the stand-in's own are 0.95 over each answer's chance, 3.8 and 1.27 on a suit, 1.9 and 1.9 on
 * a colour. GetCurrentWinGame shows the open round again (no round: GameNotAvailable).
 */
final class IDoNotBelieveApi {
    static final String GAME = "IDoNotBelieve";
    /** The card suits (CS) each claim CQ 1..6 holds true for. */
    static final int[][] CLAIMS = {{1}, {2}, {3}, {0}, {2, 3}, {0, 1}};

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int claim;
        final int[] card;
        int status = 1;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet, int claim, int[] card) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.claim = claim;
            this.card = card;
        }

        Object json() {
            Object field = status == 1
                    ? Json.obj("CQ", claim, "CFS", factors(claim))
                    : Json.obj("CQ", claim, "CFS", factors(claim), "CARD", Json.obj("CS", card[0], "CV", card[1]));
            return Json.value(Json.obj("AI", accountId, "BL", balance, "BS", bet, "GI", gameId, "SB", status, "SW", win,
                    "CF", bet > 0 ? GameBets.round(win / bet) : 0.0, "RS", List.of(field)));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/IDoNotBelieve/GetCurrentWinGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/IDoNotBelieve/MakeBetGame", IDoNotBelieveApi::bet);
        r.post("/x1GamesAuth/IDoNotBelieve/MakeAction", IDoNotBelieveApi::action);
    }

    /** Factors of believe and not believe for a claim (0.95 over each answer's chance). */
    static List<Double> factors(int claim) {
        double chance = CLAIMS[claim - 1].length / 4.0;
        return List.of(GameBets.round(0.95 / chance), GameBets.round(0.95 / (1 - chance)));
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        int claim = 1 + GameBets.draw(c, CLAIMS.length);
        int[] card = {GameBets.draw(c, 4), 2 + GameBets.draw(c, 13)};
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, claim, card);
        round.balance = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        int answer = c.json().getAsJsonArray("VU").get(0).getAsInt();
        if (answer != 1 && answer != 2) throw GameBets.fail("Unknown answer " + answer);
        boolean holds = false;
        for (int suit : CLAIMS[round.claim - 1]) holds |= suit == round.card[0];
        boolean right = holds == (answer == 1);
        round.win = right ? GameBets.round(round.bet * factors(round.claim).get(answer - 1)) : 0.0;
        round.status = right ? 2 : 3;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
        return round.json();
    }

    private IDoNotBelieveApi() {
    }
}
