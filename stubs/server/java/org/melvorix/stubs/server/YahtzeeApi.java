// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Yahtzee / poker dice (YahtzeeApi: x1GamesAuth/PokerDice/GetCoefs, MakeBetGame; games envelope).
 * GetCoefs lists one coefficient per combination in YahtzeeCombination's order (ACES..SIXES: three of that
 * face, FOUR_OF_A_KIND, FULL_HOUSE, SMALL_STRAIGHT: four in a row, LARGE_STRAIGHT: five in a row, POKER: five
 * of a kind). A bet (BS, BAC) throws five dice; the throw pays the stake times the highest coefficient among
 * the combinations it holds. The answer: RS (the dice), WL (the combinations held), WIs (each with the dice
 * that make it), CF, SW, SB (2 win, 3 loss), AI and BL. The coefficients are the stand-in's own table.
 */
final class YahtzeeApi {
    static final double[] COEFS = {1.2, 1.4, 1.6, 1.8, 2.0, 2.5, 5, 4, 3, 8, 30};
    static final int DICE = 5;

    static void register(Router r) {
        r.post("/x1GamesAuth/PokerDice/GetCoefs", c -> {
            List<Double> coefs = new ArrayList<>();
            for (double coef : COEFS) coefs.add(coef);
            return Json.value(coefs);
        });
        r.post("/x1GamesAuth/PokerDice/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            c.state.betBonusIds.add(Json.num(bet.body, "BN", 0));
            int[] dice = new int[DICE];
            for (int i = 0; i < DICE; i++) dice[i] = GameBets.draw(c, 6) + 1;
            List<Integer> held = new ArrayList<>();
            List<Object> items = new ArrayList<>();
            double coef = 0;
            for (int code = 1; code <= COEFS.length; code++) {
                List<Integer> made = made(code, dice);
                if (made == null) continue;
                held.add(code);
                items.add(Json.obj("SN", code, "WIs", made));
                coef = Math.max(coef, COEFS[code - 1]);
            }
            double win = GameBets.round(bet.stake * coef);
            double after = GameBets.settle(c, bet, win);
            List<String> shown = new ArrayList<>();
            for (int d : dice) shown.add(String.valueOf(d));
            return Json.value(Json.obj("AI", bet.account.id, "BL", after, "RS", shown, "WL", held, "WIs", items,
                    "CF", coef, "SW", win, "SB", win > 0 ? 2 : 3));
        });
    }

    /** The dice that make the combination, or null when the throw does not hold it. */
    static List<Integer> made(int code, int[] dice) {
        int[] count = new int[7];
        for (int d : dice) count[d]++;
        List<Integer> out = new ArrayList<>();
        if (code <= 6) {
            if (count[code] < 3) return null;
            for (int i = 0; i < 3; i++) out.add(code);
            return out;
        }
        if (code == 7 || code == 11) {
            int need = code == 7 ? 4 : 5;
            for (int face = 1; face <= 6; face++) {
                if (count[face] >= need) {
                    for (int i = 0; i < need; i++) out.add(face);
                    return out;
                }
            }
            return null;
        }
        if (code == 8) {
            int three = 0, two = 0;
            for (int face = 1; face <= 6; face++) {
                if (count[face] == 3) three = face;
                if (count[face] == 2) two = face;
            }
            if (three == 0 || two == 0) return null;
            for (int i = 0; i < 2; i++) out.add(two);
            for (int i = 0; i < 3; i++) out.add(three);
            return out;
        }
        int length = code == 9 ? 4 : 5;
        for (int start = 1; start + length - 1 <= 6; start++) {
            boolean run = true;
            for (int face = start; face < start + length; face++) run &= count[face] > 0;
            if (run) {
                for (int face = start; face < start + length; face++) out.add(face);
                return out;
            }
        }
        return null;
    }

    private YahtzeeApi() {
    }
}
