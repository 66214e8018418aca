/*
 * Holds a single value, the ODYSSEY game type, as gameType.
 */
package app.service.factory

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class OdysseyConfig {
    val gameType = GameType.ODYSSEY
}
