// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * The lucky wheel and the users' mini-games bonuses (LuckyWheelApiService, games envelope). GetBonusLuckyWheel
 * describes the wheel: its sections (bonus types, BTID), the free spins left today (FBC) and the seconds until
 * the next free spin (FB). ApplyLuckyWheel spins once a day (UTC) for free (WF 1): a section drawn with the seeded
 * random gives its bonus for a game that takes bonus bets (BINF) and the bonus joins the user's list; a second
 * free spin on the same day is refused. A paid spin (WF 0) takes {@link #PRICE} from the account (BAC; refused as
 * the games refuse a bet over the balance) and draws the same way; BL is the new balance. GetUserBonusesGrouped
 * lists the user's bonuses (BNS) for the asked games. The sections, the bonus texts and the price are the
 * stand-in's own plain table.
 */
final class PromoLuckyWheel {
    /** Section bonus types: 1 double win, 2 half of a lost bet back, 3 free bet. */
    static final List<Integer> SECTIONS = List.of(1, 3, 2, 3, 1, 2, 3, 2);
    /** The games a wheel bonus is for: Thimbles and Heads and Tails. */
    static final List<Integer> BONUS_GAMES = List.of(62, 54);
    static final List<String> GAME_NAMES = List.of("Thimbles", "Heads and Tails");
    /** A paid spin's price, from the account's money. */
    static final double PRICE = 10;

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/LuckyWheel/GetBonusLuckyWheel", c -> {
            StubState.User user = c.user();
            return Json.value(wheel(c, user, 0, null));
        });
        r.post("/1xGamesQuestAuth/LuckyWheel/ApplyLuckyWheel", PromoLuckyWheel::spin);
        r.post("/1xGamesQuestAuth/Bonuses/GetUserBonusesGrouped", c -> {
            StubState.User user = c.user();
            List<Integer> games = new ArrayList<>();
            if (c.json().has("GMSID") && c.json().get("GMSID").isJsonArray()) {
                c.json().getAsJsonArray("GMSID").forEach(e -> games.add(e.getAsInt()));
            }
            List<JsonObject> list = new ArrayList<>();
            synchronized (c.state) {
                for (StubState.GameBonus b : c.state.gameBonuses.getOrDefault(user.id, List.of())) {
                    if (b.count > 0 && (games.isEmpty() || games.contains(b.gameId))) list.add(bonus(b));
                }
            }
            return Json.value(Json.obj("UI", user.id, "BNS", list));
        });
    }

    private static Object spin(Call c) {
        StubState.User user = c.user();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        StubState.GameBonus won;
        int sector;
        synchronized (c.state) {
            if (Json.num(c.json(), "WF", 1) == 0) {
                GameBets.settle(c, GameBets.bet(c, c.json(), PRICE), 0);
            } else if (today.equals(c.state.luckyWheelSpins.get(user.id))) {
                throw GameBets.fail("Today's free spin is used; the next one is in " + hoursLeft() + " h");
            } else {
                c.state.luckyWheelSpins.put(user.id, today);
            }
            sector = GameBets.draw(c, SECTIONS.size());
            int type = SECTIONS.get(sector);
            int game = GameBets.draw(c, BONUS_GAMES.size());
            won = new StubState.GameBonus(100000 + c.state.random.nextInt(900000), type, BONUS_GAMES.get(game),
                    TEXTS.get(type - 1) + " " + GAME_NAMES.get(game), 1);
            c.state.gameBonuses.computeIfAbsent(user.id, k -> new ArrayList<>()).add(won);
        }
        return Json.value(wheel(c, user, sector + 1, won));
    }

    private static final List<String> TEXTS = List.of("A double win in", "Half of a lost bet back in", "A free bet in");

    /** The wheel as the user sees it now, with the won sector (from 1) and bonus of a spin. */
    private static JsonObject wheel(Call c, StubState.User user, int winSector, StubState.GameBonus won) {
        long account = Json.num(c.json(), "BAC", 0);
        StubState.Account a = c.state.account(user, account);
        boolean spunToday;
        synchronized (c.state) {
            spunToday = LocalDate.now(ZoneOffset.UTC).equals(c.state.luckyWheelSpins.get(user.id));
        }
        List<JsonObject> sections = new ArrayList<>();
        for (int type : SECTIONS) sections.add(Json.obj("BTID", String.valueOf(type)));
        return Json.obj("UI", user.id, "AI", a.id, "BL", GameBets.balance(c, a), "SC", sections, "WS", winSector,
                "FBC", spunToday ? 0 : 1, "FB", spunToday ? secondsLeft() : 0, "BINF", won == null ? null : bonus(won));
    }

    static JsonObject bonus(StubState.GameBonus b) {
        return Json.obj("BID", b.id, "BNTID", String.valueOf(b.type), "BNC", b.description, "GID", b.gameId, "E", "1", "CNT", b.count);
    }

    /** Seconds until the next day (UTC), when the next free spin comes. */
    private static long secondsLeft() {
        long now = System.currentTimeMillis() / 1000;
        return LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC) - now;
    }

    private static long hoursLeft() {
        return (secondsLeft() + 3599) / 3600;
    }

    private PromoLuckyWheel() {
    }
}
