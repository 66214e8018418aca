// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * African roulette (TeldeRioApiService / TeldeRioApi: x1GamesAuth/AfricanRoulette/MakeBetGame; games envelope).
 * The wheel holds 0 to 12; a request's bets (BV: [{BNM sum, NM field}]) name a number ("0".."12") or LOW
 * (1-4), MIDDLE (5-8), HIGH (9-12), FIRST_HALF (1-6), LAST_HALF (7-12), RED (odd), BLACK (even, not 0),
 * as TeldeRioBetType and RouletteBetKind send them. A number pays 12 times its sum, a third 3 times, a half
 * or a colour 2 times (zero loses every outside bet). The answer: AI, BL (new balance), CF (the highest
 * paying coefficient hit, 0 on a loss), SB (2 win, 3 lose), RS [number], SW (win) and WL, the winning
 * fields: by name for the features' request (which carries VU) and by BetType id (0..19) for the other.
 */
final class TeldeRioApi {
    private static final String[] OUTSIDE = {"LOW", "MIDDLE", "HIGH", "FIRST_HALF", "LAST_HALF", "RED", "BLACK"};

    static void register(Router r) {
        r.post("/x1GamesAuth/AfricanRoulette/MakeBetGame", TeldeRioApi::spin);
    }

    private static Object spin(Call c) {
        JsonObject body = c.json();
        JsonElement bv = body.get("BV");
        if (bv == null || !bv.isJsonArray() || bv.getAsJsonArray().size() == 0) throw GameBets.fail("No bets");
        List<String> fields = new ArrayList<>();
        List<Double> sums = new ArrayList<>();
        double stake = 0;
        for (JsonElement e : bv.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            String field = Json.str(b, "NM", "");
            if (id(field) < 0) throw GameBets.fail("Unknown bet field " + field);
            double sum = Json.dbl(b, "BNM", 0);
            if (sum <= 0) throw GameBets.fail("The bet sum must be above zero");
            fields.add(field);
            sums.add(sum);
            stake += sum;
        }
        GameBets.Bet bet = GameBets.bet(c, body, stake);
        int number = GameBets.draw(c, 13);
        double win = 0;
        int coef = 0;
        for (int i = 0; i < fields.size(); i++) {
            int pays = pays(fields.get(i), number);
            win += sums.get(i) * pays;
            coef = Math.max(coef, pays);
        }
        double balance = GameBets.settle(c, bet, win);
        boolean byName = body.has("VU");
        List<Object> wins = new ArrayList<>();
        wins.add(number);
        for (String f : OUTSIDE) {
            if (pays(f, number) > 0) wins.add(byName ? f : (Object) id(f));
        }
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", coef, "SB", win > 0 ? 2 : 3,
                "RS", List.of(number), "SW", GameBets.round(win), "WL", wins));
    }

    /** The BetType id of a field (0..12 numbers, 13..19 outside bets), or -1. */
    private static int id(String field) {
        for (int i = 0; i < OUTSIDE.length; i++) if (OUTSIDE[i].equals(field)) return 13 + i;
        try {
            int n = Integer.parseInt(field);
            return n >= 0 && n <= 12 ? n : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** What the field pays per unit when the wheel stops on number: 0 for a lost bet. */
    private static int pays(String field, int number) {
        int id = id(field);
        if (id <= 12) return id == number ? 12 : 0;
        if (number == 0) return 0;
        switch (id) {
            case 13: return number <= 4 ? 3 : 0;
            case 14: return number >= 5 && number <= 8 ? 3 : 0;
            case 15: return number >= 9 ? 3 : 0;
            case 16: return number <= 6 ? 2 : 0;
            case 17: return number >= 7 ? 2 : 0;
            case 18: return number % 2 == 1 ? 2 : 0;
            default: return number % 2 == 0 ? 2 : 0;
        }
    }

    private TeldeRioApi() {
    }
}
