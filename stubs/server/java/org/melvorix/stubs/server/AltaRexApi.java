// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Lucky Card (AltaRexApiService: x1GamesAuth/AltaRex/MakeBetGame; games envelope; AltaRexResponse). The bet
 * carries the guess in VU (AltaRexChoice: 0..3 a suit, 4 black, 5 red) and draws one card, RS [suit 0..3,
 * value 2..14]; the app's own rule (AltaRexChoiceView, AltaRexResponse.GameStatus): a guessed colour pays
 * x2 (SB 1), a guessed suit x4 (SB 2), else SB 3 lost.
 */
final class AltaRexApi {

    static void register(Router r) {
        r.post("/x1GamesAuth/AltaRex/MakeBetGame", AltaRexApi::bet);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        JsonArray vu = bet.body.has("VU") && bet.body.get("VU").isJsonArray() ? bet.body.getAsJsonArray("VU") : new JsonArray();
        int choice = vu.size() > 0 ? vu.get(0).getAsInt() : -1;
        if (choice < 0 || choice > 5) throw GameBets.fail("Unknown choice " + choice);
        int suit = GameBets.draw(c, 4);
        int value = 2 + GameBets.draw(c, 13);
        // Spades and clubs are black, diamonds and hearts red.
        boolean red = suit >= 2;
        int status;
        double factor;
        if (choice < 4) {
            status = choice == suit ? 2 : 3;
            factor = choice == suit ? 4 : 0;
        } else {
            boolean guessed = (choice == 5) == red;
            status = guessed ? 1 : 3;
            factor = guessed ? 2 : 0;
        }
        double win = GameBets.round(bet.stake * factor);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "RS", List.of(String.valueOf(suit), String.valueOf(value)),
                "SW", win, "SB", String.valueOf(status)));
    }

    private AltaRexApi() {
    }
}
