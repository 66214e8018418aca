// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Jungle Secret (BelvoBexApiService: x1GamesAuth/BelvoBex/*; games envelope). The bet names an animal and a colour
 * (VU: the animal 0 bear .. 3 snake, the colour 0 none, 1 red .. 3 green); the wheel drops one of the four animals
 * and one of the three colours. The chosen animal (and the chosen colour, where one is chosen) wins the stake times
 * the animal's coefficient (times the colour's); GetCoef gives them (AN the animals', CF the colours'). A win
 * waits (SB 1) to be taken (MakeAction AN 1, VU [2]) or played in the bonus round (AN 1, VU [1]): a field of
 * {@link #ROWS} rows of four cells hides each animal {@link #ROWS} times; each MakeAction (AN 2, 3, ..; VU the cell's
 * row and column) opens a cell: the chosen animal wins twice the wheel's win (SB 2), another animal opened for the
 * second time loses it (SB 3). GetActiveGame shows the waiting win (WL) or the bonus field (BB; MAP -1 for a closed
 * cell). Coefficients and the bonus rule are the stand-in's own.
 */
final class BelvoBexApi {
    static final String GAME = "BelvoBex";
    static final int ANIMALS = 4, COLOURS = 3, ROWS = 3;
    /** 0.95 times the animals (the wheel stops on each alike); a colour multiplies by the colours. */
    static final double ANIMAL_COEF = 0.95 * ANIMALS, COLOUR_COEF = COLOURS;

    private static final class Round {
        final long accountId;
        final double stake;
        final int animal, colour, dropAnimal, dropColour;
        final double wheelWin;
        int status;
        double win;
        double balance;
        boolean paid;
        /** The bonus field (the animal of each cell) once the bonus round has started, and the cells opened. */
        List<Integer> field;
        final List<Integer> opened = new ArrayList<>();

        Round(Call c, GameBets.Bet bet, int animal, int colour) {
            accountId = bet.account.id;
            stake = bet.stake;
            this.animal = animal;
            this.colour = colour;
            dropAnimal = GameBets.draw(c, ANIMALS);
            dropColour = 1 + GameBets.draw(c, COLOURS);
            boolean won = dropAnimal == animal && (colour == 0 || colour == dropColour);
            wheelWin = won ? GameBets.round(stake * coefficient()) : 0.0;
            win = wheelWin;
            status = won ? 1 : 3;
            balance = GameBets.settle(c, bet, 0.0);
        }

        double coefficient() {
            return colour == 0 ? ANIMAL_COEF : ANIMAL_COEF * COLOUR_COEF;
        }

        JsonObject wheel() {
            return Json.obj("CF", GameBets.round(coefficient()), "DA", dropAnimal, "DC", dropColour, "WSW", wheelWin);
        }

        /** The field's rows: the animal of each opened cell, -1 for a closed one. */
        List<List<Integer>> map() {
            List<List<Integer>> rows = new ArrayList<>();
            for (int i = 0; i < ROWS; i++) {
                List<Integer> row = new ArrayList<>();
                for (int j = 0; j < ANIMALS; j++) row.add(opened.contains(i * ANIMALS + j) ? field.get(i * ANIMALS + j) : -1);
                rows.add(row);
            }
            return rows;
        }
    }

    static void register(Router r) {
        String base = "/x1GamesAuth/BelvoBex/";
        r.get(base + "GetCoef", c -> Json.value(Json.obj("AN", Collections.nCopies(ANIMALS, ANIMAL_COEF),
                "CF", List.of(COLOUR_COEF))));
        r.post(base + "MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            JsonArray choice = c.json().has("VU") ? c.json().getAsJsonArray("VU") : new JsonArray();
            int animal = choice.size() > 0 ? choice.get(0).getAsInt() : -1;
            int colour = choice.size() > 1 ? choice.get(1).getAsInt() : 0;
            if (animal < 0 || animal >= ANIMALS || colour < 0 || colour > COLOURS) throw GameBets.fail("Choose an animal");
            Round running = GameBets.round(c, GAME, bet.user);
            if (running != null && !running.paid) throw GameBets.fail("A game is already running");
            Round round = new Round(c, bet, animal, colour);
            GameBets.keep(c, GAME, bet.user, round.status == 1 ? round : null);
            return Json.value(Json.obj("RS", List.of(Json.obj("WL", round.wheel())), "SB", round.status,
                    "NB", round.balance, "AI", round.accountId));
        });
        r.post(base + "GetActiveGame", c -> {
            Round round = GameBets.running(c, GAME);
            if (round.paid) throw GameBets.noGame();
            JsonObject result = round.field == null ? Json.obj("WL", round.wheel())
                    : Json.obj("BB", Json.obj("WS", round.win, "MAP", round.map()));
            result.addProperty("UA", round.animal);
            result.addProperty("UC", round.colour);
            return Json.value(Json.obj("RS", List.of(result), "NB", round.balance, "AI", round.accountId,
                    "SB", round.status, "BS", round.stake));
        });
        r.post(base + "MakeAction", c -> {
            StubState.User user = c.user();
            Round round = GameBets.running(c, GAME);
            JsonObject body = c.json();
            JsonArray choice = body.has("VU") ? body.getAsJsonArray("VU") : new JsonArray();
            int step = (int) Json.num(body, "AN", 0);
            if (step == 1 && choice.size() == 1 && choice.get(0).getAsInt() == 2) {
                // The win is taken (once paid, as after a won bonus round, the round just ends).
                GameBets.keep(c, GAME, user, null);
                if (!round.paid) round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
                return Json.value(Json.obj("SW", round.win, "AI", round.accountId, "NB", round.balance));
            }
            if (round.paid) throw GameBets.noGame();
            if (step == 1 && choice.size() == 1 && choice.get(0).getAsInt() == 1) {
                if (round.field != null) throw GameBets.fail("The bonus round is running");
                round.field = new ArrayList<>();
                for (int i = 0; i < ROWS * ANIMALS; i++) round.field.add(i % ANIMALS);
                Collections.shuffle(round.field, c.state.random);
                return Json.value(Json.obj("AI", round.accountId, "NB", round.balance, "SB", round.status));
            }
            if (round.field == null || step != round.opened.size() + 2) throw GameBets.fail("Not the running step");
            int row = choice.size() == 2 ? choice.get(0).getAsInt() : -1, column = choice.size() == 2 ? choice.get(1).getAsInt() : -1;
            int cell = row * ANIMALS + column;
            if (row < 0 || row >= ROWS || column < 0 || column >= ANIMALS || round.opened.contains(cell)) {
                throw GameBets.fail("No closed cell there");
            }
            int found = round.field.get(cell);
            boolean twice = false;
            for (int i : round.opened) twice |= round.field.get(i) == found;
            round.opened.add(cell);
            if (found == round.animal) {
                round.status = 2;
                round.win = GameBets.round(round.wheelWin * 2);
                round.paid = true;
                round.balance = GameBets.pay(c, c.state.account(user, round.accountId), round.win);
            } else if (twice) {
                round.status = 3;
                round.win = 0.0;
                GameBets.keep(c, GAME, user, null);
                round.balance = GameBets.balance(c, c.state.account(user, round.accountId));
            }
            return Json.value(Json.obj("AI", round.accountId, "NB", round.balance,
                    "RS", List.of(Json.obj("BB", Json.obj("OA", found, "WS", round.win))), "SB", round.status));
        });
    }

    private BelvoBexApi() {
    }
}
