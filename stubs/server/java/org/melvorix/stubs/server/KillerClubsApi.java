// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Killer Clubs (IxviTecApi: x1GamesAuth/KillerClubs/*; IxviTecApiService: x1GamesAuth/IxviTec/*, its win call
 * GetCurrentWin; games envelope; both IxviTecResponse models read AI, BL, AN, CF, GI, RS, SB, SW, NCF, NWS).
 * A shuffled 52-card deck (TableCard: CS suit 0 spades, 1 clubs, 2 diamonds, 3 hearts; CV 2..14). The bet
 * takes the stake and deals a card; MakeAction deals the next one; a club ends the round lost. Each card
 * that is no club raises the coefficient by the odds of that draw (cards left over non-clubs left), with
 * 0.95 applied once; GetCurrentWin(Game) pays the stake times the coefficient and ends the round won.
 * RS lists the dealt cards with the coefficient (PCF) and win (PWS) each left; NCF and NWS are those of
 * the next card if it is no club. SB: 1 active, 2 won, 3 lost.
 */
final class KillerClubsApi {
    static final String GAME = "KillerClubs";
    static final int CLUBS = 1;

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final List<int[]> deck;
        final List<JsonObject> dealt = new ArrayList<>();
        double coefficient = 0.95;
        int status = 1;
        int answer;
        double balance;

        Round(String gameId, long accountId, double bet, List<int[]> deck, double balance) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.deck = deck;
            this.balance = balance;
        }

        /** Deals the top card; a club loses the round. */
        void deal() {
            int clubs = 0;
            for (int[] card : deck) if (card[0] == CLUBS) clubs++;
            int left = deck.size();
            int[] card = deck.remove(0);
            if (card[0] == CLUBS) {
                status = 3;
                coefficient = 0;
            } else {
                coefficient = coefficient * left / (left - clubs);
            }
            dealt.add(Json.obj("CD", Json.obj("CS", card[0], "CV", card[1]), "PCF", GameBets.round(coefficient),
                    "PWS", GameBets.round(bet * coefficient)));
        }

        double next() {
            int clubs = 0;
            for (int[] card : deck) if (card[0] == CLUBS) clubs++;
            int left = deck.size();
            return status != 1 || left == clubs ? 0 : GameBets.round(coefficient * left / (left - clubs));
        }

        Object json() {
            double cf = GameBets.round(coefficient);
            double nextCf = next();
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", answer, "CF", cf, "GI", gameId,
                    "RS", dealt, "SB", status, "SW", status == 3 ? 0.0 : GameBets.round(bet * cf),
                    "NCF", nextCf, "NWS", GameBets.round(bet * nextCf)));
        }
    }

    static void register(Router r) {
        for (String base : new String[] {"/x1GamesAuth/KillerClubs/", "/x1GamesAuth/IxviTec/"}) {
            r.post(base + "GetActiveGame", c -> {
                Round round = GameBets.running(c, GAME);
                return round.json();
            });
            r.post(base + "MakeBetGame", KillerClubsApi::bet);
            r.post(base + "MakeAction", KillerClubsApi::action);
        }
        r.post("/x1GamesAuth/KillerClubs/GetCurrentWinGame", KillerClubsApi::win);
        r.post("/x1GamesAuth/IxviTec/GetCurrentWin", KillerClubsApi::win);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        List<int[]> deck = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value = 2; value <= 14; value++) deck.add(new int[] {suit, value});
        Collections.shuffle(deck, c.state.random);
        double balance = GameBets.settle(c, bet, 0.0);
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, deck, balance);
        round.deal();
        GameBets.keep(c, GAME, bet.user, round.status == 1 ? round : null);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        round.answer = (int) Json.num(c.json(), "AN", 0);
        round.deal();
        if (round.status != 1 || round.next() == 0) {
            if (round.status == 1) return finish(c, user, round);
            GameBets.keep(c, GAME, user, null);
        }
        return round.json();
    }

    private static Object win(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        return finish(c, user, round);
    }

    /** Pays the stake times the coefficient and ends the round won. */
    private static Object finish(Call c, StubState.User user, Round round) {
        GameBets.keep(c, GAME, user, null);
        round.status = 2;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), GameBets.round(round.bet * GameBets.round(round.coefficient)));
        return round.json();
    }

    private KillerClubsApi() {
    }
}
