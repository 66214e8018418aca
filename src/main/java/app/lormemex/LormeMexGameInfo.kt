package app.lormemex

import gametype.GameType

/**
 * Ties this game's info to the WILD_FRUITS entry of GameType.
 */
class LormeMexGameInfo {
    val gameType = GameType.WILD_FRUITS
}
