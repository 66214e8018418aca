// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The promo shop (PromoListService). Mobile_PromoShop_ListPromo2 lists the {@link #ITEMS} as rows of 13 cells
 * (promo id, name, price in points, ..., cell 9 its kind, cell 12 its text). Generic/GetBalance {GT: game id, BAC:
 * account} answers the caller's points (PT), the rotations of that game already bought (RT) and the account's
 * money. MobileBuyPromoShop (Params [user id, points, promo id]) buys as many rotations of the game as the points
 * pay for at its price: the points fall by that cost and the rotations grow (refused, err 1, when the points are
 * short or pay for none). Its answer is a table (Columns/Data) of err, message and xCoinsBalance (the points left).
 * The shop's items and prices are the stand-in's own.
 */
final class PromoShopApi {
    static final int START_POINTS = 500;

    /** The shop's items: promo id (as the app's GameTypeMapper reads it), name, price, kind, text, the game's id. */
    static final Object[][] ITEMS = {
            {77, "Dice", 100, "Game", "Ten free rolls of Dice", 66},
            {74, "Twenty-One", 150, "Game", "Five free hands of Twenty-One", 58},
            {50, "Lucky Wheel", 50, "Scroll", "A free spin of the Lucky Wheel", 311},
            {41, "Wheel of Fortune", 50, "Scroll", "A spin of the Wheel of Fortune for promo points", 37},
            {45, "Chest", 50, "Game", "Open a chest for promo points", 41},
            {44, "Safe", 50, "Game", "Open a safe for promo points", 40},
            {46, "Lottery", 50, "Game", "A lottery ticket for promo points", 45},
            {43, "Memory", 50, "Game", "A memory round for promo points", 39},
    };

    static void register(Router r) {
        r.post("/MobileOpen/Mobile_PromoShop_ListPromo2", c -> {
            List<List<Object>> rows = new ArrayList<>();
            for (Object[] item : ITEMS) {
                List<Object> row = new ArrayList<>();
                for (int i = 0; i < 13; i++) row.add(0);
                row.set(0, item[0]);
                row.set(1, item[1]);
                row.set(2, item[2]);
                row.set(9, item[3]);
                row.set(12, item[4]);
                rows.add(row);
            }
            return Json.obj("Success", true, "Error", "", "Data", rows);
        });
        r.post("/1xGamesPromoBonusServiceAuthorization/Generic/GetBalance", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            int game = (int) Json.num(body, "GT", 0);
            long bac = Json.num(body, "BAC", 0);
            // The promo games' bought-games panel asks by the user's id (the points are the user's): the main account.
            StubState.Account account = c.state.account(user, bac == user.id ? 0 : bac);
            synchronized (c.state) {
                return Json.value(Json.obj("UI", user.id, "AI", account.id, "BL", account.money, "PR", RotationsApi.moneyPrice(game),
                        "PT", points(c.state, user), "RT", rotations(c.state, user).getOrDefault(game, 0), "ZP", false));
            }
        });
        r.post("/MobileSecureX/MobileBuyPromoShop", c -> {
            StubState.User user = c.user();
            JsonArray params = c.json().has("Params") ? c.json().getAsJsonArray("Params") : new JsonArray();
            int spent = params.size() > 1 ? params.get(1).getAsInt() : 0;
            int promo = params.size() > 2 ? params.get(2).getAsInt() : 0;
            Object[] item = item(promo);
            int price = item == null ? 0 : (int) item[2];
            synchronized (c.state) {
                int points = points(c.state, user);
                int bought = price > 0 ? spent / price : 0;
                if (bought <= 0 || bought * price > points) {
                    return table(1, "Not enough promo points", points);
                }
                points -= bought * price;
                c.state.promoPoints.put(user.id, points);
                rotations(c.state, user).merge((int) item[5], bought, Integer::sum);
                return table(0, "Bought " + bought + " x " + item[1] + ".", points);
            }
        });
    }

    private static JsonObject table(int err, String message, int points) {
        return Json.obj("Success", true, "Error", "", "Columns", List.of("err", "message", "xCoinsBalance"),
                "Data", List.of(List.of(err, message, points)));
    }

    static int points(StubState state, StubState.User user) {
        return state.promoPoints.getOrDefault(user.id, START_POINTS);
    }

    static Map<Integer, Integer> rotations(StubState state, StubState.User user) {
        return state.boughtRotations.computeIfAbsent(user.id, k -> new HashMap<>());
    }

    private static Object[] item(int promo) {
        for (Object[] item : ITEMS) if ((int) item[0] == promo) return item;
        return null;
    }

    private PromoShopApi() {
    }
}
