// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * War (WarApiService: x1GamesAuth/War/*; games envelope; WarResponse). The bet (BSW on the player's card,
 * BSD on a tie; the stake is their sum) deals the player's card (UC) and the dealer's (DC), each CS suit
 * 0..3 and CV 2..14. A higher player card pays twice BSW; a tie pays eleven times BSD and, with a BSW, waits
 * for the player's choice (MakeAction: AN 1 surrender, 2 war; VU [the answer's AN]): surrender gives half of
 * BSW back; war takes BSW once more and deals again (BWR: the new cards), where a player card at least as
 * high pays three times BSW. SB 1 waiting, 2 won, 3 lost; SW the round's win; BW and BD the two bets.
 */
final class WarApi {
    static final String GAME = "War";

    private static final class Round {
        final String gameId;
        final long accountId;
        final double betWin;
        final double betDraw;
        final int[] user;
        final int[] dealer;
        int[] warUser;
        int[] warDealer;
        int status;
        int action;
        double winOfWin;
        double winOfDraw;
        double balance;

        Round(String gameId, long accountId, double betWin, double betDraw, int[] user, int[] dealer) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.betWin = betWin;
            this.betDraw = betDraw;
            this.user = user;
            this.dealer = dealer;
        }

        Object json() {
            double win = GameBets.round(winOfWin + winOfDraw);
            JsonObject value = Json.obj("AI", accountId, "BL", balance, "AN", action, "CF", betWin + betDraw > 0 ? GameBets.round(win / (betWin + betDraw)) : 0.0,
                    "GI", gameId, "SB", status, "SW", win, "UC", card(user), "DC", card(dealer), "VU", 0,
                    "BW", Json.obj("BS", betWin, "SB", winOfWin > 0 ? 2 : 3, "WS", winOfWin),
                    "BD", Json.obj("BS", betDraw, "SB", winOfDraw > 0 ? 2 : 3, "WS", winOfDraw));
            if (warUser != null) {
                value.add("BWR", Json.obj("DC", card(warDealer), "UC", card(warUser), "BS", betWin * 2,
                        "SB", status, "WS", win));
            }
            return Json.value(value);
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/War/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/War/MakeBetGame", WarApi::bet);
        r.post("/x1GamesAuth/War/MakeAction", WarApi::action);
    }

    private static Object bet(Call c) {
        JsonObject body = c.json();
        double betWin = Math.max(0, Json.dbl(body, "BSW", 0));
        double betDraw = Math.max(0, Json.dbl(body, "BSD", 0));
        GameBets.Bet bet = GameBets.bet(c, body, betWin + betDraw);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(GameBets.newGameId(c), bet.account.id, GameBets.round(betWin), GameBets.round(betDraw),
                deal(c), deal(c));
        if (round.user[1] > round.dealer[1]) {
            round.winOfWin = round.betWin * 2;
        } else if (round.user[1] == round.dealer[1]) {
            round.winOfDraw = GameBets.round(round.betDraw * 11);
        }
        boolean waits = round.user[1] == round.dealer[1] && round.betWin > 0;
        round.status = waits ? 1 : (round.winOfWin + round.winOfDraw > 0 ? 2 : 3);
        round.action = waits ? 1 : 0;
        round.balance = GameBets.settle(c, bet, round.winOfWin + round.winOfDraw);
        if (waits) GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        JsonObject body = c.json();
        int choice = (int) Json.num(body, "AN", 0);
        JsonElement vu = body.get("VU");
        if (vu != null && vu.isJsonArray() && vu.getAsJsonArray().size() > 0 && vu.getAsJsonArray().get(0).getAsInt() != round.action) {
            throw GameBets.fail("The round is at another step");
        }
        StubState.Account account = c.state.account(user, round.accountId);
        if (choice == 1) {
            round.winOfWin = GameBets.round(round.betWin / 2);
            round.status = 3;
            round.balance = GameBets.pay(c, account, round.winOfWin);
        } else if (choice == 2) {
            if (GameBets.balance(c, account) + 1e-9 < round.betWin) {
                throw ApiError.envelope("Insufficient funds", GameBets.INSUFFICIENT_FUNDS);
            }
            round.warUser = deal(c);
            round.warDealer = deal(c);
            boolean won = round.warUser[1] >= round.warDealer[1];
            round.winOfWin = won ? round.betWin * 3 : 0.0;
            round.status = won || round.winOfDraw > 0 ? 2 : 3;
            round.balance = c.state.settleBet(account, round.betWin, round.winOfWin);
        } else {
            throw GameBets.fail("Unknown choice " + choice);
        }
        round.action = 2;
        GameBets.keep(c, GAME, user, null);
        return round.json();
    }

    private static int[] deal(Call c) {
        return new int[] {GameBets.draw(c, 4), 2 + GameBets.draw(c, 13)};
    }

    private static JsonObject card(int[] card) {
        return Json.obj("CS", card[0], "CV", card[1]);
    }

    private WarApi() {
    }
}
