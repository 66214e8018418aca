/*
 * Holds this game's fixed settings: KILLER_CLUBS, active, and isDemo, which only this class can
 * set.
 */
package app.ixvitec.game

import com.drarorix.gamesmodel.common.configs.TorsaRiaType as GameType

class IxviTecGameConfig {
    var isDemo: Boolean = false
        private set
    val gameType: GameType = GameType.KILLER_CLUBS
    val active: Boolean = true
}
