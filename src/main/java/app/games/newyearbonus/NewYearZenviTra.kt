/*
 * Carries only the NEW_YEAR_BONUS game type, exposed as gameType.
 */
package app.games.newyearbonus

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class NewYearZenviTra {

    val gameType = GameType.NEW_YEAR_BONUS

}
