// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Indian Poker (BelreRexApiService: x1GamesAuth/TeenPatti/MakeBetGame; games envelope; BelreRexResponse). The
 * bet deals three cards from one deck (GF: CS suit 0..3, CV value 2..14, the ace also low in a straight) and
 * names the hand's combinations (WL: 2 pair, 3 flush, 4 straight, 5 straight flush, 6 three of a kind). It
 * pays by the app's own table (BelreRexStatusField): the stake times 1 for a pair, 5 a flush, 10 a straight,
 * 50 three of a kind, 75 a straight flush (the best one counts). WS the win, CF its factor, ST 1 won, 2 lost.
 */
final class TeenPattiApi {

    static void register(Router r) {
        r.post("/x1GamesAuth/TeenPatti/MakeBetGame", TeenPattiApi::bet);
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < 52; i++) deck.add(i);
        int[][] cards = new int[3][];
        for (int i = 0; i < 3; i++) {
            int card = deck.remove(GameBets.draw(c, deck.size()));
            cards[i] = new int[]{card / 13, 2 + card % 13};
        }
        int[] values = {cards[0][1], cards[1][1], cards[2][1]};
        Arrays.sort(values);
        boolean flush = cards[0][0] == cards[1][0] && cards[1][0] == cards[2][0];
        boolean straight = (values[1] == values[0] + 1 && values[2] == values[1] + 1)
                || (values[0] == 2 && values[1] == 3 && values[2] == 14);
        boolean three = values[0] == values[2];
        boolean pair = !three && (values[0] == values[1] || values[1] == values[2]);
        List<String> combinations = new ArrayList<>();
        int factor = 0;
        if (pair) { combinations.add("2"); factor = 1; }
        if (flush && !straight) { combinations.add("3"); factor = 5; }
        if (straight && !flush) { combinations.add("4"); factor = 10; }
        if (three) { combinations.add("6"); factor = 50; }
        if (straight && flush) { combinations.add("5"); factor = 75; }
        double win = GameBets.round(bet.stake * factor);
        double balance = GameBets.settle(c, bet, win);
        List<Object> field = new ArrayList<>();
        for (int[] card : cards) field.add(Json.obj("CS", card[0], "CV", card[1]));
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", factor, "GF", field,
                "ST", win > 0 ? 1 : 2, "WS", win, "WL", combinations));
    }

    private TeenPattiApi() {
    }
}
