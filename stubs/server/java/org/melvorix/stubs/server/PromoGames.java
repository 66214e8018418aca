// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;

/**
 * The promo games played on rotations bought with promo points (PromoGamesApiService, games envelope,
 * under 1xGamesPromoBonusServiceAuthorization). A round takes one of the caller's bought rotations of the game
 * (StubState.boughtRotations, filled by the promo shop, PromoShopApi) and is refused without one; what it wins
 * is promo points, added to the caller's points (StubState.promoPoints). Each answer carries the points (PT) and
 * the game's rotations left (RT).
 * - WheelOfFortune/Rotate (game 37): the wheel stops on a sector drawn with the seeded random among the point
 *   sectors of the app's wheel (WheelBitmapFactory; its three prize sectors are left out); SW is its points.
 * - Treasure/Play (Chest, game 41, and Safe, game 40: the request names no game, its GT is the account): takes a
 *   bought rotation of the chest, or of the safe when no chest is left; the opened one holds points drawn with
 *   the seeded random from the stand-in's own {@link #TREASURE} table.
 * - Lottery/Play (game 45; LT is the ticket's picked cell): the ticket's nine cells (AW) hold points drawn with the
 *   seeded random from the same table; the picked cell's points are won.
 * - Santa (game 385, x1BetUPServiceMobile/Santa, no session: the body's UI names the user; its own rotations bought
 *   with money): GetInfo gives the rotations
 *   (BL) and Santa points (PT); BuyRotations (VU [count], BAC the account) takes {@link #SANTA_PRICE} a rotation from
 *   the account (BM its new money); PlayGame (VU [the picked card]) deals the five cards to the user and to Santa in
 *   orders drawn with the seeded random, Santa picks one too; the user's card wins its points from the stand-in's
 *   own {@link #SANTA_CARDS} table when it ranks no lower than Santa's, else nothing.
 */
final class PromoGames {
    static final int WHEEL = 37, CHEST = 41, SAFE = 40, LOTTERY = 45;

    /** The stand-in's own points in a chest or safe. */
    static final int[] TREASURE = {0, 10, 25, 50, 100, 250};

    /** The point sectors of the app's wheel, in its order (WheelBitmapFactory.createSectors). */
    static final int[] WHEEL_SECTORS = {10000, 5000, 250000, 3000, 1000, 500, 500000, 0, 100, 50, 25, 1000000, 0, 100, 100000};

    static void register(Router r) {
        lottery(r);
        santa(r);
        r.post("/1xGamesPromoBonusServiceAuthorization/WheelOfFortune/Rotate", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                int left = takeRotation(c.state, user, WHEEL);
                int won = WHEEL_SECTORS[c.state.random.nextInt(WHEEL_SECTORS.length)];
                int points = addPoints(c.state, user, won);
                return Json.value(Json.obj("UI", user.id, "PT", points, "RT", left, "EP", 0, "ER", 0, "SW", won));
            }
        });
        r.post("/1xGamesPromoBonusServiceAuthorization/Treasure/Play", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                int game = PromoShopApi.rotations(c.state, user).getOrDefault(CHEST, 0) > 0 ? CHEST : SAFE;
                int left = takeRotation(c.state, user, game);
                int won = TREASURE[c.state.random.nextInt(TREASURE.length)];
                int points = addPoints(c.state, user, won);
                return Json.value(Json.obj("UI", user.id, "PT", points, "RT", left, "SW", won));
            }
        });
    }

    private static void lottery(Router r) {
        r.post("/1xGamesPromoBonusServiceAuthorization/Lottery/Play", c -> {
            StubState.User user = c.user();
            int picked = (int) Json.num(c.json(), "LT", 0);
            synchronized (c.state) {
                int left = takeRotation(c.state, user, LOTTERY);
                java.util.List<Integer> ticket = new java.util.ArrayList<>();
                for (int i = 0; i < 9; i++) ticket.add(TREASURE[c.state.random.nextInt(TREASURE.length)]);
                int won = ticket.get(Math.max(0, Math.min(8, picked)));
                int points = addPoints(c.state, user, won);
                return Json.value(Json.obj("UI", user.id, "PT", points, "RT", left, "SW", won, "AW", ticket));
            }
        });
    }

    static final double SANTA_PRICE = 10;

    /** The stand-in's own points of Santa's cards by their ids (GRINCH 0, ELF 1, COOKIE 2, RUDOLF 3, SANTA 5). */
    static final int[][] SANTA_CARDS = {{0, 0}, {1, 10}, {2, 25}, {3, 50}, {5, 100}};

    private static void santa(Router r) {
        // Santa's card pictures: the catalogue's plain picture.
        r.get("/static/img/android/actions/1xgifts/{file}", GamesApi::picture);
        r.post("/x1BetUPServiceMobile/Santa/GetInfo", c -> {
            StubState.User user = santaUser(c);
            return Json.value(santaInfo(c.state, user, user.primary()));
        });
        r.post("/x1BetUPServiceMobile/Santa/BuyRotations", c -> {
            StubState.User user = santaUser(c);
            JsonObject body = c.json();
            int count = body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : 0;
            if (count <= 0) throw ApiError.envelope("Choose how many games to buy", 1);
            StubState.Account account = c.state.account(user, Json.num(body, "BAC", 0));
            synchronized (c.state) {
                c.state.settleBet(account, count * SANTA_PRICE, 0);
                c.state.santaRotations.merge(user.id, count, Integer::sum);
                return Json.value(santaInfo(c.state, user, account));
            }
        });
        r.post("/x1BetUPServiceMobile/Santa/PlayGame", c -> {
            StubState.User user = santaUser(c);
            JsonObject body = c.json();
            int pick = body.has("VU") && body.getAsJsonArray("VU").size() > 0 ? body.getAsJsonArray("VU").get(0).getAsInt() : 0;
            synchronized (c.state) {
                int left = c.state.santaRotations.getOrDefault(user.id, 0);
                if (left <= 0) throw ApiError.envelope("No games left: buy games to play", 1);
                c.state.santaRotations.put(user.id, left - 1);
                java.util.List<Integer> userCards = dealt(c.state), santaCards = dealt(c.state);
                int user1 = Math.max(0, Math.min(4, pick)), santa1 = c.state.random.nextInt(5);
                int mine = userCards.get(user1), his = santaCards.get(santa1);
                int won = rank(mine) >= rank(his) ? SANTA_CARDS[rank(mine)][1] : 0;
                c.state.santaPoints.merge(user.id, won, Integer::sum);
                JsonObject info = santaInfo(c.state, user, user.primary());
                info.add("GM", Json.obj("PT", won, "SCI", santa1, "UCI", user1, "SC", santaCards, "UC", userCards));
                return Json.value(info);
            }
        });
    }

    /** Santa's calls carry no session: the user is the one the body names (UI). */
    private static StubState.User santaUser(Call c) {
        StubState.User user = c.state.user(Json.num(c.json(), "UI", 0));
        if (user == null) throw ApiError.envelope("Unknown user", 1);
        return user;
    }

    private static JsonObject santaInfo(StubState state, StubState.User user, StubState.Account account) {
        return Json.obj("UI", user.id, "BL", state.santaRotations.getOrDefault(user.id, 0),
                "PT", state.santaPoints.getOrDefault(user.id, 0), "BM", account.money);
    }

    /** The five cards in an order drawn with the seeded random. */
    private static java.util.List<Integer> dealt(StubState state) {
        java.util.List<Integer> cards = new java.util.ArrayList<>();
        for (int[] card : SANTA_CARDS) cards.add(card[0]);
        java.util.Collections.shuffle(cards, state.random);
        return cards;
    }

    private static int rank(int card) {
        for (int i = 0; i < SANTA_CARDS.length; i++) if (SANTA_CARDS[i][0] == card) return i;
        return 0;
    }

    /** Takes one bought rotation of the game; refused when none is left. Returns the rotations left. */
    static int takeRotation(StubState state, StubState.User user, int game) {
        int left = PromoShopApi.rotations(state, user).getOrDefault(game, 0);
        if (left <= 0) throw ApiError.envelope("No rotations left: buy rotations with promo points", 1);
        PromoShopApi.rotations(state, user).put(game, left - 1);
        return left - 1;
    }

    /** Adds won points to the caller's points; returns the new points. */
    static int addPoints(StubState state, StubState.User user, int won) {
        int points = PromoShopApi.points(state, user) + won;
        state.promoPoints.put(user.id, points);
        return points;
    }

    private PromoGames() {
    }
}
