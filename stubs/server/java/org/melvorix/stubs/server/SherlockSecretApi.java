// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import java.util.List;

/**
 * The chest games' bet (ChestsApiService: x1GamesAuth/ChestOfPirates/MakeBetGame; games envelope;
 * BetCoefficientResponse CF, SW, AI, BL). VU is [game id, the picked key, from 1]. Sherlock Secret (361):
 * nine keys, three of which open the chest; where the picked key lies is drawn, and an opening key pays
 * the stake times its coefficient (the stand-in's own table, {@link #SHERLOCK}; no file of the app gives
 * one). Pirate Chest and Poseidon are played in {@link ChestsApi}; another chest game's id is refused.
 */
final class SherlockSecretApi {
    static final int SHERLOCK_SECRET = 361, KEYS = 9;
    /** The coefficients of the three opening keys; the other six open nothing. */
    static final List<Double> SHERLOCK = List.of(1.5, 2.0, 5.0);

    static void register(Router r) {
        r.post("/x1GamesAuth/ChestOfPirates/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            JsonElement vu = bet.body.get("VU");
            int game = vu != null && vu.isJsonArray() && vu.getAsJsonArray().size() > 1 ? vu.getAsJsonArray().get(0).getAsInt() : 0;
            int key = game == 0 ? 0 : vu.getAsJsonArray().get(1).getAsInt();
            if (ChestsApi.plays(game)) return ChestsApi.play(c, bet, key);
            if (game != SHERLOCK_SECRET) throw GameBets.fail("Unknown chest game " + game);
            if (key < 1 || key > KEYS) throw GameBets.fail("Unknown key " + key);
            int slot = GameBets.draw(c, KEYS);
            double coef = slot < SHERLOCK.size() ? SHERLOCK.get(slot) : 0.0;
            double win = GameBets.round(bet.stake * coef);
            double balance = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", String.valueOf(coef), "SW", win));
        });
    }

    private SherlockSecretApi() {
    }
}
