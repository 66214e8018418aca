// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Games Mania (EvbeTixApiService: x1GamesAuth/Mania/GetCard, x1GamesAuth/Mania/MakeBetGame; games
 * envelope; EvbeTixResponse / EvbeTixResponseForPlay). The board is the stand-in's own: 24 cells in a
 * ring (FLD, the cell type codes 100..106 of EvbeTixFieldType), the player starts on cell 0 and keeps
 * his place and his puzzle pieces between bets. A bet throws two dice (TH_VL) and the player walks
 * their sum. The payout table is the stand-in's own: a "double" cell (103) pays twice the stake, a
 * "half back" cell (104) half the stake, a "free euro" cell (105) 1; the lucky-wheel cell (102) and an
 * empty cell (100) pay nothing; a puzzle cell (106) gives the next of the 15 puzzle pieces
 * (NEW_PUZZLE_ID); an extra-throw cell (101) throws again, the states of both throws in ST.
 * The prize cells (PMAP, in board order) carry their coefficient (WinCF) and their win for this
 * stake (CurrWS).
 */
final class ManiaApi {
    static final String GAME = "Mania";
    static final int[] BOARD = {100, 100, 101, 100, 103, 100, 104, 106, 100, 105, 103, 100,
            102, 100, 104, 103, 100, 106, 105, 100, 103, 100, 104, 100};

    /** The user's place on the board and the pieces held. */
    static final class Walk {
        int position;
        final List<Integer> puzzles = new ArrayList<>();
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/Mania/GetCard", ManiaApi::card);
        r.post("/x1GamesAuth/Mania/MakeBetGame", ManiaApi::play);
    }

    private static Walk walk(Call c, StubState.User user) {
        Walk walk = GameBets.round(c, GAME, user);
        if (walk == null) {
            walk = new Walk();
            GameBets.keep(c, GAME, user, walk);
        }
        return walk;
    }

    private static Object card(Call c) {
        Walk walk = walk(c, c.user());
        List<Object> states = new ArrayList<>();
        states.add(state(walk, new ArrayList<>(), 0, 0));
        return Json.value(states);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        Walk walk = walk(c, bet.user);
        List<Object> states = new ArrayList<>();
        double win = 0;
        boolean again = true;
        while (again) {
            List<Integer> dice = List.of(1 + GameBets.draw(c, 6), 1 + GameBets.draw(c, 6));
            walk.position = (walk.position + dice.get(0) + dice.get(1)) % BOARD.length;
            int cell = BOARD[walk.position];
            int newPuzzle = 0;
            if (cell == 106) {
                newPuzzle = walk.puzzles.size() % 15 + 1;
                if (!walk.puzzles.contains(newPuzzle)) walk.puzzles.add(newPuzzle);
            }
            win += cell == 103 || cell == 104 || cell == 105 ? currentWin(cell, bet.stake) : 0;
            states.add(state(walk, dice, newPuzzle, bet.stake));
            again = cell == 101;
        }
        win = GameBets.round(win);
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "Cf", win / bet.stake, "SW", win,
                "BS", bet.stake, "ST", states));
    }

    private static double coefficient(int cell) {
        return cell == 103 ? 2 : cell == 104 ? 0.5 : 0;
    }

    private static double currentWin(int cell, double stake) {
        return cell == 105 ? 1 : GameBets.round(stake * coefficient(cell));
    }

    private static Object state(Walk walk, List<Integer> dice, int newPuzzle, double stake) {
        List<Integer> field = new ArrayList<>();
        List<Object> prizes = new ArrayList<>();
        for (int i = 0; i < BOARD.length; i++) {
            field.add(BOARD[i]);
            if (BOARD[i] >= 102 && BOARD[i] <= 105) {
                prizes.add(Json.obj("BNID", 0, "ID", i, "INF", 0, "T", BOARD[i], "WinCF", coefficient(BOARD[i]),
                        "CurrWS", currentWin(BOARD[i], stake)));
            }
        }
        Object map = Json.obj("FLD", field, "PMAP", prizes);
        return Json.obj("POS", walk.position, "PUZZLE_IDS", new ArrayList<>(walk.puzzles), "TCs", dice.size(),
                "NEW_PUZZLE_ID", newPuzzle, "NEW_MAP", false, "TH_VL", dice, "IS_WINNER", false,
                "MAP_CUR", map, "MAP_OLD", map);
    }

    private ManiaApi() {
    }
}
