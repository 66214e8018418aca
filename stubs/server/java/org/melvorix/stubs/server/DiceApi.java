// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Dice against the dealer (DiceApiService: x1GamesAuth/Dice/MakeBetGame; games envelope; model DicePlay).
 * The player and the dealer each roll two dice; the higher total wins. The stand-in's own table (no file
 * of the app gives one): a win pays {@link #WIN} times the stake (WinStatus 2), a draw gives the stake
 * back (WinStatus 3), a loss pays nothing (WinStatus 1).
 */
final class DiceApi {
    static final double WIN = 1.95;

    static void register(Router r) {
        r.post("/x1GamesAuth/Dice/MakeBetGame", c -> {
            GameBets.Bet bet = GameBets.bet(c);
            List<Integer> user = roll(c), dealer = roll(c);
            int diff = Integer.compare(sum(user), sum(dealer));
            double win = diff > 0 ? GameBets.round(bet.stake * WIN) : diff == 0 ? bet.stake : 0.0;
            double before = GameBets.balance(c, bet.account);
            double after = GameBets.settle(c, bet, win);
            return Json.value(Json.obj("AI", bet.account.id, "BL", after,
                    "Balance", Json.obj("BalanceAfter", after, "BalanceBefore", before), "BonusAccount", 0,
                    "UserDice", user, "DealerDice", dealer, "WinStatus", diff > 0 ? 2 : diff == 0 ? 3 : 1, "WinSum", win));
        });
    }

    private static List<Integer> roll(Call c) {
        List<Integer> dice = new ArrayList<>();
        for (int i = 0; i < 2; i++) dice.add(GameBets.draw(c, 6) + 1);
        return dice;
    }

    private static int sum(List<Integer> dice) {
        return dice.stream().mapToInt(Integer::intValue).sum();
    }

    private DiceApi() {
    }
}
