/*
 * Translates GameStatus to BetStatus one-to-one; this exhaustive when has to change whenever
 * GameStatus gains a constant.
 */
package app.crystal.mappers

import app.bet2.BetStatus
import crystal.GameStatus

class StatusBetMapper {

    operator fun invoke(response: GameStatus) = when (response) {
        GameStatus.ACTIVE -> BetStatus.ACTIVE
        GameStatus.WIN -> BetStatus.WIN
        GameStatus.LOSE -> BetStatus.LOSE
    }
}
