// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Zenlarel, a baccarat round (ZenlarelApiService: x1GamesAuth/Zenlarel/MakeBetGame; games envelope;
 * ZenlarelPlayResponse). BETS holds one stake (AMOUNT) per chosen side (RESULT: 1 player, 2 banker, 3 tie);
 * all are taken from the account (BAC). One round is dealt from a shuffled 52-card deck (CardSuit 0..3,
 * CardValue 2..14, the ace 14) by the baccarat drawing rules: a card counts its value (ace 1, ten and the
 * court cards 0), a hand its total modulo ten; an eight or nine in two cards stands both hands; the player
 * draws a third card on 0..5; the banker then draws on 0..2, on 3 unless the player's third card is an
 * eight, on 4 against a third card of 2..7, on 5 against 4..7, on 6 against 6..7 (on 0..5 when the player
 * stood). The stand-in's own pay table ({@link #PAYS}): player 2, banker 1.95, tie 9 times the stake; on a
 * tie the player and banker stakes come back. The answer: GAME (ROUNDS: PC, DC the cards, PCS, DCS the
 * totals; GR the winner 1..3; CGS 4, the round over), BETS, SW the win, SB (2 won, 3 lost, 4 stakes
 * back), GI, AI, BL.
 */
final class ZenlarelApi {
    /** The stand-in's own table: what a winning stake on player, banker, tie pays, times the stake. */
    static final double[] PAYS = {2.0, 1.95, 9.0};

    static void register(Router r) {
        r.post("/x1GamesAuth/Zenlarel/MakeBetGame", ZenlarelApi::play);
    }

    private static Object play(Call c) {
        JsonObject body = c.json();
        if (!body.has("BETS") || !body.get("BETS").isJsonArray()) throw GameBets.fail("No bets");
        double[] stakes = new double[3];
        double total = 0;
        for (JsonElement e : body.getAsJsonArray("BETS")) {
            JsonObject bet = e.getAsJsonObject();
            int side = (int) Json.num(bet, "RESULT", 0);
            double amount = Json.dbl(bet, "AMOUNT", 0);
            if (side < 1 || side > 3 || amount <= 0) throw GameBets.fail("A bet needs a side and a stake");
            stakes[side - 1] += amount;
            total += amount;
        }
        GameBets.Bet bet = GameBets.bet(c, body, total);

        List<int[]> deck = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value = 2; value <= 14; value++) deck.add(new int[]{suit, value});
        List<int[]> player = new ArrayList<>();
        List<int[]> banker = new ArrayList<>();
        player.add(take(c, deck));
        banker.add(take(c, deck));
        player.add(take(c, deck));
        banker.add(take(c, deck));
        if (total(player) < 8 && total(banker) < 8) {
            int third = -1;
            if (total(player) <= 5) {
                int[] card = take(c, deck);
                player.add(card);
                third = points(card);
            }
            int b = total(banker);
            boolean draws = third < 0 ? b <= 5
                    : b <= 2 || b == 3 && third != 8 || b == 4 && third >= 2 && third <= 7
                    || b == 5 && third >= 4 && third <= 7 || b == 6 && third >= 6 && third <= 7;
            if (draws) banker.add(take(c, deck));
        }
        int p = total(player), d = total(banker);
        int winner = p > d ? 1 : d > p ? 2 : 3;
        double win = stakes[winner - 1] * PAYS[winner - 1];
        if (winner == 3) win += stakes[0] + stakes[1];
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        int status = win <= 0 ? 3 : winner == 3 && stakes[2] == 0 ? 4 : 2;
        Object round = Json.obj("PCS", p, "DCS", d, "PC", cards(player), "DC", cards(banker));
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "GI", GameBets.newGameId(c),
                "BETS", body.get("BETS"), "SW", win, "SB", status,
                "GAME", Json.obj("ROUNDS", List.of(round), "GR", winner, "CGS", 4)));
    }

    private static int[] take(Call c, List<int[]> deck) {
        return deck.remove(GameBets.draw(c, deck.size()));
    }

    /** A card's points: 2..9 their value, ten and the court cards 0, the ace 1. */
    private static int points(int[] card) {
        return card[1] == 14 ? 1 : card[1] >= 10 ? 0 : card[1];
    }

    private static int total(List<int[]> hand) {
        int sum = 0;
        for (int[] card : hand) sum += points(card);
        return sum % 10;
    }

    private static List<Object> cards(List<int[]> hand) {
        List<Object> out = new ArrayList<>();
        for (int[] card : hand) out.add(Json.obj("CardSuit", card[0], "CardValue", card[1]));
        return out;
    }

    private ZenlarelApi() {
    }
}
