// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Hi-Lo Royal (HiLoRoyalService: x1GamesAuth/RoyalHi_Lo/*; games envelope; HiLoRoyalMakeGameResponse).
 * Four columns, one per suit in the order of HiLoOneSlotsView's rate buttons (clubs, spades, hearts,
 * diamonds; Suit ids 1, 0, 3, 2), each showing a card of value 2..14 (GF: [{Suit, Value}]). The bet takes
 * the stake and deals the four cards at coefficient 1. An action (RVU: S suit, H 1 higher / 0 lower) deals
 * that column a new card: strictly higher (or lower) multiplies the coefficient by the column's rate, else
 * the round is lost. A rate is 0.95 over the chance of the guess (0 when it cannot hold); RS [{CF: the
 * four {HI, LO} rates, GF}]. GetCurrentWinGame pays the stake times the coefficient and ends the round.
 * SB 1 active, 2 won, 3 lost; AN counts the deals (1 after the bet); CF, BS, SW (stake × coefficient).
 */
final class HiLoRoyalApi {
    static final String GAME = "HiLoRoyal";
    static final int[] SUITS = {1, 0, 3, 2};

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int[] values = new int[SUITS.length];
        double coefficient = 1.0;
        int status = 1;
        int actions = 1;
        double balance;

        Round(String gameId, long accountId, double bet, double balance) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.balance = balance;
        }

        Object json() {
            List<JsonObject> rates = new ArrayList<>();
            List<JsonObject> cards = new ArrayList<>();
            for (int i = 0; i < SUITS.length; i++) {
                rates.add(Json.obj("HI", status == 1 ? rate(14 - values[i]) : 0.0, "LO", status == 1 ? rate(values[i] - 2) : 0.0));
                cards.add(Json.obj("Suit", SUITS[i], "Value", values[i]));
            }
            double cf = status == 3 ? 0.0 : GameBets.round(coefficient);
            return Json.value(Json.obj("AI", accountId, "BL", balance, "RS", List.of(Json.obj("CF", rates, "GF", cards)),
                    "GI", gameId, "CF", cf, "BS", bet, "SW", GameBets.round(bet * cf), "AN", actions, "SB", status));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/RoyalHi_Lo/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/RoyalHi_Lo/MakeDalvoVex", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            double balance = GameBets.settle(c, bet, 0.0);
            Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, balance);
            for (int i = 0; i < SUITS.length; i++) round.values[i] = card(c);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/RoyalHi_Lo/MakeAction", HiLoRoyalApi::action);
        r.post("/x1GamesAuth/RoyalHi_Lo/GetCurrentWinGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            GameBets.keep(c, GAME, user, null);
            round.status = 2;
            round.balance = GameBets.pay(c, c.state.account(user, round.accountId), GameBets.round(round.bet * GameBets.round(round.coefficient)));
            return round.json();
        });
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        JsonObject rate = c.json().getAsJsonObject("RVU");
        int suit = (int) Json.num(rate, "S", -1);
        int column = -1;
        for (int i = 0; i < SUITS.length; i++) if (SUITS[i] == suit) column = i;
        if (column < 0) throw GameBets.fail("Unknown suit " + suit);
        boolean higher = Json.num(rate, "H", 0) == 1;
        int old = round.values[column];
        double factor = higher ? rate(14 - old) : rate(old - 2);
        if (factor == 0) throw GameBets.fail("That guess cannot win");
        int next = card(c);
        round.values[column] = next;
        round.actions++;
        if (higher ? next > old : next < old) {
            round.coefficient = round.coefficient * factor;
        } else {
            round.status = 3;
            GameBets.keep(c, GAME, user, null);
        }
        return round.json();
    }

    /** 0.95 over the chance that a new card (13 values) is one of the given number of winning values. */
    private static double rate(int winning) {
        return winning <= 0 ? 0.0 : Math.floor(0.95 * 13 / winning * 100) / 100.0;
    }

    private static int card(Call c) {
        return 2 + GameBets.draw(c, 13);
    }

    private HiLoRoyalApi() {
    }
}
