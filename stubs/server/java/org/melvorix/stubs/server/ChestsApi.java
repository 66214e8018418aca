// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.List;

/**
 * Pirate Chest (152) and Poseidon (172), the chest games that share Sherlock Secret's bet
 * (x1GamesAuth/ChestOfPirates/MakeBetGame, answered in {@link SherlockSecretApi}, which hands these two
 * ids here). Nine keys; where the picked key lies among the nine places is drawn, and the places pay the
 * stake times the stand-in's own table {@link #PLACES} (no file of the app gives one): four places open
 * the chest, five open nothing (coefficient "0", the app's failure).
 */
final class ChestsApi {
    static final int PIRATE_CHEST = 152, POSEIDON = 172, KEYS = 9;
    static final List<Double> PLACES = List.of(10.0, 3.0, 2.0, 1.5, 0.0, 0.0, 0.0, 0.0, 0.0);

    static boolean plays(int game) {
        return game == PIRATE_CHEST || game == POSEIDON;
    }

    static Object play(Call c, GameBets.Bet bet, int key) {
        if (key < 1 || key > KEYS) throw GameBets.fail("Unknown key " + key);
        double coef = PLACES.get(GameBets.draw(c, KEYS));
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        String cf = coef == Math.rint(coef) ? String.valueOf((long) coef) : String.valueOf(coef);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", cf, "SW", win));
    }

    private ChestsApi() {
    }
}
