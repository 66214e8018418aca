/*
 * Reduces a twenty-one game status to a bet outcome. ACTIVE, DRAW and USER_WIN map directly, and
 * DEALER_WIN becomes LOSE.
 */
package app.twentyone.mapper

import app.bet2.BetStatus
import twentyonedata.TwentyOneGameStatus

class GameStatusBetMapper {

    fun map(twentyOneGameStatus: TwentyOneGameStatus) = when (twentyOneGameStatus) {
        TwentyOneGameStatus.ACTIVE -> BetStatus.ACTIVE
        TwentyOneGameStatus.DEALER_WIN -> BetStatus.LOSE
        TwentyOneGameStatus.DRAW -> BetStatus.DRAW
        TwentyOneGameStatus.USER_WIN -> BetStatus.WIN
        // A timeout counts as a loss, the same as a dealer win.
        TwentyOneGameStatus.TIMEOUT -> BetStatus.LOSE
    }
}
