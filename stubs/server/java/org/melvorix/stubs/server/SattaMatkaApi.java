// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Satta matka (SattaMatkaApiService: x1GamesAuth/SattaMatka/*; games envelope). The player's board has four
 * columns of two digits (USR1, USR2: the first and the second digit of each column, as
 * SattaMatkaCardsBoard.getCardsNumbersLists gives them; the fourth column holds the rows' sums) and marks
 * 1, 2 or 4 of them (POS, CP). MakeBetGame draws one digit per column (RES); a column holds when its digit is
 * one of the column's two. All marked columns holding pay the stake times the coefficient for that many
 * marks (GetCoef answers them for 1, 2 and 4 marks: the stand-in's own table, 0.95 over the chance with two
 * digits a column). CON1 and CON2 are the columns whose first or second digit was drawn; SB 2 win, 3 lose.
 */
final class SattaMatkaApi {
    /** Coefficients for 1, 2 and 4 marked columns. */
    static final List<Double> COEFS = List.of(4.75, 23.75, 593.75);

    static void register(Router r) {
        r.post("/x1GamesAuth/SattaMatka/GetCoef", c -> Json.value(COEFS));
        r.post("/x1GamesAuth/SattaMatka/MakeBetGame", SattaMatkaApi::play);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        List<Integer> first = digits(bet.body, "USR1");
        List<Integer> second = digits(bet.body, "USR2");
        List<Integer> marked = digits(bet.body, "POS");
        if (first.size() != 4 || second.size() != 4) throw GameBets.fail("Four columns of two digits are needed");
        int count = marked.size();
        if (count != 1 && count != 2 && count != 4) throw GameBets.fail("Mark 1, 2 or 4 columns");
        for (int p : marked) if (p < 0 || p > 3) throw GameBets.fail("Unknown column " + p);
        List<Integer> drawn = new ArrayList<>();
        List<Integer> con1 = new ArrayList<>();
        List<Integer> con2 = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            int d = GameBets.draw(c, 10);
            drawn.add(d);
            if (first.get(i) == d) con1.add(i);
            if (second.get(i) == d) con2.add(i);
        }
        boolean holds = true;
        for (int p : marked) holds &= con1.contains(p) || con2.contains(p);
        double coef = COEFS.get(count == 4 ? 2 : count - 1);
        double win = holds ? GameBets.round(bet.stake * coef) : 0.0;
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "SB", holds ? 2 : 3, "SW", win,
                "RES", drawn, "POS", marked, "CON1", con1, "CON2", con2, "WSET", holds ? count : 0));
    }

    private static List<Integer> digits(JsonObject body, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray()) return list;
        JsonArray a = e.getAsJsonArray();
        for (JsonElement x : a) list.add(x.getAsInt());
        return list;
    }

    private SattaMatkaApi() {
    }
}
