// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Get Bonus (167), New Year Bonus (183) and Mario (314) (GetTelvaLioService: x1GamesAuth/GetBonus/*; games
 * envelope; GetBonusResponse; the game is VU[0]). A bet opens a round of the game's closed balls ({@link #BALLS}:
 * Get Bonus's 15 balls, New Year Bonus's 16 gifts, Mario's 6 boxes); each pick (CE, from 0; Mario's from 1)
 * draws what the ball holds from the stand-in's own table {@link #HOLDS} (no file of the
 * app gives one): a coefficient ends the round won (GS 2, CF, SW = stake times CF), an empty ball gives one
 * more attempt (GS 0) until {@link #ATTEMPTS} picks are spent, then the round is lost (GS 1). OC lists the
 * picked balls from 0, AN counts the picks. GetActiveGame answers the running round, or GS 1 when there is none.
 */
final class GetBonusApi {
    static final int ATTEMPTS = 3;
    /** The closed balls of each game (VU[0]): the boards of the app's screens. */
    static final Map<String, Integer> BALLS = Map.of("GetBonus167", 15, "GetBonus183", 16, "GetBonus314", 6);
    /** What a picked ball holds, drawn evenly: 0 is an empty ball. */
    static final List<Integer> HOLDS = List.of(0, 0, 0, 0, 0, 2, 3, 5, 8, 9);

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final List<Integer> picked = new ArrayList<>();
        int status;
        int coef;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet, double balance) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            this.balance = balance;
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "AN", picked.size(), "BS", bet, "CF", coef,
                    "GI", gameId, "GS", String.valueOf(status), "SW", win, "OC", picked, "BNINF", noBonus()));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/GetBonus/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            String game = game(bet.body);
            if (GameBets.round(c, game, bet.user) != null) throw GameBets.fail("A game is already running");
            double balance = GameBets.settle(c, bet, 0.0);
            Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake, balance);
            GameBets.keep(c, game, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/GetBonus/GetActiveGame", c -> {
            Round round = GameBets.round(c, game(c.json()), c.user());
            return round != null ? round.json()
                    : Json.value(Json.obj("AN", 0, "GI", "", "GS", "1", "OC", List.of(), "BNINF", noBonus()));
        });
        r.post("/x1GamesAuth/GetBonus/MakeAction", GetBonusApi::pick);
        // New Year Bonus's gift pictures (GiftType's "<gift>.webp"): the catalogue's plain picture.
        r.get("/static/img/android/actions/new_year_get_bonus/{file}", GamesApi::picture);
    }

    private static Object pick(Call c) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        String game = game(body);
        Round round = GameBets.running(c, game, user);
        // Mario's screen sends its box from 1 (MarioFragment.boxClick) and reads OC from 0 (MarioBoxLineView).
        int ball = (int) Json.num(body, "CE", -1) - (game.equals("GetBonus314") ? 1 : 0);
        if (ball < 0 || ball >= BALLS.getOrDefault(game, 0) || round.picked.contains(ball)) throw GameBets.fail("No such closed ball " + ball);
        round.picked.add(ball);
        round.coef = HOLDS.get(GameBets.draw(c, HOLDS.size()));
        if (round.coef > 0) {
            round.status = 2;
            round.win = GameBets.round(round.bet * round.coef);
        } else {
            round.status = round.picked.size() < ATTEMPTS ? 0 : 1;
        }
        if (round.status != 0) {
            GameBets.keep(c, game, user, null);
            round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        }
        return round.json();
    }

    /** The round's key: the game of VU[0] under this path ("GetBonus167"). */
    private static String game(JsonObject body) {
        return "GetBonus" + (body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : 0);
    }

    private static Object noBonus() {
        return Json.obj("BNID", 0, "BNTID", "0");
    }

    private GetBonusApi() {
    }
}
