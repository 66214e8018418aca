// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The bingo card (TorsaRiaPromoService, games envelope): BuyCard gives the user a new card from now
 * (StubState.bingoCards); GetCard answers the user's card, or no value without one. A card (BCID) lists its
 * fields (FL: the game GID, the rounds to play GNM, the rounds played since the card began GNMA, FA once they
 * are played), its prize (BB) and the time now (DTC) and at its end (DT, a week after its start). A round
 * played is a bet the stand-in recorded in that game on one of the user's accounts. The fields, the week and
 * the prize are the stand-in's own plain table. BuyBingoField (BingoRequest: the card BCID, the field's game
 * BF, the paying account BAC) buys a field of the caller's card at the stand-in's own {@link #FIELD_PRICE}:
 * the field counts as done (FA, all its rounds); a field already done, another card or too little money is
 * refused (StubState.bingoFieldsBought).
 */
final class PromoBingo {
    /** The fields: game id (the app's), the game's path name, the rounds to play. */
    static final List<Object[]> FIELDS = List.of(
            new Object[] {62, "Thimbles", 3},
            new Object[] {54, "HeadsOrTails", 2},
            new Object[] {66, "Dice", 2});
    static final long WEEK = 7 * 86400;
    /** What a field costs (no file of the app gives a price). */
    static final double FIELD_PRICE = 5;

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/Bingo/GetCard", PromoBingo::card);
        r.post("/1xGamesQuestAuth/Bingo/BuyCard", c -> {
            synchronized (c.state) {
                c.state.bingoCards.put(c.user().id, System.currentTimeMillis() / 1000);
            }
            return card(c);
        });
        r.post("/1xGamesQuestAuth/Bingo/BuyBingoField", PromoBingo::buyField);
    }

    static JsonObject buyField(Call c) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        int game = (int) Json.num(body, "BF", 0);
        synchronized (c.state) {
            StubState.Account account = c.state.account(user, Json.num(body, "BAC", 0));
            Long start = c.state.bingoCards.get(user.id);
            if (start == null || !Json.str(body, "BCID", "").equals(cardId(user, start))) {
                throw ApiError.envelope("No such bingo card", GameBets.ERROR);
            }
            Object[] field = FIELDS.stream().filter(f -> (Integer) f[0] == game).findFirst()
                    .orElseThrow(() -> ApiError.envelope("No such field " + game, GameBets.ERROR));
            if (done(c, user, start, field)) throw ApiError.envelope("This field is already done", GameBets.ERROR);
            if (FIELD_PRICE > account.money + 1e-9) throw ApiError.envelope("Insufficient funds", GameBets.INSUFFICIENT_FUNDS);
            account.money = GameBets.round(account.money - FIELD_PRICE);
            c.state.record(account, -FIELD_PRICE, "Bingo field " + field[1]);
            c.state.bingoFieldsBought.computeIfAbsent(cardId(user, start), k -> new HashSet<>()).add(game);
        }
        return card(c);
    }

    /** The rounds of the field's game played since the card began, or all of them once the field is bought. */
    private static long played(Call c, StubState.User user, long start, Object[] f) {
        if (c.state.bingoFieldsBought.getOrDefault(cardId(user, start), Set.of()).contains((Integer) f[0])) return (Integer) f[2];
        return c.state.transactions.stream()
                .filter(t -> t.time >= start && t.message.equals("Bet in " + f[1]))
                .filter(t -> user.accounts.stream().anyMatch(a -> a.id == t.accountId))
                .count();
    }

    /** The card's id (BCID): the user and the card's start. */
    private static String cardId(StubState.User user, long start) {
        return user.id + "-" + start;
    }

    private static boolean done(Call c, StubState.User user, long start, Object[] f) {
        return played(c, user, start, f) >= (Integer) f[2];
    }

    static JsonObject card(Call c) {
        StubState.User user = c.user();
        synchronized (c.state) {
            Long start = c.state.bingoCards.get(user.id);
            if (start == null) return Json.value(null);
            List<JsonObject> fields = new ArrayList<>();
            for (Object[] f : FIELDS) {
                int need = (Integer) f[2];
                long played = played(c, user, start, f);
                fields.add(Json.obj("FA", played >= need, "GNM", need, "GNMA", Math.min(played, need), "GID", f[0]));
            }
            StubState.GameBonus prize = new StubState.GameBonus(200, 1, 62, "A double win in Thimbles", 1);
            return Json.value(Json.obj("FL", fields, "BB", List.of(Json.obj("BN", PromoLuckyWheel.bonus(prize))),
                    "BCID", cardId(user, start), "DTC", System.currentTimeMillis() / 1000, "DT", start + WEEK));
        }
    }

    private PromoBingo() {
    }
}
