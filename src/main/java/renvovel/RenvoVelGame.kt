/*
 * Holds a fixed game type, SECRET_CASE, that every RenvoVelGame instance reports.
 */
package renvovel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class RenvoVelGame {
    val gameType: GameType = GameType.SECRET_CASE
}
