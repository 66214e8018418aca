// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Fenlelia, the fool card game against the bot (FenleliaApiService: x1GamesAuth/Fenlelia/*; games envelope;
 * cards.FenleliaState). A 36-card deck (CS suit 0..3, CV 6..14); six cards each, the deck's last card names
 * the trump (Trump, TrumpValue). The player attacks first. MakeAction (CS, CV, CT the round) plays a card:
 * attacking, it must match a value on the table, and the bot beats it with its lowest card that can (same
 * suit higher, or a trump on a plain card) or takes (TurnFinished); defending, it must beat the open attack,
 * after which the bot throws in a card of a value on the table or lets the turn end. AbandonAction (CT) ends
 * the turn: beaten cards leave the game, else the side that could not beat takes them; hands are filled to six
 * from the deck, the attacker first (LastPlayerDraw, LastBotDraw), and the next attacker is whoever did not
 * lose the turn, the bot leading its lowest plain card. A hand emptied with the deck gone ends the game
 * (Status 2 the player won, 3 lost, 4 a draw); Concede ends it lost. No file of the app gives the payout:
 * the stand-in's own is twice the stake for a win and the stake back for a draw (WinSum).
 */
final class FenleliaApi {
    static final String GAME = "Fenlelia";

    private static final class Round {
        final long accountId;
        final double bet;
        final String betId;
        final List<int[]> deck = new ArrayList<>();
        final List<int[]> player = new ArrayList<>();
        final List<int[]> bot = new ArrayList<>();
        final List<int[]> table = new ArrayList<>();
        final List<int[]> lastTable = new ArrayList<>();
        int[] trump;
        boolean botAttacks;
        boolean botTakes;
        int controlTry;
        int status = 1;
        int lastPlayerDraw;
        int lastBotDraw;
        boolean lastRoundWasLose;
        double win;
        double balance;

        Round(long accountId, double bet, String betId) {
            this.accountId = accountId;
            this.bet = bet;
            this.betId = betId;
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "BL", balance, "Trump", trump[0], "TrumpValue", trump[1],
                    "FirstCard", card(trump), "BotCardsCount", bot.size(), "LastBotDraw", lastBotDraw,
                    "PlayerCads", cards(player), "LastPlayerDraw", lastPlayerDraw, "CurrentTableCards", cards(table),
                    "ThrowInCards", List.of(), "LastTableCards", cards(lastTable), "ThrowInLastRound", List.of(),
                    "BotIsAttack", botAttacks, "Status", status, "ControlTry", controlTry, "TurnFinished", botTakes,
                    "LastRoundWasLose", lastRoundWasLose, "DeckCardsCount", deck.size(), "BetSum", bet, "WinSum", win,
                    "BetId", betId, "BonusId", 0));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Fenlelia/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/Fenlelia/MakeBetGame", FenleliaApi::bet);
        r.post("/x1GamesAuth/Fenlelia/MakeAction", FenleliaApi::action);
        r.post("/x1GamesAuth/Fenlelia/AbandonAction", FenleliaApi::abandon);
        r.post("/x1GamesAuth/Fenlelia/Concede", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            finish(c, user, round, 3);
            return round.json();
        });
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(bet.account.id, bet.stake, GameBets.newGameId(c));
        List<int[]> cards = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) for (int value = 6; value <= 14; value++) cards.add(new int[]{suit, value});
        while (!cards.isEmpty()) round.deck.add(cards.remove(GameBets.draw(c, cards.size())));
        round.trump = round.deck.get(round.deck.size() - 1);
        for (int i = 0; i < 6; i++) {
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
        int[] card = find(round.player, (int) Json.num(c.json(), "CS", -1), (int) Json.num(c.json(), "CV", -1));
        if (card == null) throw GameBets.fail("The card is not in the hand");
        if (!round.botAttacks) {
            boolean fits = round.table.isEmpty() || values(round.table).contains(card[1]);
            int open = round.table.size() / 2 + round.table.size() % 2;
            if (!fits || open >= 6 || (!round.botTakes && round.bot.isEmpty())) throw GameBets.fail("This card cannot be played now");
            round.player.remove(card);
            round.table.add(card);
            if (!round.botTakes) {
                int[] answer = lowestBeating(round, round.bot, card);
                if (answer == null) round.botTakes = true;
                else {
                    round.bot.remove(answer);
                    round.table.add(answer);
                }
            }
        } else {
            int[] attack = round.table.get(round.table.size() - 1);
            if (round.table.size() % 2 == 0 || !beats(round, card, attack)) throw GameBets.fail("This card does not beat the attack");
            round.player.remove(card);
            round.table.add(card);
            // The bot throws in the lowest card of a value on the table, or lets the turn end.
            int[] more = null;
            for (int[] own : sorted(round, round.bot)) {
                if (values(round.table).contains(own[1]) && round.table.size() < 12 && !round.player.isEmpty()) {
                    more = own;
                    break;
                }
            }
            if (more != null) {
                round.bot.remove(more);
                round.table.add(more);
            } else {
                endTurn(round, false);
            }
        }
        round.controlTry++;
        check(c, user, round);
        return round.json();
    }

    private static Object abandon(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        if (!round.botAttacks) endTurn(round, round.botTakes);
        else {
            // The player cannot beat the open attack and takes the table.
            round.player.addAll(round.table);
            round.table.clear();
            round.lastRoundWasLose = true;
            fill(round, round.bot, round.player);
            botLeads(round);
        }
        round.controlTry++;
        check(c, user, round);
        return round.json();
    }

    /** Ends a turn: the defender takes the table or it leaves the game; hands are filled, roles follow. */
    private static void endTurn(Round round, boolean defenderTakes) {
        round.lastTable.clear();
        round.lastTable.addAll(round.table);
        round.lastRoundWasLose = false;
        if (!round.botAttacks) {
            if (defenderTakes) round.bot.addAll(round.table);
            round.table.clear();
            round.botTakes = false;
            fill(round, round.player, round.bot);
            if (defenderTakes) round.botAttacks = false;
            else botLeads(round);
        } else {
            round.table.clear();
            fill(round, round.bot, round.player);
            round.botAttacks = false;
        }
    }

    private static void botLeads(Round round) {
        round.botAttacks = true;
        List<int[]> order = sorted(round, round.bot);
        if (order.isEmpty()) return;
        int[] lead = order.get(0);
        round.bot.remove(lead);
        round.table.add(lead);
    }

    private static void fill(Round round, List<int[]> first, List<int[]> second) {
        round.lastPlayerDraw = 0;
        round.lastBotDraw = 0;
        for (List<int[]> hand : List.of(first, second)) {
            while (hand.size() < 6 && !round.deck.isEmpty()) {
                hand.add(round.deck.remove(0));
                if (hand == round.player) round.lastPlayerDraw++;
                else round.lastBotDraw++;
            }
        }
    }

    private static void check(Call c, StubState.User user, Round round) {
        if (!round.deck.isEmpty() || !round.table.isEmpty()) return;
        if (round.player.isEmpty() && round.bot.isEmpty()) finish(c, user, round, 4);
        else if (round.player.isEmpty()) finish(c, user, round, 2);
        else if (round.bot.isEmpty()) finish(c, user, round, 3);
    }

    private static void finish(Call c, StubState.User user, Round round, int status) {
        round.status = status;
        round.win = status == 2 ? GameBets.round(round.bet * 2) : status == 4 ? round.bet : 0.0;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
    }

    private static boolean beats(Round round, int[] card, int[] attack) {
        if (card[0] == attack[0]) return card[1] > attack[1];
        return card[0] == round.trump[0];
    }

    private static int[] lowestBeating(Round round, List<int[]> hand, int[] attack) {
        for (int[] card : sorted(round, hand)) if (beats(round, card, attack)) return card;
        return null;
    }

    /** Plain cards by value first, then trumps by value. */
    private static List<int[]> sorted(Round round, List<int[]> hand) {
        List<int[]> order = new ArrayList<>(hand);
        order.sort((a, b) -> (a[0] == round.trump[0] ? 100 : 0) + a[1] - (b[0] == round.trump[0] ? 100 : 0) - b[1]);
        return order;
    }

    private static List<Integer> values(List<int[]> cards) {
        List<Integer> values = new ArrayList<>();
        for (int[] card : cards) values.add(card[1]);
        return values;
    }

    private static int[] find(List<int[]> hand, int suit, int value) {
        for (int[] card : hand) if (card[0] == suit && card[1] == value) return card;
        return null;
    }

    private static Object cards(List<int[]> cards) {
        List<Object> list = new ArrayList<>();
        for (int[] card : cards) list.add(card(card));
        return list;
    }

    private static Object card(int[] card) {
        return Json.obj("CS", card[0], "CV", card[1]);
    }

    private FenleliaApi() {
    }
}
