// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Russian roulette (RusRouletteApiService: x1GamesAuth/RusRoulette/*; games envelope; RusRouletteGameState).
 * The revolver has {@link #CHAMBERS} chambers and one bullet, placed by a draw when the bet is made. The
 * player and the bot take turns; at each turn the player picks the chamber (CE, 1-based) that is fired: GS 1
 * the player shoots, GS 2 the bot shoots. A live chamber ends the round: the player's shot loses it (GS 4),
 * the bot's wins it (GS 3) and pays the stake times {@link #COEF} (the stand-in's own coefficient: the player
 * survives with chance 4/9). ES shows the chambers (0 unknown, 1 empty, 2 the bullet); AN counts the actions.
 * GetActiveGame is the look-up of the running game (GS 0 when there is none).
 */
final class RusRouletteApi {
    static final String GAME = "RusRoulette";
    static final int CHAMBERS = 9;
    static final double COEF = 2.1;

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int bullet;
        final int[] chambers = new int[CHAMBERS];
        int action;
        int status = 1;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet, int bullet, double balance) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.bullet = bullet;
            this.balance = balance;
        }

        Object json() {
            List<String> es = new ArrayList<>();
            for (int c : chambers) es.add(String.valueOf(c));
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", action, "BS", bet, "GI", gameId,
                    "GS", String.valueOf(status), "ES", es, "SW", win));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/RusRoulette/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            int bullet = GameBets.draw(c, CHAMBERS);
            double balance = GameBets.settle(c, bet, 0.0);
            Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, bullet, balance);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/RusRoulette/GetActiveGame", c -> {
            Round round = GameBets.round(c, GAME, c.user());
            if (round != null) return round.json();
            return Json.value(Json.obj("GS", "0", "AN", 0));
        });
        r.post("/x1GamesAuth/RusRoulette/MakeAction", RusRouletteApi::action);
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        Round round = GameBets.running(c, GAME, user);
        int chamber = (int) Json.num(body, "CE", 0) - 1;
        if (chamber < 0 || chamber >= CHAMBERS || round.chambers[chamber] != 0) throw GameBets.fail("No such closed chamber " + (chamber + 1));
        round.action++;
        if (chamber == round.bullet) {
            round.chambers[chamber] = 2;
            boolean playerShot = round.status == 1;
            round.status = playerShot ? 4 : 3;
            round.win = playerShot ? 0.0 : GameBets.round(round.bet * COEF);
            GameBets.keep(c, GAME, user, null);
            round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        } else {
            round.chambers[chamber] = 1;
            round.status = round.status == 1 ? 2 : 1;
        }
        return round.json();
    }

    private RusRouletteApi() {
    }
}
