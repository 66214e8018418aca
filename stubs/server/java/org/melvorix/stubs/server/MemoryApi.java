// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Memory promo game (PromoGamesApiService, games envelope, 1xGamesPromoBonusServiceAuthorization/Memory).
 * StartGame (SI the sport) takes one of the caller's bought rotations of the game (39, StubState.boughtRotations;
 * refused without one) and deals {@link #PAIRS} pairs of cards face down, shuffled with the seeded random. MakeStep
 * (AN the round's step, IC a closed cell) opens the cell: the first of a pair waits (LM its cell), the second matches
 * it or not. The round ends at the first miss or once every pair is found; its points, from the stand-in's own
 * {@link #POINTS} table by the pairs found, join the caller's promo points (StubState.promoPoints). GetActiveGame
 * answers the caller's last round. Each answer: GM the round (AN step, SI sport, SB 1 playing / 2 over, VS the cards,
 * 0 closed, else the card's picture 1..PAIRS, LC the last opened cell, LM the waiting one or -1, SW the points), PT the
 * points, RT the rotations left. The icons of the sports (background/1xMemory/types/icon_<id>.png): plain pictures.
 */
public final class MemoryApi {
    static final int GAME = 39, PAIRS = 6;

    /** The stand-in's own points by the pairs found. */
    static final int[] POINTS = {0, 10, 25, 50, 100, 250, 500};

    /** A user's round. */
    public static final class Round {
        final int sport;
        public final List<Integer> cards = new ArrayList<>();
        final boolean[] open = new boolean[PAIRS * 2];
        int step = 1, waiting = -1, last = -1, found, status = 1;

        Round(int sport) {
            this.sport = sport;
        }
    }

    static void register(Router r) {
        r.get("/static/img/android/games/background/1xMemory/types/{file}", GamesApi::picture);
        r.post("/1xGamesPromoBonusServiceAuthorization/Memory/StartGame", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                int left = PromoGames.takeRotation(c.state, user, GAME);
                Round round = new Round((int) Json.num(c.json(), "SI", 0));
                for (int i = 0; i < PAIRS * 2; i++) round.cards.add(i / 2 + 1);
                Collections.shuffle(round.cards, c.state.random);
                c.state.memoryRounds.put(user.id, round);
                return answer(c.state, user, round, left);
            }
        });
        r.post("/1xGamesPromoBonusServiceAuthorization/Memory/MakeStep", c -> {
            StubState.User user = c.user();
            int cell = (int) Json.num(c.json(), "IC", -1);
            synchronized (c.state) {
                Round round = c.state.memoryRounds.get(user.id);
                if (round == null || round.status != 1 || Json.num(c.json(), "AN", 0) != round.step) {
                    throw ApiError.envelope("No round in play", 1);
                }
                if (cell < 0 || cell >= round.open.length || round.open[cell]) throw ApiError.envelope("Pick a closed card", 1);
                round.open[cell] = true;
                round.last = cell;
                round.step++;
                if (round.waiting < 0) {
                    round.waiting = cell;
                } else {
                    if (round.cards.get(cell).equals(round.cards.get(round.waiting))) round.found++;
                    else round.status = 2;
                    round.waiting = -1;
                    if (round.found == PAIRS) round.status = 2;
                    if (round.status == 2) PromoGames.addPoints(c.state, user, POINTS[round.found]);
                }
                return answer(c.state, user, round, PromoShopApi.rotations(c.state, user).getOrDefault(GAME, 0));
            }
        });
        r.post("/1xGamesPromoBonusServiceAuthorization/Memory/GetActiveGame", c -> {
            StubState.User user = c.user();
            synchronized (c.state) {
                Round round = c.state.memoryRounds.get(user.id);
                if (round == null) throw ApiError.envelope("No round", 1);
                return answer(c.state, user, round, PromoShopApi.rotations(c.state, user).getOrDefault(GAME, 0));
            }
        });
    }

    private static Object answer(StubState state, StubState.User user, Round round, int left) {
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < round.open.length; i++) shown.add(round.open[i] ? round.cards.get(i) : 0);
        return Json.value(Json.obj("UI", user.id, "PT", PromoShopApi.points(state, user), "RT", left,
                "GM", Json.obj("AN", round.step, "SI", round.sport, "SB", round.status, "VS", shown,
                        "LC", round.last, "LM", round.waiting, "SW", POINTS[round.found])));
    }

    private MemoryApi() {
    }
}
