/*
 * Exposes the GET_BONUS game type as a fixed value.
 */
package app.getbonus

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class GetBonusTypeProvider {
    val type = GameType.GET_BONUS
}
