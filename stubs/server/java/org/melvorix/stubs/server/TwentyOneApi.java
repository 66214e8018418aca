// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Twenty-One (TwentyOneApiService and the newer TwentyOneApi: /TwentyOne/*, without the x1GamesAuth prefix;
 * games envelope; TwentyOneResponse). A 36-card deck (CardSuit 0..3; CardValue 2 jack, 3 queen, 4 king,
 * 6..10, 11 ace, each worth its number). MakeDalvoVex takes the stake and deals the player two cards and the
 * dealer one (UserGame: UserCards, DillerCards, Bet, GameId, ActionNumber, Status 1 while open, WinStatus 0);
 * MakeAction deals the player one more (OpenedCard); over 21 loses at once (two aces count 21). GetCurrentWinGame
 * stands: the dealer draws to 17 or more (CompletedCards his hand) and the round settles. No file of the app
 * gives the payout: the stand-in's own is twice the stake for a win (WinStatus 2), the stake back for a draw (3),
 * nothing for a loss (1); SumWin what comes back, Balance {BalanceBefore, BalanceAfter}. The round is also
 * under "data", the envelope of the newer client (TwentyOneApi's DefaultResponse).
 */
final class TwentyOneApi {
    static final String GAME = "TwentyOne";
    static final int[] VALUES = {2, 3, 4, 6, 7, 8, 9, 10, 11};

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final List<int[]> deck;
        final List<int[]> user = new ArrayList<>();
        final List<int[]> dealer = new ArrayList<>();
        int[] opened;
        int action;
        int winStatus;
        double win;
        double balanceBefore;
        double balanceAfter;

        Round(String gameId, long accountId, double bet, List<int[]> deck) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.deck = deck;
        }

        Object json() {
            com.google.gson.JsonObject reply = Json.value(Json.obj(
                    "UserGame", Json.obj("AI", accountId, "Bet", bet, "GameId", gameId, "ActionNumber", action,
                            "Status", winStatus == 0 ? 1 : 2, "WinStatus", winStatus, "UserCards", cards(user), "DillerCards", cards(dealer)),
                    "Balance", Json.obj("BalanceBefore", balanceBefore, "BalanceAfter", balanceAfter),
                    "SumWin", win, "OpenedCard", opened == null ? null : card(opened),
                    "CompletedCards", winStatus == 0 ? List.of() : cards(dealer)));
            // The newer client (TwentyOneApi, DefaultResponse) reads the same round under "data".
            reply.add("data", reply.get("Value").deepCopy());
            return reply;
        }
    }

    static void register(Router r) {
        r.post("/TwentyOne/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/TwentyOne/MakeDalvoVex", TwentyOneApi::bet);
        r.post("/TwentyOne/MakeAction", TwentyOneApi::action);
        r.post("/TwentyOne/GetCurrentWinGame", TwentyOneApi::stand);
    }

    /** Points of a hand: each card its number, two aces alone make 21. */
    static int points(List<int[]> hand) {
        if (hand.size() == 2 && hand.get(0)[1] == 11 && hand.get(1)[1] == 11) return 21;
        int sum = 0;
        for (int[] card : hand) sum += card[1];
        return sum;
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        List<int[]> deck = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value : VALUES) deck.add(new int[]{suit, value});
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, deck);
        round.user.add(draw(c, round));
        round.user.add(draw(c, round));
        round.dealer.add(draw(c, round));
        round.balanceBefore = GameBets.balance(c, bet.account);
        round.balanceAfter = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = open(c, user);
        round.action++;
        round.opened = draw(c, round);
        round.user.add(round.opened);
        if (points(round.user) > 21) settle(c, user, round, 1);
        return round.json();
    }

    private static Object stand(Call c) {
        StubState.User user = c.user();
        Round round = open(c, user);
        round.opened = null;
        while (points(round.dealer) < 17) round.dealer.add(draw(c, round));
        int player = points(round.user);
        int dealer = points(round.dealer);
        settle(c, user, round, dealer > 21 || player > dealer ? 2 : player == dealer ? 3 : 1);
        return round.json();
    }

    private static Round open(Call c, StubState.User user) {
        Round round = GameBets.round(c, GAME, user);
        String gameId = Json.str(c.json(), "GI", "");
        if (round == null || !round.gameId.equals(gameId)) throw GameBets.noGame();
        return round;
    }

    private static void settle(Call c, StubState.User user, Round round, int winStatus) {
        round.winStatus = winStatus;
        round.win = winStatus == 2 ? GameBets.round(round.bet * 2) : winStatus == 3 ? round.bet : 0.0;
        round.balanceBefore = round.balanceAfter;
        round.balanceAfter = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
    }

    private static int[] draw(Call c, Round round) {
        return round.deck.remove(GameBets.draw(c, round.deck.size()));
    }

    private static Object cards(List<int[]> hand) {
        List<Object> list = new ArrayList<>();
        for (int[] card : hand) list.add(card(card));
        return list;
    }

    private static Object card(int[] card) {
        return Json.obj("CardSuit", card[0], "CardValue", card[1]);
    }

    private TwentyOneApi() {
    }
}
