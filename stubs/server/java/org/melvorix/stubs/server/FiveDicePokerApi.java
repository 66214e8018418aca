// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Five Dice Poker (BraviVikApi: x1GamesAuth/FiveDicePocker/{GetActiveGame, MakeBetGame, MakeAction}; games
 * envelope; BraviVikResponse: AI, CF, GI, NB, RS, SB, SW, BS). The bet (BS, BAC) takes the stake and throws five
 * dice for the player and five for the bot. MakeAction (VU: the indexes of the player's dice to throw again)
 * throws those again, and the bot throws again each of its dice outside its combination; then the round ends.
 * RS lists each throw (UD/BD the dice, UDRTM/BDRTM 1 for a die thrown in it and -1 for one kept, UC/BC the
 * combination as CombinationType.fromValue reads it: 1 pair .. 8 five of a kind, UCDI/BCDI the dice in it).
 * The higher combination wins; with equal ones the higher sum of the combination's dice, else the bot. A win
 * pays twice the stake (the stand-in's own rule). SB: 1 active, 2 won, 3 lost.
 */
final class FiveDicePokerApi {
    static final String GAME = "FiveDicePocker";
    static final int DICE = 5;
    static final double WIN_COEFFICIENT = 2.0;

    private static final class Round {
        final String gameId;
        final long accountId;
        final double bet;
        final int[] user = new int[DICE];
        final int[] bot = new int[DICE];
        final List<Object> throwsMade = new ArrayList<>();
        int status = 1;
        double win;
        double balance;

        Round(String gameId, long accountId, double bet) {
            this.gameId = gameId;
            this.accountId = accountId;
            this.bet = bet;
        }

        /** Throws the dice that the masks mark (true) and records the throw. */
        void roll(Call c, boolean[] userMask, boolean[] botMask) {
            List<Integer> userThrown = new ArrayList<>(), botThrown = new ArrayList<>();
            for (int i = 0; i < DICE; i++) {
                if (userMask[i]) user[i] = GameBets.draw(c, 6) + 1;
                if (botMask[i]) bot[i] = GameBets.draw(c, 6) + 1;
                userThrown.add(userMask[i] ? 1 : -1);
                botThrown.add(botMask[i] ? 1 : -1);
            }
            throwsMade.add(Json.obj("UD", list(user), "UDRTM", userThrown, "UC", combination(user), "UCDI", held(user),
                    "BD", list(bot), "BDRTM", botThrown, "BC", combination(bot), "BCDI", held(bot)));
        }

        Object json() {
            return Json.value(Json.obj("AI", accountId, "GI", gameId, "BS", bet, "RS", throwsMade, "SB", status,
                    "CF", status == 2 ? WIN_COEFFICIENT : 0.0, "SW", win, "NB", balance));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/FiveDicePocker/GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            return round.json();
        });
        r.post("/x1GamesAuth/FiveDicePocker/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A game is already running");
            Round round = new Round(GameBets.newGameId(c), bet.account.id, bet.stake);
            boolean[] all = {true, true, true, true, true};
            round.roll(c, all, all);
            round.balance = GameBets.settle(c, bet, 0.0);
            GameBets.keep(c, GAME, bet.user, round);
            return round.json();
        });
        r.post("/x1GamesAuth/FiveDicePocker/MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME, user);
            boolean[] userMask = new boolean[DICE];
            for (com.google.gson.JsonElement index : c.json().getAsJsonArray("VU")) {
                int i = index.getAsInt();
                if (i < 0 || i >= DICE) throw GameBets.fail("No such die: " + i);
                userMask[i] = true;
            }
            boolean[] botMask = {true, true, true, true, true};
            for (int i : held(round.bot)) botMask[i] = false;
            GameBets.keep(c, GAME, user, null);
            round.roll(c, userMask, botMask);
            // The result is worked out on the dice after the second throw.
            round.status = wins(round.user, round.bot) ? 2 : 3;
            round.win = round.status == 2 ? GameBets.round(round.bet * WIN_COEFFICIENT) : 0.0;
            StubState.Account account = c.state.account(user, round.accountId);
            round.balance = round.win > 0 ? GameBets.pay(c, account, round.win) : GameBets.balance(c, account);
            return round.json();
        });
    }

    /** Whether the player's dice beat the bot's. */
    static boolean wins(int[] user, int[] bot) {
        int u = combination(user), b = combination(bot);
        if (u != b) return u > b;
        return sum(user, held(user)) > sum(bot, held(bot));
    }

    /** The combination's code as CombinationType.fromValue reads it (0 nothing .. 8 five of a kind). */
    static int combination(int[] dice) {
        int[] count = counts(dice);
        int pairs = 0, three = 0, four = 0, five = 0;
        for (int face = 1; face <= 6; face++) {
            if (count[face] == 2) pairs++;
            if (count[face] == 3) three++;
            if (count[face] == 4) four++;
            if (count[face] == 5) five++;
        }
        if (five > 0) return 8;
        if (four > 0) return 7;
        if (three > 0 && pairs > 0) return 6;
        if (pairs == 0 && three == 0 && count[1] == 0) return 5;
        if (pairs == 0 && three == 0 && count[6] == 0) return 4;
        if (three > 0) return 3;
        return pairs;
    }

    /** The indexes of the dice that make the combination (all five for straights and a full house). */
    static List<Integer> held(int[] dice) {
        int code = combination(dice);
        int[] count = counts(dice);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < DICE; i++) {
            if (code >= 4 && code != 7 || count[dice[i]] >= 2) out.add(i);
        }
        return out;
    }

    private static int sum(int[] dice, List<Integer> indexes) {
        int total = 0;
        for (int i : indexes) total += dice[i];
        return total;
    }

    private static int[] counts(int[] dice) {
        int[] count = new int[7];
        for (int d : dice) count[d]++;
        return count;
    }

    private static List<Integer> list(int[] dice) {
        List<Integer> out = new ArrayList<>();
        for (int d : dice) out.add(d);
        return out;
    }

    private FiveDicePokerApi() {
    }
}
