// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * I1: the mini-games catalogue (TorsaRiaService, TorsaRiaPreviewResponse): {"Games": [{Id, Name, Categories,
 * Flag, MaxCoef, CashBack}], "Categories": [{Id, Name}]} in the games envelope. Game ids are TorsaRiaType ids.
 * The bonus list holds the games that take bonus bets, the cash-back list the cash-back games; each answer
 * lists only the categories its games belong to.
 */
final class GamesApi {

    /** One catalogue game; flag is the ribbon (0 none, 1 new, 2 best, 3 free, 4 live). */
    private static final class Game {
        final int id;
        final String name;
        final List<Integer> categories;
        final int flag;
        final String maxCoef;
        final boolean cashBack;
        final boolean bonus;

        Game(int id, String name, List<Integer> categories, int flag, String maxCoef, boolean cashBack, boolean bonus) {
            this.id = id;
            this.name = name;
            this.categories = categories;
            this.flag = flag;
            this.maxCoef = maxCoef;
            this.cashBack = cashBack;
            this.bonus = bonus;
        }
    }

    private static final String[] CATEGORIES = {"", "Cards", "Dice and wheels", "Slots"};

    private static final List<Game> GAMES = List.of(
            new Game(54, "Heads and Tails", List.of(2), 2, "1.95", true, true),
            new Game(58, "Twenty-One", List.of(1), 0, "2", true, false),
            new Game(62, "Thimbles", List.of(2), 1, "2.85", false, true),
            new Game(66, "Dice", List.of(2), 0, "5", true, false),
            new Game(68, "Classic Slots", List.of(3), 4, "100", false, false),
            new Game(90, "Guess the Card", List.of(1), 0, "11", false, true),
            new Game(311, "Lucky Wheel", List.of(2, 3), 3, "0", false, false));

    static void register(Router r) {
        r.get("/XGamesPreview/GetGamesPreview", c -> preview(g -> true));
        r.get("/XGamesPreview/GetBonusGamesPreview", c -> preview(g -> g.bonus));
        r.get("/XGamesPreview/GetCashBackGamesPreview", c -> preview(g -> g.cashBack));
    }

    private static JsonObject preview(Predicate<Game> keep) {
        List<JsonObject> games = new ArrayList<>();
        Set<Integer> used = new LinkedHashSet<>();
        for (Game g : GAMES) {
            if (!keep.test(g)) continue;
            games.add(Json.obj("Id", g.id, "Name", g.name, "Categories", g.categories, "Flag", g.flag,
                    "MaxCoef", g.maxCoef, "CashBack", g.cashBack));
            used.addAll(g.categories);
        }
        List<JsonObject> categories = new ArrayList<>();
        for (int id = 1; id < CATEGORIES.length; id++) {
            if (used.contains(id)) categories.add(Json.obj("Id", id, "Name", CATEGORIES[id]));
        }
        return Json.value(Json.obj("Games", games, "Categories", categories));
    }

    private GamesApi() {
    }
}
