/*
 * Converts each TwentyOneGameFieldStatus into the GameFieldStatus of the same name, with one
 * branch per constant and no fallback. Because the when is exhaustive, adding a constant fails
 * compilation until it is mapped.
 */
package app.twentyone.mapper

import app.twentyone.model.GameFieldStatus
import twentyonedata.TwentyOneGameFieldStatus

class GameFieldStatusMapper {

    fun map(twentyOneGameFieldStatus: TwentyOneGameFieldStatus) = when (twentyOneGameFieldStatus) {
        TwentyOneGameFieldStatus.ACTIVE -> GameFieldStatus.ACTIVE
        TwentyOneGameFieldStatus.DEALER_WIN_USER_BUST -> GameFieldStatus.DEALER_WIN_USER_BUST
        TwentyOneGameFieldStatus.USER_WIN_DEALER_BUST -> GameFieldStatus.USER_WIN_DEALER_BUST
        TwentyOneGameFieldStatus.DRAW -> GameFieldStatus.DRAW
        TwentyOneGameFieldStatus.USER_SCORE_MORE -> GameFieldStatus.USER_SCORE_MORE
        TwentyOneGameFieldStatus.DEALER_SCORE_MORE -> GameFieldStatus.DEALER_SCORE_MORE
        TwentyOneGameFieldStatus.USER_GOLDEN_POINT -> GameFieldStatus.USER_GOLDEN_POINT
        TwentyOneGameFieldStatus.DEALER_GOLDEN_POINT -> GameFieldStatus.DEALER_GOLDEN_POINT
        // UNDEFINED passes across like any other constant; it is not a catch-all for unknown
        // input.
        TwentyOneGameFieldStatus.UNDEFINED -> GameFieldStatus.UNDEFINED
    }
}
