package app.di.cache2

import games.GameType

/**
 * The game type is fixed to WAR, with no constructor argument to change it.
 */
class WarGameInfo {

    val gameType: GameType = GameType.WAR
}
