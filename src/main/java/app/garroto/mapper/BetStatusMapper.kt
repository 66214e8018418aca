/*
 * Translates game status values into bet status values one to one.
 */
package app.garroto.mapper

import app.bet2.BetStatus
import app.crown.GameStatus

class BetStatusMapper {

    /**
     * The when has no else branch, so adding a GameStatus value breaks compilation until it is
     * mapped here.
     */
    fun map(crownAndAnchorBetStatus: GameStatus) =
        when (crownAndAnchorBetStatus) {
            GameStatus.IN_PROGRESS -> BetStatus.ACTIVE
            GameStatus.WON -> BetStatus.WIN
            GameStatus.LOSE -> BetStatus.LOSE
        }

}
