// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;

/**
 * What the games' endpoints share: the caller's user and account (BAC of the request, 0 = the primary
 * account), the stake (BS), settling a round on the account, the unfinished rounds kept in
 * {@link StubState#rounds} and the seeded draws of {@link StubState#random}.
 */
final class GameBets {
    /** GamesErrorsCode: Error, GameNotAvailable (no unfinished game), InsufficientFunds. */
    static final int ERROR = 1, GAME_NOT_AVAILABLE = 2, INSUFFICIENT_FUNDS = 3;

    /** One bet request: who bets, from which account, how much. */
    static final class Bet {
        final StubState.User user;
        final StubState.Account account;
        final double stake;
        final JsonObject body;

        Bet(StubState.User user, StubState.Account account, double stake, JsonObject body) {
            this.user = user;
            this.account = account;
            this.stake = stake;
            this.body = body;
        }
    }

    /** The request's user, account (BAC) and stake (BS; a stake at or below zero is refused). */
    static Bet bet(Call c) {
        JsonObject body = c.json();
        return bet(c, body, Json.dbl(body, "BS", 0));
    }

    /** The request's user and account (BAC) with a stake the game works out itself. */
    static Bet bet(Call c, JsonObject body, double stake) {
        StubState.User user = c.user();
        StubState.Account account = c.state.account(user, Json.num(body, "BAC", 0));
        if (stake <= 0) throw fail("The bet sum must be above zero");
        synchronized (c.state) {
            if (stake > account.money + 1e-9) throw ApiError.envelope("Insufficient funds", INSUFFICIENT_FUNDS);
        }
        return new Bet(user, account, round(stake), body);
    }

    /** Takes the stake and pays the win; returns the new balance. */
    static double settle(Call c, Bet bet, double win) {
        double balance = c.state.settleBet(bet.account, bet.stake, round(win));
        c.state.record(bet.account, round(win) - bet.stake, "Bet in " + game(c));
        return balance;
    }

    /** The game's name as its path gives it ("/x1GamesAuth/HeadsOrTails/MakeBetGame": HeadsOrTails). */
    static String game(Call c) {
        String[] parts = c.path.split("/");
        return parts.length > 2 ? parts[2] : c.path;
    }

    /** Pays a win (or a stake back) into the account without a new stake; returns the new balance. */
    static double pay(Call c, StubState.Account account, double win) {
        synchronized (c.state) {
            account.money = round(account.money + win);
            c.state.record(account, win, "Win in " + game(c));
            return account.money;
        }
    }

    /** The balance of the account now. */
    static double balance(Call c, StubState.Account account) {
        synchronized (c.state) {
            return account.money;
        }
    }

    /** A draw in [0, bound). */
    static int draw(Call c, int bound) {
        return c.state.random.nextInt(bound);
    }

    /** The unfinished round of this game for the user, or null. */
    @SuppressWarnings("unchecked")
    static <T> T round(Call c, String game, StubState.User user) {
        synchronized (c.state) {
            return (T) c.state.rounds.get(game + "/" + user.id);
        }
    }

    /** The unfinished round of this game for the user; without one, the look-up's "Game not found". */
    static <T> T running(Call c, String game, StubState.User user) {
        T round = round(c, game, user);
        if (round == null) throw noGame();
        return round;
    }

    /** The caller's unfinished round of this game (see above). */
    static <T> T running(Call c, String game) {
        return running(c, game, c.user());
    }

    /** Keeps (or, with null, ends) the user's unfinished round of this game. */
    static void keep(Call c, String game, StubState.User user, Object round) {
        synchronized (c.state) {
            if (round == null) c.state.rounds.remove(game + "/" + user.id);
            else c.state.rounds.put(game + "/" + user.id, round);
        }
    }

    /** A new game id for a round. */
    static String newGameId(Call c) {
        return Long.toHexString(c.state.random.nextLong() & Long.MAX_VALUE);
    }

    /** A refused request in the games envelope (code Error). */
    static ApiError fail(String message) {
        return ApiError.envelope(message, ERROR);
    }

    /** The answer to a look-up of an unfinished game when there is none. */
    static ApiError noGame() {
        return ApiError.envelope("Game not found", GAME_NOT_AVAILABLE);
    }

    static double round(double money) {
        return Math.round(money * 100) / 100.0;
    }

    private GameBets() {
    }
}
