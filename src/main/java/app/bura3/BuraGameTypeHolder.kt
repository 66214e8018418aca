/*
 * Holds a fixed game type, always the BURA constant, for each instance.
 */
package app.bura3

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class BuraGameTypeHolder {
    val gameType: GameType = GameType.BURA
}
