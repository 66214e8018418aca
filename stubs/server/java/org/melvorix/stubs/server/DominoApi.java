// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Domino against the bot (DominoApiService: x1GamesAuth/Domino/{GetActiveGame, MakeBetGame, MakeAction,
 * TakeFromMarket, Skip, CloseGame}; games envelope; domino.DominoResponse). The 28 bones (0-0 .. 6-6, each kept
 * as [low, high]) are shuffled with the seeded random; seven each, the rest is the market (BL). Whoever holds
 * the highest double (else the bone with the highest sum) opens with it: the bot at once, the player with
 * MakeAction. The chain (GF) runs from the head to the tail, FD is the opening bone, ED the two open values.
 * MakeAction (DN the bone, EI 0 the head, 1 the tail) lays a bone of the player's hand on that end; then the bot
 * answers: it lays its heaviest fitting bone (on the head where it fits), taking from the market while it has
 * none, and passes when the market is empty. TakeFromMarket gives the player one bone when none of the hand fits;
 * Skip passes when none fits and the market is empty. The first to empty the hand wins; when the market is empty
 * and no side can lay a bone the game is a fish (IF 1): the lower sum of the pips in hand wins, equal sums draw.
 * GS: 4 running, 1 won, 2 lost, 3 a draw; CloseGame concedes (lost). No file of the app gives the payout: the
 * stand-in's own is twice the stake for a win and the stake back for a draw (WS).
 */
final class DominoApi {
    static final String GAME = "Domino";

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final List<int[]> player = new ArrayList<>();
        final List<int[]> bot = new ArrayList<>();
        final List<int[]> market = new ArrayList<>();
        final List<int[]> chain = new ArrayList<>();
        int[] first;
        int head = -1;
        int tail = -1;
        int actionNumber;
        int status = 4;
        boolean fish;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
        }

        Object json() {
            return Json.value(Json.obj("GI", gameId, "AI", accountId, "AN", actionNumber, "P1", bot.size(),
                    "P2", player, "GF", chain, "FD", first, "ED", List.of(head, tail), "BL", market.size(),
                    "GS", status, "IF", fish ? 1 : 0, "BS", bet, "WS", win, "BA", balance, "TN", 0,
                    "P1List", status == 4 ? null : bot));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Domino/GetActiveGame", c -> GameBets.<Round>running(c, GAME).json());
        r.post("/x1GamesAuth/Domino/MakeBetGame", DominoApi::bet);
        r.post("/x1GamesAuth/Domino/MakeAction", DominoApi::action);
        r.post("/x1GamesAuth/Domino/TakeFromMarket", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            if (round.market.isEmpty() || fitting(round, round.player) != null) throw GameBets.fail("A bone of the hand fits, or the market is empty");
            round.player.add(round.market.remove(0));
            round.actionNumber++;
            return round.json();
        });
        r.post("/x1GamesAuth/Domino/Skip", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            if (!round.market.isEmpty() || fitting(round, round.player) != null) throw GameBets.fail("A bone can still be laid or taken");
            botTurn(round);
            check(c, user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/Domino/CloseGame", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            finish(c, user, round, 2);
            return round.json();
        });
    }

    private static Object bet(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
        Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake);
        List<int[]> bones = new ArrayList<>();
        for (int low = 0; low <= 6; low++) for (int high = low; high <= 6; high++) bones.add(new int[]{low, high});
        while (!bones.isEmpty()) round.market.add(bones.remove(GameBets.draw(c, bones.size())));
        for (int i = 0; i < 7; i++) {
            round.player.add(round.market.remove(0));
            round.bot.add(round.market.remove(0));
        }
        int[] botOpening = opening(round.bot);
        if (weight(botOpening) > weight(opening(round.player))) {
            round.bot.remove(botOpening);
            lay(round, botOpening, 1);
        }
        round.balance = GameBets.settle(c, bet, 0.0);
        GameBets.keep(c, GAME, bet.user, round);
        return round.json();
    }

    private static Object action(Call c) {
        StubState.User user = c.user();
        Round round = GameBets.running(c, GAME, user);
        JsonObject body = c.json();
        JsonArray dn = body.has("DN") && body.get("DN").isJsonArray() ? body.getAsJsonArray("DN") : new JsonArray();
        int[] bone = dn.size() == 2 ? find(round.player, dn.get(0).getAsInt(), dn.get(1).getAsInt()) : null;
        if (bone == null) throw GameBets.fail("The bone is not in the hand");
        int end = (int) Json.num(body, "EI", 1);
        if (round.chain.isEmpty() ? bone != opening(round.player) : !bone(bone, end == 0 ? round.head : round.tail)) {
            throw GameBets.fail("This bone does not fit there");
        }
        round.player.remove(bone);
        lay(round, bone, end);
        if (!round.player.isEmpty()) botTurn(round);
        round.actionNumber++;
        check(c, user, round);
        return round.json();
    }

    /** The bot takes from the market until a bone fits, then lays its heaviest fitting bone; else it passes. */
    private static void botTurn(Round round) {
        int[] bone = fitting(round, round.bot);
        while (bone == null && !round.market.isEmpty()) {
            round.bot.add(round.market.remove(0));
            bone = fitting(round, round.bot);
        }
        if (bone == null) return;
        round.bot.remove(bone);
        lay(round, bone, bone(bone, round.head) ? 0 : 1);
    }

    /** Lays a bone on the head (0) or the tail (1) of the chain; the first bone opens it. */
    private static void lay(Round round, int[] bone, int end) {
        if (round.chain.isEmpty()) {
            round.first = bone;
            round.chain.add(bone);
            round.head = bone[0];
            round.tail = bone[1];
        } else if (end == 0) {
            round.chain.add(0, bone);
            round.head = bone[0] == round.head ? bone[1] : bone[0];
        } else {
            round.chain.add(bone);
            round.tail = bone[0] == round.tail ? bone[1] : bone[0];
        }
    }

    /** Ends the game once a hand is empty, or as a fish once the market is empty and no bone fits. */
    private static void check(Call c, StubState.User user, Round round) {
        if (round.player.isEmpty()) finish(c, user, round, 1);
        else if (round.bot.isEmpty()) finish(c, user, round, 2);
        else if (round.market.isEmpty() && fitting(round, round.player) == null && fitting(round, round.bot) == null) {
            round.fish = true;
            int player = pips(round.player), bot = pips(round.bot);
            finish(c, user, round, player < bot ? 1 : player > bot ? 2 : 3);
        }
    }

    private static void finish(Call c, StubState.User user, Round round, int status) {
        round.status = status;
        round.win = status == 1 ? GameBets.round(round.bet * 2) : status == 3 ? round.bet : 0.0;
        round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
        GameBets.keep(c, GAME, user, null);
    }

    /** The heaviest bone of the hand that fits an open end (any bone on an empty chain), or null. */
    private static int[] fitting(Round round, List<int[]> hand) {
        int[] best = null;
        for (int[] bone : hand) {
            boolean fits = round.chain.isEmpty() || bone(bone, round.head) || bone(bone, round.tail);
            if (fits && (best == null || bone[0] + bone[1] > best[0] + best[1])) best = bone;
        }
        return best;
    }

    /** The bone that opens: the highest double, else the bone with the highest sum. */
    private static int[] opening(List<int[]> hand) {
        int[] best = null;
        for (int[] bone : hand) if (best == null || weight(bone) > weight(best)) best = bone;
        return best;
    }

    /** Doubles above all other bones, then by the sum of the pips. */
    private static int weight(int[] bone) {
        return (bone[0] == bone[1] ? 100 : 0) + bone[0] + bone[1];
    }

    private static boolean bone(int[] bone, int value) {
        return bone[0] == value || bone[1] == value;
    }

    private static int pips(List<int[]> hand) {
        int sum = 0;
        for (int[] bone : hand) sum += bone[0] + bone[1];
        return sum;
    }

    private static int[] find(List<int[]> hand, int a, int b) {
        for (int[] bone : hand) if ((bone[0] == a && bone[1] == b) || (bone[0] == b && bone[1] == a)) return bone;
        return null;
    }

    private DominoApi() {
    }
}
