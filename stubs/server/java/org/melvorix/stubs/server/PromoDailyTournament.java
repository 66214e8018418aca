// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The daily tournament (DailyService; GetDayPrizes in the games envelope, GetUserPlace as its plain places list):
 * a player scores a point for each round played today (UTC) in the mini-games from the main account (the "Bet in"
 * moves that the stand-in recorded); the players with points are placed by them, the most first. GetDayPrizes
 * lists the prizes that the app rotates by day (PR: name NM, picture IMG) with the caller's place (PL);
 * GetUserPlace gives the caller's points (amount), place (id) and, at the first place, the day's prize (name).
 * GetWinners lists, for each of the last seven days with rounds (today's standings so far included, oldest first,
 * DT dd.MM.yyyy), its players by points (PL, UN the login, PT), the first place with the day's prize (PR).
 * The prizes are the stand-in's own plain table.
 */
final class PromoDailyTournament {
    /** The prizes, in the order the app rotates them by day (day 0 is 9 May 2018, UTC). */
    static final List<String> PRIZES = List.of("A free bet of 10", "Fifty free spins", "A double win in Thimbles");

    static void register(Router r) {
        r.post("/1xGamesQuestAuth/DailyTournament/GetDayPrizes", c -> {
            List<JsonObject> prizes = new ArrayList<>();
            for (int i = 0; i < PRIZES.size(); i++) {
                prizes.add(Json.obj("NM", PRIZES.get(i), "IMG", c.baseUrl() + "/static/img/android/games/prizes/" + (i + 1) + ".webp"));
            }
            return Json.value(Json.obj("PL", place(c, c.user()), "PR", prizes));
        });
        r.post("/1xGamesQuestAuth/DailyTournament/GetUserPlace", c -> {
            StubState.User user = c.user();
            int place = place(c, user);
            long days = LocalDate.now(ZoneOffset.UTC).toEpochDay() - LocalDate.of(2018, 5, 9).toEpochDay();
            String prize = place == 1 ? PRIZES.get((int) (days % PRIZES.size())) : "";
            int points = points(c).getOrDefault(user.id, 0);
            // The games twin (DailyRepository) reads the same answer in the games envelope.
            return Json.obj("places", List.of(Json.obj("amount", points, "name", prize, "id", place)),
                    "Success", true, "Value", List.of(Json.obj("PL", place, "PT", points, "UN", user.login)));
        });
        r.post("/1xGamesQuestAuth/DailyTournament/GetWinners", c -> {
            List<JsonObject> days = new ArrayList<>();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (LocalDate day = today.minusDays(6); !day.isAfter(today); day = day.plusDays(1)) {
                Map<Long, Integer> points = pointsOn(c, day);
                if (points.isEmpty()) continue;
                String prize = PRIZES.get((int) ((day.toEpochDay() - LocalDate.of(2018, 5, 9).toEpochDay()) % PRIZES.size()));
                List<JsonObject> winners = new ArrayList<>();
                points.entrySet().stream().sorted(Map.Entry.<Long, Integer>comparingByValue().reversed()).forEach(e -> {
                    int place = 1 + (int) points.values().stream().filter(p -> p > e.getValue()).count();
                    winners.add(Json.obj("PL", place, "UN", c.state.user(e.getKey()).login, "PT", e.getValue(), "PR", place == 1 ? prize : ""));
                });
                days.add(Json.obj("DT", String.format("%02d.%02d.%d", day.getDayOfMonth(), day.getMonthValue(), day.getYear()), "WN", winners));
            }
            return Json.value(days);
        });
    }

    /** Today's points by user: one a round played from the user's main account (whose id is the user's). */
    static Map<Long, Integer> points(Call c) {
        return pointsOn(c, LocalDate.now(ZoneOffset.UTC));
    }

    /** The points of a UTC day by user. */
    static Map<Long, Integer> pointsOn(Call c, LocalDate day) {
        long dayStart = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        long dayEnd = dayStart + 86400;
        Map<Long, Integer> points = new HashMap<>();
        synchronized (c.state) {
            for (StubState.Transaction t : c.state.transactions) {
                if (t.time >= dayStart && t.time < dayEnd && t.message.startsWith("Bet in ") && c.state.user(t.accountId) != null) {
                    points.merge(t.accountId, 1, Integer::sum);
                }
            }
        }
        return points;
    }

    /** The user's place among the players with points (1 the most); 0 without a round today. */
    static int place(Call c, StubState.User user) {
        Map<Long, Integer> points = points(c);
        Integer mine = points.get(user.id);
        if (mine == null) return 0;
        return 1 + (int) points.values().stream().filter(p -> p > mine).count();
    }

    private PromoDailyTournament() {
    }
}
