// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * D10 bingo card (TorsaRiaPromoService, games envelope): BuyCard gives the user a new card from now
 * (StubState.bingoCards); GetCard answers the user's card, or no value without one. A card (BCID) lists its
 * fields (FL: the game GID, the rounds to play GNM, the rounds played since the card began GNMA, FA once they
 * are played), its prize (BB) and the time now (DTC) and at its end (DT, a week after its start). A round
 * played is a bet the stand-in recorded in that game on one of the user's accounts. The fields, the week and
 * the prize are the stand-in's own plain table.
 */
final class PromoBingo {
    /** The fields: game id (the app's), the game's path name, the rounds to play. */
    static final List<Object[]> FIELDS = List.of(
            new Object[] {62, "Thimbles", 3},
            new Object[] {54, "HeadsOrTails", 2},
            new Object[] {66, "Dice", 2});
    static final long WEEK = 7 * 86400;

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/Bingo/GetCard", PromoBingo::card);
        r.post("/1xGamesQuestAuth/Bingo/BuyCard", c -> {
            synchronized (c.state) {
                c.state.bingoCards.put(c.user().id, System.currentTimeMillis() / 1000);
            }
            return card(c);
        });
    }

    static JsonObject card(Call c) {
        StubState.User user = c.user();
        synchronized (c.state) {
            Long start = c.state.bingoCards.get(user.id);
            if (start == null) return Json.value(null);
            List<JsonObject> fields = new ArrayList<>();
            for (Object[] f : FIELDS) {
                int need = (Integer) f[2];
                long played = c.state.transactions.stream()
                        .filter(t -> t.time >= start && t.message.equals("Bet in " + f[1]))
                        .filter(t -> user.accounts.stream().anyMatch(a -> a.id == t.accountId))
                        .count();
                fields.add(Json.obj("FA", played >= need, "GNM", need, "GNMA", Math.min(played, need), "GID", f[0]));
            }
            StubState.GameBonus prize = new StubState.GameBonus(200, 1, 62, "A double win in Thimbles", 1);
            return Json.value(Json.obj("FL", fields, "BB", List.of(Json.obj("BN", PromoLuckyWheel.bonus(prize))),
                    "BCID", user.id + "-" + start, "DTC", System.currentTimeMillis() / 1000, "DT", start + WEEK));
        }
    }

    private PromoBingo() {
    }
}
