// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The casino aggregator's catalogue (CasinoApiService). Games, their providers (products) and type
 * categories are a small table of the stand-in's own, split by service ("Slots", "LiveCasino"). GamesGET
 * filters that table by the query the app's SearchParamsBuilder writes (category, type, namesubstr,
 * categoryid, productid, skip, limit) and answers {"ErrorId", "Games"}; a player's favourites live in
 * {@link StubState#casinoFavourites}. Opening a game answers the address of the provider's game page, which
 * is not rebuilt: the stand-in serves a plain page under /casino/game/{id}. A provider that plays under a
 * nickname answers ErrorId -7 until the player has one (Aggregator/CreateNick).
 */
final class CasinoApi {

    /** ErrorId -7: the provider needs a nickname first (BaseResponse.throwIfError). */
    static final int CREATE_NICK = -7, NOT_FOUND = 1, NO_ACCESS = 2;

    private static final class Game {
        final long id;
        final String name;
        final String service;
        final long productId;
        final int typeId;
        final boolean isNew, promo, popular, demoNotExists, needTransfer;

        Game(long id, String name, String service, long productId, int typeId, String flags) {
            this.id = id;
            this.name = name;
            this.service = service;
            this.productId = productId;
            this.typeId = typeId;
            this.isNew = flags.contains("new");
            this.promo = flags.contains("promo");
            this.popular = flags.contains("popular");
            this.demoNotExists = flags.contains("nodemo");
            this.needTransfer = flags.contains("wallet");
        }
    }

    private static final class Named {
        final long id;
        final String name;
        final String service;

        Named(long id, String name, String service) {
            this.id = id;
            this.name = name;
            this.service = service;
        }
    }

    private static final String SLOTS = "Slots", LIVE = "LiveCasino";

    /** Providers; the live one plays under a nickname. */
    private static final List<Named> PRODUCTS = List.of(
            new Named(7, "Northwind", SLOTS), new Named(8, "Copperline", SLOTS), new Named(9, "Harbor Live", LIVE));
    private static final long NICK_PRODUCT = 9;

    private static final List<Named> TYPES = List.of(
            new Named(1, "Fruit", SLOTS), new Named(2, "Adventure", SLOTS),
            new Named(3, "Roulette", LIVE), new Named(4, "Card tables", LIVE));

    private static final List<Game> GAMES = List.of(
            new Game(1001, "Lucky Lemons", SLOTS, 7, 1, "new popular"),
            new Game(1002, "Cherry Parade", SLOTS, 8, 1, ""),
            new Game(1003, "Jungle Trail", SLOTS, 7, 2, "promo"),
            new Game(1004, "Pharaoh's Map", SLOTS, 8, 2, "popular wallet"),
            new Game(2001, "Harbor Roulette", LIVE, 9, 3, "popular nodemo"),
            new Game(2002, "Harbor Blackjack", LIVE, 9, 4, "new nodemo"));

    static void register(Router r) {
        r.get("/Aggregator/GamesGET", CasinoApi::games);
        r.get("/Aggregator/TypesGET", c -> Json.obj("ErrorId", 0, "Types", named(TYPES, c)));
        r.get("/Aggregator/ProductsGET", c -> Json.obj("ErrorId", 0, "Products", named(PRODUCTS, c)));
        r.post("/Aggregator/AddFavorites", c -> favourite(c, true));
        r.post("/Aggregator/RemoveFavorites", c -> favourite(c, false));
        r.post("/Aggregator/CreateNick", CasinoApi::createNick);
        r.post("/aggrop/OpenGame", c -> open(c, null));
        r.post("/aggrop/OpenGame2", c -> open(c, c.user()));
        r.get("/casino/game/{id}", CasinoApi::gamePage);
        r.get("/casino/logo/{file}", CasinoApi::logo);
        r.get("/MobileJ/GetSummJackpot", CasinoApi::jackpot);
    }

    /** The services of the query's category ("Slots", "LiveCasino" or both, comma-joined); none means all. */
    private static Set<String> services(Call c) {
        Set<String> services = new LinkedHashSet<>();
        for (String s : c.q("category", SLOTS + "," + LIVE).split(",")) services.add(s.trim().toLowerCase(Locale.ROOT));
        return services;
    }

    private static List<JsonObject> named(List<Named> items, Call c) {
        Set<String> services = services(c);
        List<JsonObject> out = new ArrayList<>();
        for (Named n : items) {
            if (services.contains(n.service.toLowerCase(Locale.ROOT))) out.add(Json.obj("Id", n.id, "Name", n.name));
        }
        return out;
    }

    private static Object games(Call c) {
        Set<String> services = services(c);
        String type = c.q("type", "");
        String name = c.q("namesubstr", "").toLowerCase(Locale.ROOT);
        long typeId = c.qLong("categoryid", 0);
        Set<Long> products = new LinkedHashSet<>();
        for (String p : c.q("productid", "").split(",")) if (!p.trim().isEmpty()) products.add(Long.parseLong(p.trim()));
        Set<Long> favourites = favouritesOf(c, c.qLong("playerid", 0));
        List<JsonObject> found = new ArrayList<>();
        for (Game g : GAMES) {
            if (!services.contains(g.service.toLowerCase(Locale.ROOT))) continue;
            if (!name.isEmpty() && !g.name.toLowerCase(Locale.ROOT).contains(name)) continue;
            if (typeId > 0 && g.typeId != typeId) continue;
            if (!products.isEmpty() && !products.contains(g.productId)) continue;
            if (type.equalsIgnoreCase("Favorites") && !favourites.contains(g.id)) continue;
            if (type.equalsIgnoreCase("New") && !g.isNew) continue;
            if (type.equalsIgnoreCase("Popular") && !g.popular) continue;
            found.add(Json.obj("Id", g.id, "Name", g.name, "LogoUrl", "/casino/logo/" + g.id + ".png", "ProviderId", g.productId, "ProductId", g.productId,
                    "New", g.isNew, "Promo", g.promo, "Popular", g.popular, "DemoNotExists", g.demoNotExists,
                    "NeedTransfer", g.needTransfer));
        }
        // A limit of 0 or less sets no limit.
        int skip = (int) Math.min(found.size(), Math.max(0, c.qLong("skip", 0)));
        long limit = c.qLong("limit", 0);
        int end = limit > 0 ? (int) Math.min(found.size(), skip + limit) : found.size();
        return Json.obj("ErrorId", 0, "Games", found.subList(skip, end));
    }

    /** The favourites of a player id the stand-in knows; an unknown or absent id has none. */
    private static Set<Long> favouritesOf(Call c, long playerId) {
        synchronized (c.state) {
            Set<Long> set = c.state.casinoFavourites.get(playerId);
            return set == null ? Set.of() : new LinkedHashSet<>(set);
        }
    }

    private static Game game(long id) {
        for (Game g : GAMES) if (g.id == id) return g;
        return null;
    }

    private static Object favourite(Call c, boolean add) {
        JsonObject body = c.json();
        long playerId = Json.num(body, "PlayerId", 0);
        Game g = game(Json.num(body, "GameId", 0));
        if (c.state.user(playerId) == null) return Json.obj("ErrorId", NO_ACCESS, "Message", "Unknown player " + playerId);
        if (g == null) return Json.obj("ErrorId", NOT_FOUND, "Message", "No game " + Json.num(body, "GameId", 0));
        synchronized (c.state) {
            Set<Long> set = c.state.casinoFavourites.computeIfAbsent(playerId, k -> new LinkedHashSet<>());
            if (add) set.add(g.id); else set.remove(g.id);
        }
        return Json.obj("ErrorId", 0);
    }

    /** Body {PlayerId (the balance the game plays from), ProviderId, Nick, Lang}. */
    private static Object createNick(Call c) {
        JsonObject body = c.json();
        String nick = Json.str(body, "Nick", "").trim();
        if (nick.length() < 3) return Json.obj("ErrorId", NO_ACCESS, "Message", "The nickname must have at least 3 characters");
        synchronized (c.state) {
            c.state.casinoNicknames.put(Json.num(body, "PlayerId", 0) + "/" + Json.num(body, "ProviderId", 0), nick);
        }
        return Json.obj("ErrorId", 0);
    }

    /**
     * OpenGame (a guest's demo) and OpenGame2 (a signed-in user's: the demo when Demo is set, else real money
     * from the caller's balance PlayerBonusId): the answer's FrameUrl is the provider's game page; each opening
     * is kept in {@link StubState#casinoOpenings}.
     */
    private static Object open(Call c, StubState.User user) {
        JsonObject body = c.json();
        Game g = game(Json.num(body, "GameId", 0));
        if (g == null) return Json.obj("ErrorId", NOT_FOUND, "Message", "No game " + Json.num(body, "GameId", 0));
        String url = c.baseUrl() + "/casino/game/" + g.id;
        if (user == null || Json.bool(body, "Demo", false)) {
            if (g.demoNotExists) return Json.obj("ErrorId", NO_ACCESS, "Message", g.name + " has no demo");
            url += "?demo=true";
        } else {
            long balanceId = Json.num(body, "PlayerBonusId", 0);
            StubState.Account account = c.state.account(user, balanceId);
            synchronized (c.state) {
                if (g.productId == NICK_PRODUCT && !c.state.casinoNicknames.containsKey(balanceId + "/" + g.productId)) {
                    return Json.obj("ErrorId", CREATE_NICK, "Message", "");
                }
            }
            url += "?balance=" + account.id;
        }
        c.state.casinoOpenings.add(Json.obj("GameId", g.id, "Url", url, "Request", body));
        return Json.obj("ErrorId", 0, "FrameUrl", url, "ConvertMessage", "");
    }

    /** The provider's game is not rebuilt: a plain page that names it. */
    private static Object gamePage(Call c) {
        Game g = game(Long.parseLong(c.param("id")));
        String html = "<html><body><h1>" + (g == null ? "No such game" : g.name) + "</h1></body></html>";
        return new Reply(g == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A game's logo: a plain square in a colour of its own, so that no two games look alike. */
    private static Object logo(Call c) throws java.io.IOException {
        Game g = game(Long.parseLong(c.param("file").replace(".png", "")));
        if (g == null) return Reply.text(404, "No such game");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = (int) (g.id * 2654435761L) & 0xFFFFFF;
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    /** The jackpot pool in the asked currency: the pool kept in USD at the dictionaries' base rates. */
    private static Object jackpot(Call c) {
        String code = c.q("currency", "USD");
        for (Dictionaries.Currency currency : Dictionaries.CURRENCIES) {
            if (!currency.code.equalsIgnoreCase(code)) continue;
            double sum;
            synchronized (c.state) {
                sum = Math.round(c.state.casinoJackpotUsd / currency.baseRate * 100) / 100.0;
            }
            return Json.obj("ErrorId", 0, "Currency", currency.code, "JackpotSumm", sum);
        }
        return Json.obj("ErrorId", NOT_FOUND, "Message", "Unknown currency " + code);
    }

    private CasinoApi() {
    }
}
