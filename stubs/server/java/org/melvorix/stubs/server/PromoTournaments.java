// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Tournaments (TournamentService, MobileT/Applications; answers with ErrorId and Message): the available
 * tournaments with the caller's participation, one tournament's full information (prizes by place, point
 * rules, qualifying games, the caller's place), its leaders ranked by points, and taking part: an active
 * tournament accepts a player once (5), a second time answers "already" (4), one not yet started refuses (101).
 */
final class PromoTournaments {
    static final int ACCEPTED = 5, ALREADY = 4, BLOCKED = 101, NOT_FOUND = 105;

    static void register(Router r) {
        r.get("/MobileT/Applications/AvailableTournaments", PromoTournaments::available);
        r.get("/MobileT/Applications/TournamentInfo", c -> {
            StubState.User user = c.user();
            StubState.Tournament t = tournament(c.state, c.qLong("TournamentId", 0));
            if (t == null) return Json.obj("ErrorId", NOT_FOUND, "Message", "No such tournament");
            return Json.obj("TournamentInfo", full(c.state, t, user.id));
        });
        r.get("/MobileT/Applications/Winners", c -> {
            c.user();
            StubState.Tournament t = tournament(c.state, c.qLong("TournamentId", 0));
            if (t == null) return Json.obj("ErrorId", NOT_FOUND, "Message", "No such tournament", "Winners", null);
            return Json.obj("ErrorId", 0, "Message", "", "Winners", leaders(c.state, t));
        });
        r.post("/MobileT/Applications/Participate", PromoTournaments::participate);
    }

    private static JsonObject available(Call c) {
        StubState.User user = c.state.userByToken(c.bearer());
        List<JsonObject> list = new ArrayList<>();
        synchronized (c.state) {
            for (StubState.Tournament t : c.state.tournaments) {
                JsonObject o = head(t);
                long now = System.currentTimeMillis() / 1000;
                o.addProperty("SecondsToStart", Math.max(0, t.startSeconds - now));
                o.addProperty("SecondsToEnd", Math.max(0, t.endSeconds - now));
                o.add("Prizes", Json.array(List.of(Json.obj("Type", "1", "TotalAmount", t.prizePool, "Currency", t.currency))));
                o.addProperty("IsParticipating", user != null && t.points.containsKey(user.id));
                list.add(o);
            }
        }
        return Json.obj("ErrorId", 0, "Message", "", "Tournaments", list);
    }

    private static Object participate(Call c) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        if (Json.num(body, "UserId", user.id) != user.id) throw ApiError.envelope("The token belongs to another user", -1);
        StubState.Tournament t = tournament(c.state, Json.num(body, "TournamentId", 0));
        if (t == null) return Json.obj("ErrorId", NOT_FOUND, "Message", "No such tournament");
        synchronized (c.state) {
            if (t.status != 2) return Json.obj("ErrorId", BLOCKED, "Message", t.name + " has not started yet");
            if (t.points.containsKey(user.id)) return Json.obj("ErrorId", ALREADY, "Message", "You already take part in " + t.name);
            t.points.put(user.id, 0);
        }
        return Json.obj("ErrorId", ACCEPTED, "Message", "You take part in " + t.name);
    }

    static StubState.Tournament tournament(StubState state, long id) {
        synchronized (state) {
            for (StubState.Tournament t : state.tournaments) if (t.id == id) return t;
        }
        return null;
    }

    private static JsonObject head(StubState.Tournament t) {
        return Json.obj("TournamentId", t.id, "Status", Json.obj("Id", t.status, "Name", STATUS_NAMES.getOrDefault(t.status, "")),
                "Type", Json.obj("Id", 1, "Name", "Weekly"), "Name", t.name,
                "DtStartUTC", utc(t.startSeconds), "DtEndUTC", utc(t.endSeconds),
                "Img", "static/img/tournaments/" + t.id + ".png", "ImgSquare", "static/img/tournaments/" + t.id + "_square.png",
                "PrizePoolSettings", Json.obj("IsProgressivePool", false, "Percent", 0, "PrizePool", t.prizePool, "Currency", t.currency));
    }

    private static JsonObject full(StubState state, StubState.Tournament t, long userId) {
        JsonObject o = head(t);
        synchronized (state) {
            o.addProperty("IsParticipating", t.points.containsKey(userId));
            List<JsonObject> places = new ArrayList<>();
            for (int i = 0; i < t.placePrizes.size(); i++) {
                places.add(Json.obj("Place", i + 1, "Prizes", List.of(prize(t, i + 1))));
            }
            o.add("RulesWinners", Json.array(places));
            List<JsonObject> rules = new ArrayList<>();
            for (String rule : t.pointRules) rules.add(Json.obj("CntPoints", 1, "Condition", rule));
            o.add("RulesPoints", Json.array(rules));
            List<JsonObject> games = new ArrayList<>();
            for (Map.Entry<Long, String> g : t.games.entrySet()) {
                games.add(Json.obj("GameId", g.getKey(), "GameName", g.getValue(), "UrlImage", "", "IsFavorite", false, "Ribbons", List.of()));
            }
            o.add("AvailableGames", Json.array(games));
            int place = rank(t).indexOf(userId) + 1;
            o.add("UserInfo", t.points.containsKey(userId)
                    ? Json.obj("PlayerId", userId, "Place", place, "Points", t.points.get(userId))
                    : null);
        }
        return o;
    }

    /** Every player by points, highest first (ties in joining order), each with the prize of the place. */
    private static List<JsonObject> leaders(StubState state, StubState.Tournament t) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            List<Long> ranked = rank(t);
            for (int i = 0; i < ranked.size(); i++) {
                long id = ranked.get(i);
                String mask = String.valueOf(id);
                mask = mask.substring(0, 2) + "***" + mask.substring(mask.length() - 2);
                List<JsonObject> prizes = i < t.placePrizes.size() ? List.of(prize(t, i + 1)) : List.of();
                list.add(Json.obj("PlayerId", id, "Mask", mask, "Place", i + 1, "Stage", 0, "Points", t.points.get(id), "Prizes", prizes));
            }
        }
        return list;
    }

    private static List<Long> rank(StubState.Tournament t) {
        List<Long> ids = new ArrayList<>(t.points.keySet());
        ids.sort((a, b) -> Integer.compare(t.points.get(b), t.points.get(a)));
        return ids;
    }

    private static JsonObject prize(StubState.Tournament t, int place) {
        return Json.obj("Type", "1", "PrizeId", place, "Amount", t.placePrizes.get(place - 1), "Currency", t.currency,
                "Count", 0, "Percent", 0, "Name", "");
    }

    private static String utc(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(seconds * 1000));
    }

    private static final Map<Integer, String> STATUS_NAMES = Map.of(1, "Waiting for the start", 2, "Active", 8, "Completed");

    private PromoTournaments() {
    }
}
