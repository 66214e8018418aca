package app.games.service

import gametype.GameType

/**
 * Holds the fixed GameType.DICE value, which never changes after construction.
 */
class DiceGameType {

    val gameType: GameType = GameType.DICE
}
