// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Two one-bet games answering UnderAndOverPlay / SpinResponse (RS, SB 2 won / 3 lost, SW, AI, BL) in the
 * games envelope; the player's choice is the first entry of VU.
 * <ul>
 *   <li>Under/Over 7 (UnderAndOverApiService: x1GamesAuth/UnderOver/*): two dice (RS ["d1", "d2"]);
 *       choice 1 under seven, 2 seven, 3 over seven; GetCoef lists [over, seven, under] as
 *       UnderAndOverCheckBox reads them, each 0.95 over the choice's chance.</li>
 *   <li>Rock, paper, scissors (RockPaperScissorsApiService: x1GamesAuth/RockPaperScissors/*): choice 1
 *       rock, 2 scissors, 3 paper (RockPaperScissorsType ids); RS [the opponent's hand]; a win pays
 *       GetCoef's one coefficient (0.95 × 3), a draw or a loss pays nothing.</li>
 * </ul>
 */
final class DiceHandsApi {
    static final List<Double> UNDER_OVER = List.of(2.28, 5.7, 2.28);
    static final List<Double> HANDS = List.of(2.85);

    static void register(Router r) {
        r.post("/x1GamesAuth/UnderOver/GetCoef", c -> {
            c.user();
            return Json.value(UNDER_OVER);
        });
        r.post("/x1GamesAuth/UnderOver/MakeBetGame", DiceHandsApi::underOver);
        r.post("/x1GamesAuth/RockPaperScissors/GetCoef", c -> {
            c.user();
            return Json.value(HANDS);
        });
        r.post("/x1GamesAuth/RockPaperScissors/MakeBetGame", DiceHandsApi::hands);
    }

    private static Object underOver(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int choice = choice(bet.body);
        int d1 = 1 + GameBets.draw(c, 6);
        int d2 = 1 + GameBets.draw(c, 6);
        int sum = d1 + d2;
        boolean won;
        double coef;
        switch (choice) {
            case 1: won = sum < 7; coef = UNDER_OVER.get(2); break;
            case 2: won = sum == 7; coef = UNDER_OVER.get(1); break;
            case 3: won = sum > 7; coef = UNDER_OVER.get(0); break;
            default: throw GameBets.fail("Unknown choice " + choice);
        }
        return answer(c, bet, won ? coef : 0.0, List.of(String.valueOf(d1), String.valueOf(d2)));
    }

    private static Object hands(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int choice = choice(bet.body);
        if (choice < 1 || choice > 3) throw GameBets.fail("Unknown choice " + choice);
        int opponent = 1 + GameBets.draw(c, 3);
        // 1 rock beats 2 scissors, 2 scissors beat 3 paper, 3 paper beats 1 rock.
        boolean won = opponent == choice % 3 + 1;
        return answer(c, bet, won ? HANDS.get(0) : 0.0, List.of(String.valueOf(opponent)));
    }

    private static Object answer(Call c, GameBets.Bet bet, double coef, List<String> result) {
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "RS", result, "SB", win > 0 ? 2 : 3, "SW", win));
    }

    private static int choice(JsonObject body) {
        JsonElement vu = body.get("VU");
        if (vu == null || !vu.isJsonArray() || vu.getAsJsonArray().size() == 0) return 0;
        return vu.getAsJsonArray().get(0).getAsInt();
    }

    private DiceHandsApi() {
    }
}
