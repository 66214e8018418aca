// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily quests (DailyQuestService, games envelope): GetUserDaylyQuest lists the day's quests of the user
 * (QTS: the game GID, the rounds to play QTC, the rounds played today QTAC, the text QTH, the quest id QTT, the
 * quest's bonus BINF once it is done) with the whole day's status ST (0 active, 2 complete) and, once every quest is done, the
 * day's bonus. A round played is a bet the stand-in recorded today (UTC) in that game on one of the user's
 * accounts. The quests and their bonuses are the stand-in's own plain table.
 */
final class PromoDailyQuest {
    /** The quests: game id (the app's), the game's path name, the rounds to play. */
    static final List<Object[]> QUESTS = List.of(
            new Object[] {62, "Thimbles", 3},
            new Object[] {54, "HeadsOrTails", 2});

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/Quest/GetUserDaylyQuest", c -> {
            StubState.User user = c.user();
            long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            List<JsonObject> quests = new ArrayList<>();
            boolean allDone = true;
            synchronized (c.state) {
                for (int i = 0; i < QUESTS.size(); i++) {
                    Object[] q = QUESTS.get(i);
                    int need = (Integer) q[2];
                    long played = c.state.transactions.stream()
                            .filter(t -> t.time >= dayStart && t.message.equals("Bet in " + q[1]))
                            .filter(t -> user.accounts.stream().anyMatch(a -> a.id == t.accountId))
                            .count();
                    allDone &= played >= need;
                    StubState.GameBonus bonus = new StubState.GameBonus(i + 1, 3, (Integer) q[0], "A free bet in " + q[1], 1);
                    quests.add(Json.obj("GID", q[0], "QTC", need, "QTAC", Math.min(played, need),
                            "QTH", "Play " + need + " rounds of " + q[1], "QTT", i + 1, "BINF", played >= need ? PromoLuckyWheel.bonus(bonus) : null));
                }
            }
            StubState.GameBonus day = new StubState.GameBonus(100, 1, 62, "A double win in Thimbles", 1);
            return Json.value(Json.obj("QTS", quests, "ST", allDone ? "2" : "0", "MSB", 1.0,
                    "BINF", allDone ? PromoLuckyWheel.bonus(day) : null));
        });
    }

    private PromoDailyQuest() {
    }
}
