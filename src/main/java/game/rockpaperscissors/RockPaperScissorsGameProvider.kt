/*
 * Exposes a fixed game type, ROCK_PAPER_SCISSORS, through gameType.
 */
package game.rockpaperscissors

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class RockPaperScissorsGameProvider {
    val gameType = GameType.ROCK_PAPER_SCISSORS
}
