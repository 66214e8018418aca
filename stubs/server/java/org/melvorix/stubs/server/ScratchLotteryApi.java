// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Scratch Lottery (GalroRelApiService: x1GamesAuth/ScratchLottery/*; games envelope; answer under GAME, as
 * MelriMexResponse reads it). A bought ticket (MakeBetGame, stake BS) hides nine cells, each a multiplier
 * drawn from {@link #CELLS}; the player opens {@link #OPENS} of them (MakeAction: VU the cell 0..8, AN the
 * step, GI the ticket). Each opened cell adds a third of the stake times its multiplier to the win (SW); the
 * last open pays the win. The answer: CS the cells opened, OPENED_FIELDS (Position, Money = the multiplier),
 * BS, SW, GI, LT, SB (1 playing, 2 won, 3 lost), AI, BL. GetActiveGame gives the unfinished ticket.
 */
final class ScratchLotteryApi {
    /** The stand-in's own table: the multipliers a cell may hide, each drawn as often as it stands here. */
    static final int[] CELLS = {0, 0, 0, 0, 0, 1, 1, 2, 3, 5};
    static final int OPENS = 3;
    private static final String GAME = "ScratchLottery";

    private static final class Ticket {
        final long accountId;
        final double bet;
        final String id;
        final int[] cells = new int[9];
        final List<Object> opened = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        int multipliers;
        double balance;

        Ticket(long accountId, double bet, String id, double balance) {
            this.accountId = accountId;
            this.bet = bet;
            this.id = id;
            this.balance = balance;
        }

        double win() {
            return GameBets.round(bet * multipliers / OPENS);
        }

        Object json() {
            int status = opened.size() < OPENS ? 1 : win() > 0 ? 2 : 3;
            return Json.value(Json.obj("GAME", Json.obj("AI", accountId, "BL", balance, "BS", bet, "CS", opened.size(),
                    "GI", id, "LT", 3, "SB", status, "SW", win(), "OPENED_FIELDS", opened)));
        }
    }

    static void register(Router r) {
        r.post("/x1GamesAuth/ScratchLottery/GetActiveGame", c -> {
            Ticket ticket = GameBets.running(c, GAME);
            return ticket.json();
        });
        r.post("/x1GamesAuth/ScratchLottery/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            if (GameBets.round(c, GAME, bet.user) != null) throw GameBets.fail("A ticket is already being played");
            Ticket ticket = new Ticket(bet.account.id, bet.stake, GameBets.newGameId(c), GameBets.settle(c, bet, 0.0));
            for (int i = 0; i < ticket.cells.length; i++) ticket.cells[i] = CELLS[GameBets.draw(c, CELLS.length)];
            GameBets.keep(c, GAME, bet.user, ticket);
            return ticket.json();
        });
        r.post("/x1GamesAuth/ScratchLottery/MakeAction", c -> {
            StubState.User user = c.user();
            Ticket ticket = GameBets.running(c, GAME, user);
            if (!ticket.id.equals(Json.str(c.json(), "GI", ""))) throw GameBets.fail("Unknown ticket");
            int cell = c.json().has("VU") && c.json().getAsJsonArray("VU").size() > 0
                    ? c.json().getAsJsonArray("VU").get(0).getAsInt() : -1;
            if (cell < 0 || cell >= ticket.cells.length) throw GameBets.fail("No such cell");
            if (ticket.positions.contains(cell)) throw GameBets.fail("The cell is open");
            ticket.positions.add(cell);
            ticket.opened.add(Json.obj("Position", cell, "Money", ticket.cells[cell]));
            ticket.multipliers += ticket.cells[cell];
            if (ticket.opened.size() == OPENS) {
                GameBets.keep(c, GAME, user, null);
                ticket.balance = GameBets.pay(c, c.state.account(user, ticket.accountId), ticket.win());
            }
            return ticket.json();
        });
    }

    private ScratchLotteryApi() {
    }
}
