// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

/**
 * Cyber (GalbeZoApiService: x1GamesAuth/CyberTzss/MakeBetGame; games envelope; GalbeZoResponse). The player
 * picks a chance of 2..80 percent on the wheel (the request's "action", ApplyGalbeZoRequest); the round is won
 * when a number drawn evenly from 0..99 is below it, and pays the stake BS times the coefficient the screen
 * shows for that chance (GalbeZoActivity.calcCoefficient: 100 / chance, two decimals). CF, SW, BS, SB (2 won,
 * 3 lost), GI, AI, BL.
 */
final class CyberApi {

    static void register(Router r) {
        r.post("/x1GamesAuth/CyberTzss/MakeBetGame", CyberApi::play);
    }

    private static Object play(Call c) {
        GameBets.Bet bet = GameBets.bet(c);
        int chance = (int) Math.max(2, Math.min(80, Json.num(bet.body, "action", 50)));
        double coef = Math.rint(100.0 * (100.0 / chance)) / 100.0;
        boolean won = GameBets.draw(c, 100) < chance;
        double win = won ? GameBets.round(bet.stake * coef) : 0;
        double balance = GameBets.settle(c, bet, win);
        return Json.value(Json.obj("AI", bet.account.id, "BL", balance, "CF", won ? coef : 0, "SW", win,
                "BS", bet.stake, "SB", won ? 2 : 3, "GI", GameBets.newGameId(c)));
    }

    private CyberApi() {
    }
}
