/*
 * Converts each game status one-to-one into the matching bet status, for example IN_PROGRESS into
 * ACTIVE and WON into WIN.
 */
package app.game.mapper

import app.bet2.BetStatus
import moreless.GameStatus

class StatusBetMapper {

    fun map(response: GameStatus): BetStatus {
        return when (response) {
            GameStatus.IN_PROGRESS -> BetStatus.ACTIVE
            GameStatus.WON -> BetStatus.WIN
            GameStatus.LOSE -> BetStatus.LOSE
        }
    }

}
