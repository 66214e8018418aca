// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;

/**
 * Rotations of a promo game bought inside the game (its bought-games panel opens the shop, DalvoToDialog).
 * Generic/PayRotations {GT: game id, BAC: account, CR: rotations, BP: paid with promo points} buys CR rotations at
 * the game's price in the promo shop ({@link PromoShopApi#ITEMS}): in points, or from the account's money at
 * {@link #moneyPrice} a rotation; refused when the points or the money are short. The answer is the caller's
 * points (PT), the game's rotations (RT) and the account's money (BL).
 */
final class RotationsApi {

    static void register(Router r) {
        r.post("/1xGamesPromoBonusServiceAuthorization/Generic/PayRotations", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            int game = (int) Json.num(body, "GT", 0), count = (int) Json.num(body, "CR", 0);
            long bac = Json.num(body, "BAC", 0);
            boolean points = Json.bool(body, "BP", false);
            StubState.Account account = c.state.account(user, bac == user.id ? 0 : bac);
            int price = price(game);
            synchronized (c.state) {
                int have = PromoShopApi.points(c.state, user);
                if (price <= 0 || count <= 0) throw ApiError.envelope("This game's rotations are not sold", 1);
                if (points) {
                    if (count * price > have) throw ApiError.envelope("Not enough promo points", 1);
                    c.state.promoPoints.put(user.id, have -= count * price);
                } else {
                    c.state.settleBet(account, count * moneyPrice(game), 0);
                    c.state.record(account, -count * moneyPrice(game), "Rotations of game " + game);
                }
                int rotations = PromoShopApi.rotations(c.state, user).merge(game, count, Integer::sum);
                return Json.value(Json.obj("UI", user.id, "AI", account.id, "BL", account.money, "PT", have, "RT", rotations));
            }
        });
    }

    /** The game's price of a rotation in promo points (0: not sold). */
    static int price(int game) {
        for (Object[] item : PromoShopApi.ITEMS) if ((int) item[5] == game) return (int) item[2];
        return 0;
    }

    /** A rotation's price in money: the stand-in's own, a fiftieth of its price in points. */
    static double moneyPrice(int game) {
        return price(game) / 50.0;
    }

    private RotationsApi() {
    }
}
