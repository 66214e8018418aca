// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Spin and win (GarteRixApiService: x1GamesAuth/SpinAndWin/MakeBetGame; games envelope). The bets (BV:
 * [{NM multiplier, BNM sum}]) name the wheel's colours by their multipliers, as ButtonBetColor gives them
 * (2, 4, 5, 7, 10, 20); the stake is their sum. The wheel stops on a colour drawn with the weights of
 * {@link #WHEEL} (how many of its sectors the colour holds: the stand-in's own wheel, since no file of the
 * app gives one); a bet on that colour pays its sum times the multiplier. The answer: GI, CF (the colour's
 * multiplier), RS (one entry per bet), SB (2 win, 3 lose), SW (win), AI and BL.
 */
final class SpinAndWinApi {
    /** Multiplier to the number of the wheel's 57 sectors of that colour. */
    static final Map<Integer, Integer> WHEEL = Map.of(2, 24, 4, 12, 5, 9, 7, 6, 10, 4, 20, 2);

    static void register(Router r) {
        r.post("/x1GamesAuth/SpinAndWin/MakeBetGame", SpinAndWinApi::spin);
    }

    private static Object spin(Call c) {
        JsonObject body = c.json();
        JsonElement bv = body.get("BV");
        if (bv == null || !bv.isJsonArray() || bv.getAsJsonArray().size() == 0) throw GameBets.fail("No bets");
        List<Integer> colours = new ArrayList<>();
        List<Double> sums = new ArrayList<>();
        double stake = 0;
        for (JsonElement e : bv.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            int multiplier = (int) Json.num(b, "NM", 0);
            if (!WHEEL.containsKey(multiplier)) throw GameBets.fail("Unknown colour x" + multiplier);
            double sum = Json.dbl(b, "BNM", 0);
            if (sum <= 0) throw GameBets.fail("The bet sum must be above zero");
            colours.add(multiplier);
            sums.add(sum);
            stake += sum;
        }
        GameBets.Bet bet = GameBets.bet(c, body, stake);
        int sector = GameBets.draw(c, 57);
        int hit = 0;
        for (int m : new int[]{2, 4, 5, 7, 10, 20}) {
            sector -= WHEEL.get(m);
            if (sector < 0) {
                hit = m;
                break;
            }
        }
        double win = 0;
        List<JsonObject> results = new ArrayList<>();
        for (int i = 0; i < colours.size(); i++) {
            boolean won = colours.get(i) == hit;
            if (won) win += sums.get(i) * hit;
            results.add(Json.obj("NM", colours.get(i), "BNM", sums.get(i), "SW", won ? sums.get(i) * hit : 0.0));
        }
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("GI", GameBets.newGameId(c), "CF", hit, "RS", results, "SB", win > 0 ? 2 : 3,
                "SW", GameBets.round(win), "AI", bet.account.id, "BL", balance));
    }

    private SpinAndWinApi() {
    }
}
