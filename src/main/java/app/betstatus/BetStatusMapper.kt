/*
 * Turns a game's status into a bet status, one constant for each.
 */
package app.betstatus

import app.bet2.BetStatus
import game.lordavex.GameStatus

class BetStatusMapper {
    /**
     * The when has no else branch, so a new GameStatus constant will not compile until it is
     * mapped here.
     */
    fun map(response: GameStatus): BetStatus = when (response) {
        GameStatus.GAME_IS_ACTIVE -> BetStatus.ACTIVE
        GameStatus.WIN_GAME -> BetStatus.WIN
        GameStatus.LOSE_GAME -> BetStatus.LOSE
    }
}
