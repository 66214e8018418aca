/*
 * Exposes the fixed SCRATCH_CARD game type and holds no other state.
 */
package features.scratchcard

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class ScratchCardGameProvider {
    val gameType = GameType.SCRATCH_CARD
}
