// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

/**
 * Three Sevens, the one-row slot (MiteToApiService: x1GamesAuth/ThreeSevens/MakeBetGame; games envelope;
 * ScratchCombinationResponse). Three reels stop on symbols 0..9 drawn evenly; RS ["abc"] holds them as
 * digits, as MiteToPresenter parses them. The win is the stake times the first pattern of MiteToToolbox's
 * pay table that the reels match (-1 matches any symbol); SW, AI, BL.
 */
final class ThreeSevensApi {
    /** MiteToToolbox.createCoefficients, in its order: pattern, coefficient. */
    static final int[][] PATTERNS = {
            {7, 7, 7}, {9, 9, 9}, {5, 5, 5}, {1, 1, 1}, {0, 0, 0}, {1, 2, 3}, {7, 7, -1}, {-1, 7, 7}, {7, -1, 7},
            {0, 0, -1}, {-1, 0, 0}, {-1, -1, 7}, {7, -1, -1}, {-1, 7, -1}, {0, -1, -1}};
    static final double[] COEFS = {100, 50, 30, 20, 10, 5, 5, 5, 4, 3, 3, 2, 2, 2, 1.5};

    static void register(Router r) {
        r.post("/x1GamesAuth/ThreeSevens/MakeBetGame", ThreeSevensApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[] reels = {GameBets.draw(c, 10), GameBets.draw(c, 10), GameBets.draw(c, 10)};
        double coef = 0;
        for (int p = 0; p < PATTERNS.length && coef == 0; p++) {
            boolean matches = true;
            for (int i = 0; i < reels.length; i++) matches &= PATTERNS[p][i] == -1 || PATTERNS[p][i] == reels[i];
            if (matches) coef = COEFS[p];
        }
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        String rs = "" + reels[0] + reels[1] + reels[2];
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "RS", java.util.List.of(rs), "SW", win));
    }

    private ThreeSevensApi() {
    }
}
