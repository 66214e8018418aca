// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

/**
 * Issue 31: the promo games played on rotations bought with promo points (PromoGamesApiService, games envelope,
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
 */
final class PromoGames {
    static final int WHEEL = 37, CHEST = 41, SAFE = 40, LOTTERY = 45;

    /** The stand-in's own points in a chest or safe. */
    static final int[] TREASURE = {0, 10, 25, 50, 100, 250};

    /** The point sectors of the app's wheel, in its order (WheelBitmapFactory.createSectors). */
    static final int[] WHEEL_SECTORS = {10000, 5000, 250000, 3000, 1000, 500, 500000, 0, 100, 50, 25, 1000000, 0, 100, 100000};

    static void register(Router r) {
        lottery(r);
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
