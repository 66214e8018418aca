// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/**
 * The mini-games jackpot (JackPotService, games envelope): GetJackpotInfo gives the hour's, day's, week's and
 * month's jackpots (JS: HY, DY, WY, MY) in the currency of the user's main account (C), with the seconds left
 * until each is drawn (HT, DT, WT, MT; UTC). A jackpot is its own plain base sum (the stand-in's) and one
 * hundredth of the money that the games' bets lost in its period, as the stand-in recorded them.
 */
final class PromoJackpot {
    static void register(Router r) {
        r.get("/XGamesFeedAuth/Jackpot/GetJackpotInfo", c -> {
            StubState.User user = c.user();
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            LocalDateTime hour = now.truncatedTo(ChronoUnit.HOURS);
            LocalDateTime day = now.truncatedTo(ChronoUnit.DAYS);
            LocalDateTime week = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            LocalDateTime month = day.withDayOfMonth(1);
            return Json.value(Json.obj("C", user.primary().currencyId,
                    "HT", left(now, hour.plusHours(1)), "DT", left(now, day.plusDays(1)),
                    "WT", left(now, week.plusWeeks(1)), "MT", left(now, month.plusMonths(1)),
                    "JS", Json.obj("HY", sum(c, hour, 100), "DY", sum(c, day, 500),
                            "WY", sum(c, week, 2000), "MY", sum(c, month, 10000))));
        });
    }

    private static long left(LocalDateTime now, LocalDateTime end) {
        return ChronoUnit.SECONDS.between(now, end);
    }

    /** The base and a hundredth of the bets' losses recorded since the period's start. */
    private static String sum(Call c, LocalDateTime from, double base) {
        long since = from.toEpochSecond(ZoneOffset.UTC);
        double lost = 0;
        synchronized (c.state) {
            for (StubState.Transaction t : c.state.transactions) {
                if (t.time >= since && t.message.startsWith("Bet in ") && t.sum < 0) lost -= t.sum;
            }
        }
        return String.format(Locale.US, "%.2f", base + lost / 100);
    }

    private PromoJackpot() {
    }
}
