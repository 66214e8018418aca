// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keno (KenoApiService: x1GamesAuth/Keno/*; BaseResponse envelope). The board holds 1 to 80; the player picks
 * 1 to 10 numbers (VU) and the draw takes {@link #DRAWN} of them (RS, as strings; WL the picked ones among
 * them). GetCoef answers the pay table as KenoCoeffsView shows it: one column per count of picked numbers,
 * one value per count of matches (0..10). The table is the stand-in's own: the paying matches of k picks are
 * those from half of k up, each paying 0.9 / (paying levels × its chance), rounded down to a whole number
 * from 1 to {@link #CAP}. A bet pays the stake times the value for its picks and matches.
 */
final class KenoApi {
    static final int NUMBERS = 80, DRAWN = 10, MAX_PICKS = 10, CAP = 10000;

    static void register(Router r) {
        r.post("/x1GamesAuth/Keno/GetCoef", c -> Json.value(table()));
        r.post("/x1GamesAuth/Keno/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            Set<Integer> picked = new LinkedHashSet<>();
            JsonElement vu = bet.body.get("VU");
            if (vu != null && vu.isJsonArray()) for (JsonElement e : vu.getAsJsonArray()) picked.add(e.getAsInt());
            if (picked.isEmpty() || picked.size() > MAX_PICKS) throw GameBets.fail("Pick 1 to " + MAX_PICKS + " numbers");
            for (int n : picked) if (n < 1 || n > NUMBERS) throw GameBets.fail("No number " + n + " on the board");
            Set<Integer> drawn = new LinkedHashSet<>();
            while (drawn.size() < DRAWN) drawn.add(1 + GameBets.draw(c, NUMBERS));
            List<String> rs = new ArrayList<>();
            List<Integer> wl = new ArrayList<>();
            for (int n : drawn) {
                rs.add(String.valueOf(n));
                if (picked.contains(n)) wl.add(n);
            }
            double win = GameBets.round(bet.stake * table().get(picked.size() - 1).get(wl.size()));
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "BS", bet.stake, "RS", rs, "WL", wl, "SW", win));
        });
    }

    /** Column k-1: the coefficients of k picked numbers for 0..10 matches. */
    static List<List<Double>> table() {
        List<List<Double>> columns = new ArrayList<>();
        for (int k = 1; k <= MAX_PICKS; k++) {
            int from = Math.max(1, (k + 1) / 2);
            List<Double> column = new ArrayList<>();
            for (int m = 0; m <= MAX_PICKS; m++) {
                double chance = m > k ? 0 : choose(k, m) * choose(NUMBERS - k, DRAWN - m) / choose(NUMBERS, DRAWN);
                column.add(m < from || chance == 0 ? 0.0 : Math.max(1, Math.min(CAP, Math.floor(0.9 / ((k - from + 1) * chance)))));
            }
            columns.add(column);
        }
        return columns;
    }

    private static double choose(int n, int k) {
        if (k < 0 || k > n) return 0;
        double v = 1;
        for (int i = 1; i <= k; i++) v = v * (n - k + i) / i;
        return v;
    }

    private KenoApi() {
    }
}
