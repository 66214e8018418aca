// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

/**
 * Mazzetti (TelrarelApiService: x1GamesAuth/Mazzetti/ApplyGame; games envelope; CardGameResponse). The bet
 * names up to five stakes (BV [{NM its place, BNM its sum}]; BS their total is taken) and deals one card
 * to each, then the dealer's card from the same deck (GF: the bets' cards in order, then the dealer's; DC
 * the dealer's index; CS 0..3, CV 2..14). No file of the app gives the rule of a win: the stand-in's own
 * is that a card above the dealer's pays twice its stake, an equal one gives the stake back, a lower one
 * loses it. WA the payment of each stake, WL the places that won, SW the total, CF SW over BS, SB 2 when
 * something comes back, else 3.
 */
final class MazzettiApi {

    static void register(Router r) {
        r.post("/x1GamesAuth/Mazzetti/ApplyGame", MazzettiApi::apply);
    }

    private static Object apply(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        JsonArray stakes = bet.body.has("BV") && bet.body.get("BV").isJsonArray() ? bet.body.getAsJsonArray("BV") : new JsonArray();
        if (stakes.size() == 0 || stakes.size() > 5) throw GameBets.fail("Bet on one to five cards");
        double total = 0;
        List<Double> sums = new ArrayList<>();
        for (JsonElement e : stakes) {
            double sum = Json.dbl(e.getAsJsonObject(), "BNM", 0);
            if (sum <= 0) throw GameBets.fail("Each card takes a stake above zero");
            sums.add(sum);
            total += sum;
        }
        if (Math.abs(total - bet.stake) > 0.005) throw GameBets.fail("The stakes do not add up to the bet");
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < 52; i++) deck.add(i);
        List<int[]> cards = new ArrayList<>();
        for (int i = 0; i <= sums.size(); i++) {
            int card = deck.remove(GameBets.draw(c, deck.size()));
            cards.add(new int[]{card / 13, 2 + card % 13});
        }
        int dealer = cards.get(sums.size())[1];
        List<Double> payments = new ArrayList<>();
        List<Integer> winners = new ArrayList<>();
        double win = 0;
        for (int i = 0; i < sums.size(); i++) {
            int value = cards.get(i)[1];
            double paid = value > dealer ? GameBets.round(sums.get(i) * 2) : value == dealer ? sums.get(i) : 0.0;
            if (value > dealer) winners.add(i);
            payments.add(paid);
            win += paid;
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        List<Object> field = new ArrayList<>();
        for (int[] card : cards) field.add(Json.obj("CS", card[0], "CV", card[1]));
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", GameBets.round(win / bet.stake),
                "DC", sums.size(), "GF", field, "SB", win > 0 ? 2 : 3, "WA", payments, "SW", win, "WL", winners));
    }

    private MazzettiApi() {
    }
}
