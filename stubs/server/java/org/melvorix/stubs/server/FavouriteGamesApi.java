// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The signed-in user's favourite mini-games (TorsaRiaService Favorites/*): the body names the game as
 * GI; each answer lists the user's favourites in the games envelope, {"FG": [{GID, GN}], "UI": userId}.
 * The favourites are kept in {@link StubState#gameFavourites}, in the order they were added.
 */
final class FavouriteGamesApi {

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/Favorites/InsertInFavorites", c -> change(c, true));
        r.post("/1xGamesQuestAuth/Favorites/DeleteFromFavorites", c -> change(c, false));
        r.post("/1xGamesQuestAuth/Favorites/GetFavorites", c -> favourites(c, c.user()));
        r.post("/1xGamesQuestAuth/Favorites/DeleteFavorites", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                c.state.gameFavourites.remove(user.id);
            }
            return null;
        });
    }

    private static JsonObject change(Call c, boolean add) {
        StubState.User user = c.user();
        long gameId = Json.num(c.json(), "GI", 0);
        if (gameId <= 0) return Json.error("No game to change", GameBets.ERROR);
        synchronized (c.state) {
            Set<Integer> set = c.state.gameFavourites.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
            if (add) set.add((int) gameId); else set.remove((int) gameId);
        }
        return favourites(c, user);
    }

    private static JsonObject favourites(Call c, StubState.User user) {
        List<JsonObject> games = new ArrayList<>();
        synchronized (c.state) {
            for (int id : c.state.gameFavourites.getOrDefault(user.id, Set.of())) games.add(Json.obj("GID", id, "GN", ""));
        }
        return Json.value(Json.obj("FG", games, "UI", user.id));
    }

    private FavouriteGamesApi() {
    }
}
