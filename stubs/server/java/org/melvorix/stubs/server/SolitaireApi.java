// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Solitaire (SolitaireApiService: x1GamesAuth/Solitaire/*; games envelope; SolitaireResponse with GameSit).
 * Klondike with one card turned at a time: a 52-card deck (CS 0 spades, 1 clubs, 2 diamonds, 3 hearts;
 * CV 2..14, the ace 14 ranking lowest), seven piles of one to seven cards with the last face up, the rest in
 * the deck. Places (FR, TO) are PilePosition indices: 1..7 the piles, 8..11 the houses of spades, clubs,
 * diamonds and hearts, 12 the deck, 13 the turned deck cards. MakeAction 12 to 13 turns a card (an empty
 * deck takes the turned cards back); any other move names its card (CV, CS) and carries it with the cards
 * above it onto a pile (one rank higher and of the other colour, a king on an empty pile) or alone onto its
 * house (one rank higher). Once every card lies face up the game may be finished (AutoDecompose);
 * AutoFinishGame sends them all to the houses and wins. CapitulateGame gives the game up. GS 4 in play,
 * 1 won, 3 given up; WS the bet in play and, as the screen shows it, twice the bet on a win, 0 else.
 */
final class SolitaireApi {
    static final String GAME = "Solitaire";

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final List<int[]> deck = new ArrayList<>();
        final List<int[]> turned = new ArrayList<>();
        final List<List<int[]>> down = new ArrayList<>();
        final List<List<int[]>> up = new ArrayList<>();
        final List<List<int[]>> houses = new ArrayList<>();
        int action;
        int status = 4;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
            for (int i = 0; i < 7; i++) {
                down.add(new ArrayList<>());
                up.add(new ArrayList<>());
            }
            for (int i = 0; i < 4; i++) houses.add(new ArrayList<>());
        }

        boolean allUp() {
            if (!deck.isEmpty() || !turned.isEmpty()) return false;
            for (List<int[]> pile : down) if (!pile.isEmpty()) return false;
            return true;
        }

        Object json() {
            JsonObject sit = Json.obj("DeckFace", cards(turned), "DeckShirtFace", List.of(), "DeckShirtCount", deck.size(),
                    "HouseSpades", cards(houses.get(0)), "HouseClubs", cards(houses.get(1)),
                    "HouseDiamonds", cards(houses.get(2)), "HouseHearts", cards(houses.get(3)));
            for (int i = 0; i < 7; i++) {
                sit.add("Column" + (i + 1) + "Face", Json.tree(cards(up.get(i))));
                sit.addProperty("Column" + (i + 1) + "Count", down.get(i).size());
            }
            return Json.value(Json.obj("AI", accountId, "BL", balance, "GI", gameId, "AN", action, "GS", status,
                    "BS", bet, "WS", status == 4 ? bet : win, "AutoDecompose", status == 4 && allUp(), "RC", false,
                    "GameSit", sit));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Solitaire/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/Solitaire/MakeBetGame", SolitaireApi::bet);
        r.post("/x1GamesAuth/Solitaire/MakeAction", SolitaireApi::move);
        r.post("/x1GamesAuth/Solitaire/AutoFinishGame", c -> {
            StubState.User user = c.user();
            Round round = open(c, user);
            if (!round.allUp()) throw GameBets.fail("Cards are still face down");
            for (List<int[]> pile : round.up) {
                for (int[] card : pile) round.houses.get(card[0]).add(card);
                pile.clear();
            }
            finish(c, user, round, 1, GameBets.round(round.bet * 2));
            return round.json();
        });
        r.post("/x1GamesAuth/Solitaire/CapitulateGame", c -> {
            StubState.User user = c.user();
            Round round = open(c, user);
            finish(c, user, round, 3, 0.0);
            return round.json();
        });
    }

    static int rank(int[] card) {
        return card[1] == 14 ? 1 : card[1];
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake);
        List<int[]> cards = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value = 2; value <= 14; value++) cards.add(new int[]{suit, value});
        List<int[]> shuffled = new ArrayList<>();
        while (!cards.isEmpty()) shuffled.add(cards.remove(GameBets.draw(c, cards.size())));
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < i; j++) round.down.get(i).add(shuffled.remove(0));
            round.up.get(i).add(shuffled.remove(0));
        }
        round.deck.addAll(shuffled);
        round.balance = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object move(Call c) {
        StubState.User user = c.user();
        Round round = open(c, user);
        JsonObject body = c.json();
        int from = (int) Json.num(body, "FR", 0);
        int to = (int) Json.num(body, "TO", 0);
        if (from == 12 && to == 13) {
            if (round.deck.isEmpty()) {
                round.deck.addAll(round.turned);
                round.turned.clear();
            } else {
                round.turned.add(round.deck.remove(0));
            }
        } else {
            int suit = (int) Json.num(body, "CS", -1);
            int value = (int) Json.num(body, "CV", -1);
            List<int[]> source = from == 13 ? round.turned : from >= 1 && from <= 7 ? round.up.get(from - 1)
                    : from >= 8 && from <= 11 ? round.houses.get(from - 8) : null;
            int index = -1;
            if (source != null) for (int i = 0; i < source.size(); i++) if (source.get(i)[0] == suit && source.get(i)[1] == value) index = i;
            // Only the top card leaves the turned cards or a house.
            if (index < 0 || (from >= 8 && index != source.size() - 1) || (from == 13 && index != source.size() - 1)) {
                throw GameBets.fail("This card cannot be moved");
            }
            List<int[]> moving = new ArrayList<>(source.subList(index, source.size()));
            int[] card = moving.get(0);
            if (to >= 8 && to <= 11) {
                List<int[]> house = round.houses.get(to - 8);
                boolean fits = moving.size() == 1 && card[0] == to - 8
                        && rank(card) == (house.isEmpty() ? 1 : rank(house.get(house.size() - 1)) + 1);
                if (!fits) throw GameBets.fail("The card does not go to this house");
                house.add(card);
            } else if (to >= 1 && to <= 7 && to != from) {
                List<int[]> pile = round.up.get(to - 1);
                boolean fits;
                if (pile.isEmpty()) fits = round.down.get(to - 1).isEmpty() && rank(card) == 13;
                else {
                    int[] top = pile.get(pile.size() - 1);
                    fits = rank(top) == rank(card) + 1 && (top[0] >= 2) != (card[0] >= 2);
                }
                if (!fits) throw GameBets.fail("The card does not go to this pile");
                pile.addAll(moving);
            } else {
                throw GameBets.fail("Unknown move " + from + " to " + to);
            }
            source.subList(index, source.size()).clear();
            // A pile left without face-up cards turns its next card over.
            if (from >= 1 && from <= 7 && source.isEmpty() && !round.down.get(from - 1).isEmpty()) {
                List<int[]> hidden = round.down.get(from - 1);
                source.add(hidden.remove(hidden.size() - 1));
            }
        }
        round.action++;
        return round.json();
    }

    private static Round open(Call c, StubState.User user) {
        Round round = GameBets.round(c, GAME, user);
        String gameId = Json.str(c.json(), "GI", "");
        if (round == null || (!gameId.isEmpty() && !"0".equals(gameId) && !round.gameId.equals(gameId))) throw GameBets.noGame();
        return round;
    }

    private static void finish(Call c, StubState.User user, Round round, int status, double win) {
        round.status = status;
        round.win = win;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), win);
        GameBets.keep(c, GAME, user, null);
    }

    private static Object cards(List<int[]> cards) {
        List<Object> list = new ArrayList<>();
        for (int[] card : cards) list.add(Json.obj("CS", card[0], "CV", card[1], "Sidecard", 0));
        return list;
    }

    private SolitaireApi() {
    }
}
