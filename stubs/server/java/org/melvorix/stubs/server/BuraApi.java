// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Bura against the dealer (BuraApiService: x1GamesAuth/Bura/*; games envelope; games.fenlelia
 * FenleliaGameResponse with its RoundInfo). A 36-card deck (CS 0..3, CV 6..14), three cards each, the deck's
 * last card turned up names the trump (TC). CreateGame takes the stake (BS) and deals; the player leads.
 * MakeAction (PC the cards, PE false) plays one to three cards of one suit when leading: the dealer beats each
 * with a higher card of its suit or a trump (the lowest that does) and takes the trick, or cannot and lays as
 * many cards face down, and the player takes it; when the dealer led (CC its cards), the player's cards answer
 * them the same way. Tricks count the cards' points (ace 11, ten 10, king 4, queen 3, jack 2); hands are
 * filled to three from the deck, the trick's winner first and leading next. PE true opens the player's tricks:
 * 31 points or more win, fewer lose; with the deck and both hands spent the points decide. CloseGame gives the
 * game up. GS 1 in play, 2 won, 3 lost, 4 a draw; PR the round just played (RW 1 dealer, 2 player; CCHP the
 * cards the player laid down). No file of the app gives the payout: the stand-in's own is twice the stake for
 * a win and the stake back for a draw (WS).
 */
final class BuraApi {
    static final String GAME = "Bura";

    private static final class Round {
        final long accountId;
        final double bet;
        final List<int[]> deck = new ArrayList<>();
        final List<int[]> player = new ArrayList<>();
        final List<int[]> bot = new ArrayList<>();
        final List<int[]> playerTricks = new ArrayList<>();
        final List<int[]> botTricks = new ArrayList<>();
        final List<int[]> botLead = new ArrayList<>();
        int[] trump;
        boolean botLeads;
        int controlTry;
        int status = 1;
        boolean botOpened;
        double win;
        double balance;
        JsonObject previous;

        Round(long accountId, double bet) {
            this.accountId = accountId;
            this.bet = bet;
        }

        JsonObject current() {
            return Json.obj("BA", botLeads, "BAF", botLeads, "BC", bot.size(), "BCC", 0, "BCH", botTricks.size(),
                    "BCV", status == 1 ? List.of() : cards(botTricks), "CC", cards(botLead), "CCH", 0, "CCHP", List.of(),
                    "DC", deck.size(), "PCC", 0, "PC", cards(player), "PCV", cards(playerTricks),
                    "PCH", playerTricks.size(), "RW", 0);
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "BT", bet, "BF", botOpened, "WS", win,
                    "BS", points(botTricks), "PS", points(playerTricks), "CT", controlTry, "GS", status,
                    "CR", current(), "PR", previous, "TC", card(trump)));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Bura/GetCurrentGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/Bura/CreateGame", BuraApi::create);
        r.post("/x1GamesAuth/Bura/MakeAction", BuraApi::action);
        r.post("/x1GamesAuth/Bura/CloseGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            finish(c, user, round, 3);
            return round.json();
        });
    }

    static int points(List<int[]> cards) {
        int sum = 0;
        for (int[] card : cards) sum += card[1] == 14 ? 11 : card[1] == 10 ? 10 : card[1] >= 11 ? card[1] - 9 : 0;
        return sum;
    }

    private static Object create(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(bet.account.id, bet.stake);
        List<int[]> cards = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value = 6; value <= 14; value++) cards.add(new int[]{suit, value});
        while (!cards.isEmpty()) round.deck.add(cards.remove(GameBets.draw(c, cards.size())));
        round.trump = round.deck.get(round.deck.size() - 1);
        for (int i = 0; i < 3; i++) {
            round.player.add(round.deck.remove(0));
            round.bot.add(round.deck.remove(0));
        }
        round.balance = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        JsonObject body = c.json();
        if (Json.bool(body, "PE", false)) {
            // The player opens the tricks taken: 31 points win.
            round.botOpened = false;
            finish(c, user, round, points(round.playerTricks) >= 31 ? 2 : 3);
            return round.json();
        }
        List<int[]> played = new ArrayList<>();
        JsonArray list = body.has("PC") && body.get("PC").isJsonArray() ? body.getAsJsonArray("PC") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            int[] card = find(round.player, (int) Json.num(o, "CS", -1), (int) Json.num(o, "CV", -1));
            if (card == null || played.contains(card)) throw GameBets.fail("The card is not in the hand");
            played.add(card);
        }
        boolean oneSuit = true;
        for (int[] card : played) oneSuit &= card[0] == played.get(0)[0];
        List<int[]> table = new ArrayList<>();
        List<int[]> laidDown = new ArrayList<>();
        boolean playerWins;
        boolean botLed = round.botLeads;
        if (!botLed) {
            if (played.isEmpty() || played.size() > 3 || !oneSuit) throw GameBets.fail("Lead one to three cards of one suit");
            round.player.removeAll(played);
            List<int[]> answer = beatAll(round, round.bot, played);
            table.addAll(played);
            if (answer != null) {
                round.bot.removeAll(answer);
                table.addAll(answer);
                round.botTricks.addAll(table);
                playerWins = false;
            } else {
                List<int[]> discard = lowest(round, round.bot, played.size());
                round.bot.removeAll(discard);
                round.playerTricks.addAll(played);
                round.playerTricks.addAll(discard);
                playerWins = true;
            }
        } else {
            if (played.size() != round.botLead.size()) throw GameBets.fail("Answer with as many cards as were led");
            round.player.removeAll(played);
            table.addAll(round.botLead);
            List<int[]> beaten = beatAll(round, played, round.botLead);
            playerWins = beaten != null && beaten.size() == played.size();
            if (playerWins) {
                table.addAll(played);
                round.playerTricks.addAll(table);
            } else {
                laidDown.addAll(played);
                round.botTricks.addAll(round.botLead);
                round.botTricks.addAll(played);
            }
            round.botLead.clear();
        }
        round.previous = Json.obj("BA", botLed, "BAF", botLed, "BC", round.bot.size(), "BCC", 0, "BCH", 0, "BCV", List.of(),
                "CC", cards(table), "CCH", laidDown.size(), "CCHP", cards(laidDown), "DC", round.deck.size(), "PCC", 0,
                "PC", cards(round.player), "PCV", List.of(), "PCH", 0, "RW", playerWins ? 2 : 1);
        // Hands are filled to three, the trick's winner first.
        for (List<int[]> hand : playerWins ? List.of(round.player, round.bot) : List.of(round.bot, round.player)) {
            while (hand.size() < 3 && !round.deck.isEmpty()) hand.add(round.deck.remove(0));
        }
        round.controlTry++;
        if (round.player.isEmpty() && round.bot.isEmpty()) {
            int mine = points(round.playerTricks);
            int theirs = points(round.botTricks);
            round.botOpened = theirs > mine;
            finish(c, user, round, mine > theirs ? 2 : mine < theirs ? 3 : 4);
            return round.json();
        }
        round.botLeads = !playerWins;
        if (round.botLeads) {
            int[] lead = lowest(round, round.bot, 1).get(0);
            round.bot.remove(lead);
            round.botLead.add(lead);
        }
        return round.json();
    }

    private static boolean beats(Round round, int[] card, int[] led) {
        if (card[0] == led[0]) return card[1] > led[1];
        return card[0] == round.trump[0];
    }

    /** The lowest cards of the hand that beat every led card one to one, or null when some cannot be beaten. */
    private static List<int[]> beatAll(Round round, List<int[]> hand, List<int[]> led) {
        List<int[]> left = sorted(round, hand);
        List<int[]> answer = new ArrayList<>();
        for (int[] card : sorted(round, led)) {
            int[] pick = null;
            for (int[] own : left) if (beats(round, own, card)) { pick = own; break; }
            if (pick == null) return null;
            left.remove(pick);
            answer.add(pick);
        }
        return answer;
    }

    private static List<int[]> lowest(Round round, List<int[]> hand, int count) {
        return new ArrayList<>(sorted(round, hand).subList(0, Math.min(count, hand.size())));
    }

    /** Plain cards by value first, then trumps by value. */
    private static List<int[]> sorted(Round round, List<int[]> hand) {
        List<int[]> order = new ArrayList<>(hand);
        order.sort((a, b) -> (a[0] == round.trump[0] ? 100 : 0) + a[1] - (b[0] == round.trump[0] ? 100 : 0) - b[1]);
        return order;
    }

    private static int[] find(List<int[]> hand, int suit, int value) {
        for (int[] card : hand) if (card[0] == suit && card[1] == value) return card;
        return null;
    }

    private static void finish(Call c, StubState.User user, Round round, int status) {
        round.status = status;
        round.win = status == 2 ? GameBets.round(round.bet * 2) : status == 4 ? round.bet : 0.0;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
    }

    private static Object cards(List<int[]> cards) {
        List<Object> list = new ArrayList<>();
        for (int[] card : cards) list.add(card(card));
        return list;
    }

    private static Object card(int[] card) {
        return Json.obj("CS", card[0], "CV", card[1]);
    }

    private BuraApi() {
    }
}
