// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.List;

/**
 * Four Aces (TalriTecApiService: x1GamesAuth/FourAces/*; games envelope; game.talritec models). Four aces lie
 * face down. The bet (VU [guess, card position 1..4]) turns up the ace at the chosen position, drawn from the
 * four suits; the guess is one of the screen's eight (TalriTecChoiceView: 1 hearts, 2 diamonds, 3 clubs,
 * 4 spades, 5 spades or clubs, 6 hearts or diamonds, 7 spades or diamonds, 8 hearts or clubs). GetCoef lists
 * the factor of each guess (Events: TypeId, Cf); no file of the app gives them, so they are the stand-in's
 * own: 3.8 for one suit, 1.9 for two. A right guess pays the stake times its factor. The card answers as
 * CardSuitId (0 spades, 1 clubs, 2 diamonds, 3 hearts) and CardValueId 14, the ace.
 */
final class FourAcesApi {
    /** The suits of each guess, as CardSuitId codes, by TypeId 1..8. */
    static final int[][] GUESSES = {{3}, {2}, {1}, {0}, {0, 1}, {3, 2}, {0, 2}, {3, 1}};

    static void register(Router r) {
        r.post("/x1GamesAuth/FourAces/GetCoef", c -> {
            c.user();
            List<Object> events = new ArrayList<>();
            for (int i = 0; i < GUESSES.length; i++) events.add(Json.obj("TypeId", i + 1, "Cf", factor(i + 1)));
            return Json.value(Json.obj("Events", events));
        });
        r.post("/x1GamesAuth/FourAces/MakeBetGame", FourAcesApi::bet);
    }

    static double factor(int guess) {
        return GUESSES[guess - 1].length == 1 ? 3.8 : 1.9;
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        JsonArray vu = bet.body.getAsJsonArray("VU");
        int guess = vu == null || vu.size() < 2 ? 0 : vu.get(0).getAsInt();
        int position = vu == null || vu.size() < 2 ? 0 : vu.get(1).getAsInt();
        if (guess < 1 || guess > GUESSES.length || position < 1 || position > 4) {
            throw GameBets.fail("Choose a suit and a card");
        }
        // The four aces in their face-down order; the chosen position turns up.
        List<Integer> suits = new ArrayList<>(List.of(0, 1, 2, 3));
        int[] row = new int[4];
        for (int i = 0; i < 4; i++) row[i] = suits.remove(GameBets.draw(c, suits.size()));
        int suit = row[position - 1];
        boolean won = false;
        for (int s : GUESSES[guess - 1]) won |= s == suit;
        double factor = won ? factor(guess) : 0.0;
        double win = GameBets.round(bet.stake * factor);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", factor, "SB", bet.stake, "SW", win,
                "CardSuitId", suit, "CardSuit", String.valueOf(suit), "CardValueId", 14, "CardValue", "14"));
    }

    private FourAcesApi() {
    }
}
