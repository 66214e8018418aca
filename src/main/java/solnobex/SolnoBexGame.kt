/*
 * Holds a fixed game type, LUCKY_SLOT, that every SolnoBexGame instance reports.
 */
package solnobex

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class SolnoBexGame {
    val gameType: GameType = GameType.LUCKY_SLOT
}
