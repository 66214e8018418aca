// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * The fruit slot (GalroLorApi / GalroLorApiService: x1GamesAuth/StrawberriesSlot/*; games envelope).
 * GetCoefs lists each fruit (FruitType ids 0 banana .. 7 cocktail) with its whole-number coefficient
 * ([{Cf, Id, Name}]). A spin (BS, BAC) stops three reels on fruits drawn evenly; three of one fruit pay the
 * stake times that fruit's coefficient. The answer: RS ["a;b;c"] (each fruit id plus one, as GalroLorMapper
 * reads it), CF (the coefficient won, 0 on a loss), SW (win), AI and BL (new balance).
 */
final class GalroLorApi {
    static final String[] FRUITS = {"BANANA", "CHERRY", "APPLE", "ORANGE", "KIWI", "LEMON", "WATERMELON", "COCKTAIL"};
    /** Three of a kind pays this many times the stake, by fruit id. */
    static final int[] COEFS = {20, 30, 40, 50, 60, 70, 90, 120};
    static final int REELS = 3;

    static void register(Router r) {
        r.get("/x1GamesAuth/StrawberriesSlot/GetCoefs", c -> {
            c.user();
            List<Object> list = new ArrayList<>();
            for (int id = 0; id < FRUITS.length; id++) list.add(Json.obj("Cf", COEFS[id], "Id", id, "Name", FRUITS[id]));
            return Json.value(list);
        });
        r.post("/x1GamesAuth/StrawberriesSlot/MakeBetGame", GalroLorApi::spin);
    }

    private static Object spin(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int[] reels = new int[REELS];
        for (int i = 0; i < REELS; i++) reels[i] = GameBets.draw(c, FRUITS.length);
        boolean same = true;
        for (int i = 1; i < REELS; i++) same &= reels[i] == reels[0];
        int coef = same ? COEFS[reels[0]] : 0;
        double win = GameBets.round(bet.stake * coef);
        double balance = GameBets.settle(c, bet, win);
        StringBuilder rs = new StringBuilder();
        for (int i = 0; i < REELS; i++) {
            if (i > 0) rs.append(';');
            rs.append(reels[i] + 1);
        }
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", coef, "SW", win,
                "RS", List.of(rs.toString())));
    }

    private GalroLorApi() {
    }
}
