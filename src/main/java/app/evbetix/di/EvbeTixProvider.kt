package app.evbetix.di

import gametypes.GameType

/**
 * Always reports GAMES_MANIA as the game type.
 */
class EvbeTixProvider {
    val gameType = GameType.GAMES_MANIA
}
