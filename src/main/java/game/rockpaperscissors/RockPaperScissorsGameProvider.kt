package game.rockpaperscissors

import games.GameType

class RockPaperScissorsGameProvider {
    /**
     * Same value from every instance; it is a read-only property with no setter.
     */
    val gameType = GameType.ROCK_PAPER_SCISSORS
}
