/*
 * Exposes the fixed WESTERN_SLOT game type and holds no other state.
 */
package selbetor

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class TelvaFenGameProvider {
    val gameType = GameType.WESTERN_SLOT
}
