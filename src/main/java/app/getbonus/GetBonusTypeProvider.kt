package app.getbonus

import games.GameType

/**
 * Always reports GameType.GET_BONUS.
 */
class GetBonusTypeProvider {
    val type = GameType.GET_BONUS
}
