/*
 * Supplies the fixed TELRAREL game type through a read-only getter.
 */
package games.telrarel

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TelrarelGameProvider {
    val gameType: GameType
        get() = GameType.TELRAREL
}
