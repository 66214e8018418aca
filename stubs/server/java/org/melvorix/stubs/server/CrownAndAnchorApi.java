// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Crown and Anchor (CrownAndAnchorService: x1GamesAuth/CrownAnchor/MakeBetGame; BaseResponse envelope;
 * CrownAndAnchorResponse). The stakes come as BV, one {NM suit 0..5, BNM amount} a suit; their total is
 * taken from the account. Three dice, each showing one of the six suits, are rolled (RS, the suit codes
 * as DiceLayout's suit set reads them); WL lists the suits they show. The stand-in's own table, the
 * game's plain rule (no file of the app gives one): a stake on a suit that k dice show comes back with
 * k times the stake on top; other stakes are lost. SW is the whole return.
 */
final class CrownAndAnchorApi {

    static void register(Router r) {
        r.post("/x1GamesAuth/CrownAnchor/MakeBetGame", c -> {
            JsonObject body = c.json();
            List<double[]> stakes = new ArrayList<>();
            double total = 0;
            JsonElement bv = body.get("BV");
            if (bv != null && bv.isJsonArray()) {
                for (JsonElement e : bv.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    long suit = Json.num(o, "NM", -1);
                    double amount = Json.dbl(o, "BNM", 0);
                    if (suit < 0 || suit > 5 || amount <= 0) throw GameBets.fail("Unknown stake " + o);
                    stakes.add(new double[] {suit, amount});
                    total += amount;
                }
            }
            GameBets.Bet bet = GameBets.bet(c, body, total);
            List<String> dice = new ArrayList<>();
            TreeSet<Integer> shown = new TreeSet<>();
            int[] count = new int[6];
            for (int i = 0; i < 3; i++) {
                int suit = GameBets.draw(c, 6);
                dice.add(String.valueOf(suit));
                shown.add(suit);
                count[suit]++;
            }
            double win = 0;
            for (double[] stake : stakes) {
                int k = count[(int) stake[0]];
                if (k > 0) win += stake[1] * (1 + k);
            }
            win = GameBets.round(win);
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "RS", dice, "WL", new ArrayList<>(shown),
                    "SW", win, "SB", win > 0 ? 2 : 3));
        });
    }

    private CrownAndAnchorApi() {
    }
}
